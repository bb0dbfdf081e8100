/*
 * Shared static state and helpers for the game: screen size and reference resolution, store links,
 * the current screen id with its constants, random and angle helpers, every MediaPlayer used for
 * music and effects, and the mission value table. Players sit in static fields. loadSound creates
 * them up front, or a play call creates one when its field is null. BgStop and StopSound release
 * them and set them back to null, so the next play call builds a fresh player from the id it is
 * given. ThemePlay and BikeSound call StopSound before starting, so a theme or bike track started
 * this way cuts off whatever was playing.
 */
package com.games.roboticsapp.mototrafficrush;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Random;

public class M {
	static public float ScreenWidth;
	static public float ScreenHieght;

	static public final  String LINK = "market://details?id=";// for market
	// link
	static public final String SHARELINK = "https://play.google.com/store/apps/details?id=";
	static public String DOWNLOAD = "com.example.games.birdshunting";

	public static final String Download_Url = "https://gamestudio.example/Link/android.html";
	public static final String Image_Url="https://gamestudio.example/Link/ads.jpg"; // Download Ads Link

	static public final String MORE = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";


	static public final float mMaxX = 854.0f;
	static public final float mMaxY = 480.0f;
	/**
	 * Holds one of the screen constants below; ScreenReceiver reads it to decide whether to
	 * restart the theme after unlock.
	 */
	public static int GameScreen = 0;
	public static final int GAMELOGO = 0;
	public static final int GAMEMENU = 1;
	public static final int GAMEPLAY = 2;
	public static final int GAMEPAUSE = 3;
	public static final int GAMEOVER = 4;
	public static final int GAMEBIKESHOP = 5;
	public static final int GAMEPLRSEL = 6;
	public static final int GAMESETTING = 7;
	public static final int GAMELOAD = 9;
	public static final int GAMEMISSION = 10;
	public static final int GAMEEXIT = 11;

	/**
	 * One Random shared by the helpers here, by CrashSound and ManSound, and by Opponenet when it
	 * sets up a rider.
	 */
	static public Random  mRand = new Random();
	static public boolean SetSound = true;
	static public boolean SetBG = true;

	static public float randomRange(float i, float j)
	{
		return ((mRand.nextFloat() %(j-i))+i);
	}
	/**
	 * Returns an int from iMin to iD with both ends included: randomRangeInt(0, 50) draws
	 * nextInt(51), giving 0 to 50. iD must be at least iMin, or nextInt throws.
	 */
	static public int randomRangeInt(int iMin,int iD)
	{
		return mRand.nextInt((iD - iMin) + 1) +iMin;
	}
	/**
	 * Returns the direction of (dx, dy) in radians, from -PI/2 up to but not including 3PI/2. A
	 * zero dx gives PI/2 or -PI/2 by the sign of dy, so (0, 0) gives PI/2. A negative dx adds PI
	 * to the atan result, e.g. (-1, 1) gives -PI/4 + PI = 3PI/4.
	 */
	static public double GetAngle(double dx,double dy)
	{
		double iRetVal = 0.0;
		if(dx==0)
		{
			if(dy>=0)
				iRetVal = Math.PI / 2;
			else
				iRetVal = -Math.PI / 2;
		}
		else
		{
			if(dx>0)
			{
				iRetVal = Math.atan(dy/dx);
			}
			else
			{
				iRetVal = Math.atan(dy/dx)+Math.PI;
			}
		}

		return iRetVal;
	}
	//**********************************************************
	//*****************Media Player Sound***********************
	//***********************************************************
	private static MediaPlayer mpBG=null,mpGame=null,mpBike[] = new MediaPlayer[5];
	private static MediaPlayer mpEffect1=null;
	private static MediaPlayer mpEffect2=null;
	/**
	 * The arrays hold two clip variants each, so CrashSound and ManSound can pick one at random,
	 * each with its own player.
	 */
	private static MediaPlayer mpEffect3[] = new MediaPlayer[2];
	private static MediaPlayer mpEffect4 = null;
	private static MediaPlayer mpEffect5 = null;
	private static MediaPlayer mpEffect6 = null;
	private static MediaPlayer mpEffect7 = null;
	private static MediaPlayer mpEffect8[] = new MediaPlayer[2];
	/**
	 * Preloads players for the bundled clips. If one call throws, the block ends and the later
	 * fields keep their old values. MediaPlayer.create returns null rather than throwing when a
	 * clip can't be prepared, and the play methods then create the player again on their null
	 * check.
	 */
	public static void loadSound(Context con)
	{
		try
		{
			 mpBG = MediaPlayer.create(con, R.raw.theme);
			 mpGame = MediaPlayer.create(con, R.raw.gameplay);
			 mpBike[0] = MediaPlayer.create(con, R.raw.bike01);
			 mpBike[1] = MediaPlayer.create(con, R.raw.bike02);
			 mpBike[2] = MediaPlayer.create(con, R.raw.bike03);
			 mpBike[3] = MediaPlayer.create(con, R.raw.bike04);
			 mpBike[4] = MediaPlayer.create(con, R.raw.bike05);

			 mpEffect1 = MediaPlayer.create(con, R.raw.click);
			 mpEffect2 = MediaPlayer.create(con, R.raw.purchesh);
			 mpEffect3[0] = MediaPlayer.create(con, R.raw.car_crash0);
			 mpEffect3[1] = MediaPlayer.create(con, R.raw.car_crash1);
			 mpEffect4 = MediaPlayer.create(con, R.raw.loading);
			 mpEffect8[0] = MediaPlayer.create(con, R.raw.man0);
			 mpEffect8[1] = MediaPlayer.create(con, R.raw.man1);
		}
		catch(Exception e){}
	}
	public static void ThemePlay(Context con,int iId)
	{
		try
		{
			// StopSound releases and nulls mpBG along with every other player, so the null check
			// below always holds and the theme is rebuilt from iId on each call.
			StopSound();
			if(SetBG)
			{
				if (mpBG == null)
					mpBG = MediaPlayer.create(con, iId);
				if (!mpBG.isPlaying()) {
					if(iId!=R.drawable.abc_ab_share_pack_mtrl_alpha)
						mpBG.setLooping(true);
					mpBG.start();
				}
			}
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * Unlike ThemePlay, this does not stop other players first. A track that is already playing is
	 * left alone, so repeated calls do not restart it.
	 */
	public static void GamePlay(Context con,int iId)
	{
		try
		{
			if(SetBG)
			{
				if (mpGame == null)
					mpGame = MediaPlayer.create(con, iId);
				if (!mpGame.isPlaying()) {
					if(iId!=R.drawable.abc_ab_share_pack_mtrl_alpha)
						mpGame.setLooping(true);
					mpGame.start();
				}
			}
		}
		catch(Exception e)
		{
		}
	}
	public static void BikeSound(Context con,int iId)
	{
		// Maps the bike index to its engine clip. iId must be 0 to 4; the lookup sits outside the
		// try, so another value throws to the caller.
		int ires[] = new int[] {R.raw.bike01,R.raw.bike02,R.raw.bike03,R.raw.bike04,R.raw.bike05};
		int iOK = ires[iId];
		try
		{
			StopSound();
			if(SetBG)
			{
				if (mpBike[iId] == null)
					mpBike[iId] = MediaPlayer.create(con, iOK);
				if (!mpBike[iId].isPlaying()) {
					if(iOK!=R.drawable.abc_ab_share_pack_mtrl_alpha)
						mpBike[iId].setLooping(true);
					mpBike[iId].start();
				}
			}
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * Effects are gated by SetSound and music by SetBG. A click that comes while the last one
	 * still plays is dropped.
	 */
	public static void clickSound(Context con,int iId)
	{
		if(!SetSound)
			return;
		try
		{
			// The player is built from the first iId seen. Later calls with another id replay that
			// same clip until StopSound nulls the field.
			if(mpEffect1 == null)
				mpEffect1 = MediaPlayer.create(con, iId);
			if(!mpEffect1.isPlaying())
			{
				mpEffect1.start();
			}
		}
		catch(Exception e)
		{
		}
	}
	public static void BuySound(Context con,int iId)
	{
		if(!SetSound)
			return;
		try
		{
			if(mpEffect2 == null)
				mpEffect2 = MediaPlayer.create(con, iId);
			if(!mpEffect2.isPlaying())
			{
				mpEffect2.start();
			}
		}
		catch(Exception e)
		{
		}
	}
	public static void CrashSound(Context con)
	{
		if(!SetSound)
			return;
		// nextBoolean false picks variant 1 and true picks variant 0. Because each variant has its
		// own player, one crash clip can start while the other still plays.
		int iOK = 0;
		if(!mRand.nextBoolean())
			iOK = 1;
		int iId = R.raw.car_crash0;
		if(iOK==1)
			iId = R.raw.car_crash1;
		try
		{
			if(mpEffect3[iOK]==null)
			{
				mpEffect3[iOK] = MediaPlayer.create(con, iId);
			}
			if(!mpEffect3[iOK].isPlaying())
			{
				mpEffect3[iOK].start();
			}
		}
		catch(Exception e)
		{
		}
	}
	public static void ManSound(Context con)
	{
		if(!SetSound)
			return;
		int iOK = 0;
		if(!mRand.nextBoolean())
			iOK = 1;
		int iId = R.raw.man0;
		if(iOK==1)
			iId = R.raw.man1;
		try
		{
			if(mpEffect8[iOK]==null)
			{
				mpEffect8[iOK] = MediaPlayer.create(con, iId);
			}
			if(!mpEffect8[iOK].isPlaying())
			{
				mpEffect8[iOK].start();
			}
		}
		catch(Exception e)
		{
		}
	}

	public static void LoadSound(Context con,int iId)
	{
		if(!SetSound)
			return;
		try
		{
			if(mpEffect4 == null)
				mpEffect4 = MediaPlayer.create(con, iId);
			if(!mpEffect4.isPlaying())
			{
				mpEffect4.start();
			}
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * Stops, releases and nulls the music players, so a later ThemePlay, GamePlay or BikeSound
	 * recreates them; effect players are left for StopSound.
	 */
	public static void BgStop()
	{
		try
		{

			if(mpBG!=null)
			{
				mpBG.stop();
				mpBG.setLooping(false);
				mpBG.release();
				mpBG = null;
			}
			if(mpGame!=null)
			{
				mpGame.stop();
				mpGame.setLooping(false);
				mpGame.release();
				mpGame = null;
			}
			for(int i=0;i<mpBike.length;i++)
			{
				if(mpBike[i]!=null)
				{
					mpBike[i].stop();
					mpBike[i].setLooping(false);
					mpBike[i].release();
					mpBike[i] = null;
				}
			}
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * Frees music through BgStop, then each effect slot. After it runs every field is null, and
	 * the next play call recreates its player.
	 */
	public static void StopSound()
	{
		try
		{
			BgStop();
			if(mpEffect1!=null)
			{
				mpEffect1.stop();
				mpEffect1.release();
				mpEffect1 = null;
			}
			if(mpEffect2!=null)
			{
				mpEffect2.stop();
				mpEffect2.release();
				mpEffect2 = null;
			}

			if(mpEffect3[0]!=null)
			{
				mpEffect3[0].stop();
				mpEffect3[0].release();
				mpEffect3[0] = null;
			}
			if(mpEffect3[1]!=null)
			{
				mpEffect3[1].stop();
				mpEffect3[1].release();
				mpEffect3[1] = null;
			}
			if(mpEffect4!=null)
			{
				mpEffect4.stop();
				mpEffect4.release();
				mpEffect4 = null;
			}
			if(mpEffect5!=null)
			{
				mpEffect5.stop();
				mpEffect5.release();
				mpEffect5 = null;
			}

			if(mpEffect6!=null)
			{
				mpEffect6.setLooping(false);
				mpEffect6.stop();
				mpEffect6.release();
				mpEffect6 = null;
			}

			if(mpEffect7!=null)
			{
				mpEffect7.stop();
				mpEffect7.release();
				mpEffect7 = null;
			}
			if(mpEffect8[0]!=null)
			{
				mpEffect8[0].stop();
				mpEffect8[0].release();
				mpEffect8[0] = null;
			}
			if(mpEffect8[1]!=null)
			{
				mpEffect8[1].stop();
				mpEffect8[1].release();
				mpEffect8[1] = null;
			}
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * Thirteen groups of three rows, five columns each. In each group the first row sets only
	 * column 0, the second only column 1 and the third only column 2. Column 3 is the same across
	 * the group and rises from 30 to 10000 group by group; column 4 is 0 in every row.
	 */
	public final static float Missionval[][] = {
		{300,		0,			0,					30,		 0},
		{0,			30,			0,					30,	 	 0},
		{0,			0,			1,					30,		 0},

		{500,		0,			0,					50,	 	 0},
		{0,			50,			0,					50,	 	 0},
		{0,			0,			1.5f,				50,		 0},

		{700,		0,			0,					70,	 	 0},
		{0,			70,			0,					70,	 	 0},
		{0,			0,			2,					70,		 0},

		{1000,		0,			0,					100,	 0},
		{0,			100,		0,					100,	 0},
		{0,			0,			2.5f,				100,	 0},
		
		{1200,		0,			0,					200,	 0},
		{0,			200,		0,					200,	 0},
		{0,			0,			3,					200,	 0},
		
		{1500,		0,			0,					500,	 0},
		{0,			500,		0,					500,	 0},
		{0,			0,			3.5f,				500,	 0},
		
		{2000,		0,			0,					1000,	 0},
		{0,			1000,		0,					1000,	 0},
		{0,			0,			4,					1000,	 0},

		{2500,		0,			0,					1500,	 0},
		{0,			1500,		0,					1500,	 0},
		{0,			0,			5,					1500,	 0},

		{3000,		0,			0,					2000,	 0},
		{0,			2000,		0,					2000,	 0},
		{0,			0,			7,					2000,	 0},

		{3500,		0,			0,					3000,	 0},
		{0,			3000,		0,					3000,	 0},
		{0,			0,			10,					3000,	 0},

		{5000,		0,			0,					5000,	 0},
		{0,			5000,		0,					5000,	 0},
		{0,			0,			12,					5000,	 0},

		{7000,		0,			0,					7000,	 0},
		{0,			7000,		0,					7000,	 0},
		{0,			0,			15,					7000,	 0},

		{10000,		0,			0,					10000,	 0},
		{0,			10000,		0,					10000,	 0},
		{0,			0,			25,					10000,	 0}
	  };
}
