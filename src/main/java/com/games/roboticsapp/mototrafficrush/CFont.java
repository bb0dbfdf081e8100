/*
 * Draws all on-screen text for each game screen onto one 512x256 bitmap, which is the texture of a
 * single plane added to the renderer's scene. Loadfont builds the bitmap, canvas, paint and plane
 * once. DrawGameFont is meant to run every frame: it clears the canvas, draws the values for the
 * current M.GameScreen, shows the plane through the renderer's root, turns it for the current
 * screen, and re-uploads the texture at a rate set by that screen. The constructor also loads a
 * bar image used in the mission list and registers two more planes on the renderer.
 */
package com.games.roboticsapp.mototrafficrush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;

import org.rajawali3d.materials.Material;
import org.rajawali3d.materials.textures.ATexture;
import org.rajawali3d.materials.textures.Texture;
import org.rajawali3d.materials.textures.TextureManager;

public class CFont {
	
	HTTRenderer mGR;

	Paint mPaintFont;
	Canvas mCanvasFont;
	Bitmap mImg_Bar;
	Plane mPlaneFont;

	
	Typeface  mTTffont;
	
	Bitmap mBitmapFont = null;
	
	int Cnt=0;
	Texture mTexture;
	TextureManager mTexmgr;
	
	public CFont(HTTRenderer mGR, TextureManager Texmgr) {
		
		this.mGR = mGR;
		mTexmgr=Texmgr;
		Loadfont();
		 
		 mImg_Bar=mGR.LoadImgfromAsset("ui/bar2.png");
		 mGR.mTex_BgTrans=mGR.addPlan("ui/bigtrans.png");
		 mGR.mTex_MissionTxt=mGR.addPlan("ui/mission_text.png");
	}
	
	void Loadfont() {
		
		
		mTTffont = Typeface.createFromAsset(mGR.getContext().getAssets(),"ui/font.TTF");
		Material material=new Material ();
		// Every text coordinate in DrawGameFont is in the pixel space of this 512x256 bitmap, so x
		// runs 0 to 512 and y runs 0 to 256.
		mBitmapFont = Bitmap.createBitmap(512, 256, Bitmap.Config.ARGB_8888);
		mTexture=new Texture("FontTexture",mBitmapFont);
		
		try
		{
			material.addTexture(mTexture);
		} catch (ATexture.TextureException e)
		{
			e.printStackTrace();
		}
		
		material.setColorInfluence(0);
		 
		// The plane is 2 by 1, which matches the bitmap's 2:1 shape, and is then scaled as a whole
		// by 3.789.
		mPlaneFont=new Plane(2, 1, 1, 1);
		mPlaneFont.setMaterial(material);
		mPlaneFont.setRotation(0, 180, 0 );
		mPlaneFont.setColor(0);
		mPlaneFont.setScale(3.789f);
		mPlaneFont.setTransparent(true);
		mPlaneFont.setDoubleSided(true);
		
		// The canvas is created only when none exists, so a second call reuses the old canvas,
		// which still draws into the first bitmap.
		if (mCanvasFont == null)
		{
			mCanvasFont = new Canvas(mBitmapFont);
			mPaintFont = new Paint(Paint.ANTI_ALIAS_FLAG);
			mPaintFont.setColor(Color.WHITE);
			mPaintFont.setTextSize(16f);
			mTexture.setBitmap(mBitmapFont);
			mPaintFont.setTypeface(mTTffont);
		 
		}

		mGR.getCurrentScene().addChild(mPlaneFont);

	}
	

	 
	void DrawGameFont() {
		  // Clearing to transparent each frame stops text from earlier frames or other screens
		  // from staying on the texture.
		  mCanvasFont.drawColor(0, PorterDuff.Mode.CLEAR);
		switch (M.GameScreen) {

		case M.GAMEMENU:
			mPaintFont.setTextAlign(Paint.Align.CENTER);
			mPaintFont.setARGB(255, 255, 255, 255);
			mPaintFont.setTextSize(16f);
 			mCanvasFont.drawText("" + mGR.mBestScore, 117.9f, 243.9f, mPaintFont);
			mGR.root.DrawTexture(mPlaneFont, 0, 0, 0, M.GameScreen==M.GAMEMENU);

			break;
			
			
		case M.GAMEPLAY:
			mPaintFont.setARGB(255, 255, 255, 255);
			mPaintFont.setTextSize(16f);
			mPaintFont.setTextAlign(Paint.Align.CENTER);
			
			// The mission text and the completion message are shown only while mMissionCnt is
			// under 60, and mMissionCmp picks which of the two appears.
			if(mGR.mMissionCnt<60 && mGR.mMissionCmp==0)
		     DrawMission();
			
			if(mGR.mMissionCnt<60 && mGR.mMissionCmp==1)
		    mCanvasFont.drawText("Mission Complete :-)", 256, 128, mPaintFont) ;
		    
			
			// Distance and time appear only once the player's y reaches 25.
			if (mGR.mPlayer. y >= 25) {
			mCanvasFont.drawText(String.format("%.1f", mGR.mDistance)+" km", 120, 19f, mPaintFont);

			int time = mGR.root.time;
		     // Turns the seconds count into m:ss. For example, time 125 gives 125/60 = 2 and
		     // 125%60 = 5, and since 5 is under 10 a "0" is added, so the text is "2:05".
		     String st=time/60+":"+(time%60<10? "0":"")+time%60;
		     mCanvasFont.drawText(st+" sec", 431.9f, 19, mPaintFont);

			


				}
			mPaintFont.setARGB(255, 0, 0, 0);
			mPaintFont.setTextSize(12f);
			 mPaintFont.setTextAlign(Paint.Align.LEFT);
			 // The speed is multiplied by 100 and rounded to a whole number, so a spd of 0.734
			 // shows as "73".
			 mCanvasFont.drawText(""+String.format("%.0f",mGR.mPlayer.spd*100), 320, 252.9f, mPaintFont);
 			 // During gameplay the plane follows the player's x, so the text stays in front of the
 			 // camera.
 			 mGR.root.DrawTexture(mPlaneFont,  mGR.mPlayer.x ,5.52f,9.55f,M.GameScreen==M.GAMEPLAY);

			break;

	 	case M.GAMEOVER:
			mPaintFont.setARGB(255, 255, 255, 255);
			mPaintFont.setTextSize(16f);
			
			 
			
			mPaintFont.setTextAlign(Paint.Align.LEFT); 
			mCanvasFont.drawText(""+mGR.mCurrentCash, 388, 34.2f, mPaintFont); 
			mCanvasFont.drawText(""+mGR.mScore, 388, 71.5f, mPaintFont); 
			
			
			mPaintFont.setTextAlign(Paint.Align.CENTER);
			mCanvasFont.drawText(""+mGR.mBestScore, 256, 160.9f, mPaintFont); 

			mGR.root.DrawTexture(mPlaneFont, 0, 0, 0, M.GameScreen==M.GAMEOVER);

			break;
			
	 	case M.GAMEBIKESHOP:
		  mPaintFont.setARGB(255, 0,0, 255);
		  mPaintFont.setTextSize(16f);
		  float x,x1,x2;
		  int sw=5;
		  int pSel=mGR.mPlayer.pSel;
		   // Bar length is 40 pixels plus terms for speed and bike index, starting at x 111. For
		   // example, with mSpd 10 and pSel 2: 10*9 + 2*5 + 40 = 140, plus 111 gives an end of
		   // 251.
		   x=mGR.mSpd[pSel]*9+pSel*sw+40;
	       x+=111;
	       mCanvasFont.drawRect(111, 66.3f, x, 72.3f, mPaintFont);
 
	       // The pSel term here uses integer division: with pSel 2 it is 2*5*3/5 = 6. With mSpd 10
	       // this gives 40 + 6 + 40 + 111 = 197.
	       x1=mGR.mSpd[pSel]*4+pSel*sw*3/5+40;
	       x1+=111;
	       mPaintFont.setARGB(255, 255,0, 0); 
	       mCanvasFont.drawRect(111, 94.89f, x1, 100.89f, mPaintFont);

	       x2=mGR.mSpd[pSel]*0.5f+pSel*1.8f+40;
	       x2+=111;
	       mPaintFont.setARGB(255, 0,255,0);
	       mCanvasFont.drawRect(111, 124.1f, x2, 130.1f, mPaintFont);
	       
		   mPaintFont.setTextAlign(Paint.Align.LEFT);
		   mPaintFont.setARGB(255, 255, 255, 255);
		   
		   
		   mCanvasFont.drawText("Total Cash", 375, 70.7f, mPaintFont); 
		   mCanvasFont.drawText(""+mGR.mTotalCash, 392, 94.9f, mPaintFont);
		     
		   // The prize lines appear only when the selected bike's prize is above zero.
		   if(mGR.mPlayer.prize[mGR.mPlayer.pSel]>0)
		    {	
			mCanvasFont.drawText("Prize", 395, 123.8f, mPaintFont);
		    mCanvasFont.drawText(""+mGR.mPlayer.prize[mGR.mPlayer.pSel], 392, 148.8f, mPaintFont) ;
 		    }
	 	 
 		    
		   mGR.root.DrawTexture(mPlaneFont, 0, 0, 0, M.GameScreen==M.GAMEBIKESHOP);

 		break;
	 		
	 	case M.GAMEPLRSEL:
	 		mPaintFont.setARGB(255, 255, 255, 255);
			mPaintFont.setTextSize(16f);
			  mPaintFont.setTextAlign(Paint.Align.LEFT);
			mCanvasFont.drawText("Total Cash", 210, 88.9f, mPaintFont);
			
			if(mGR.mPlayer.mDriverVal[mGR.mPlayer. mDriveSeL]>0)
			mCanvasFont.drawText("Prize", 210, 132.9f, mPaintFont);
			
			mPaintFont.setTextAlign(Paint.Align.CENTER);
			mCanvasFont.drawText(""+mGR. mTotalCash, 345, 88.9f, mPaintFont) ;
			
			if(mGR.mPlayer.mDriverVal[mGR.mPlayer. mDriveSeL]>0)
			mCanvasFont.drawText(""+mGR.mPlayer.mDriverVal[mGR.mPlayer. mDriveSeL], 345, 132.9f, mPaintFont) ;

			
			
			mGR.root.DrawTexture(mPlaneFont, 0, 0, 0, M.GameScreen==M.GAMEPLRSEL);
			break;
			
	 	case M.GAMELOAD:
			mPaintFont.setARGB(255, 255, 255, 255);
 			// The loading bar grows one pixel per unit of root.LoadCnt, starting at x 63.
 			mCanvasFont.drawRect(63, 224.0f, 63+mGR.root.LoadCnt, 234, mPaintFont);
 		    mGR.root.DrawTexture(mPlaneFont, 0, 5.52f,9.55f,M.GameScreen==M.GAMELOAD);

			break;

		
		case M.GAMEMISSION:
			mPaintFont.setTextAlign(Paint.Align.LEFT);

			for (int j = 0; j < M.Missionval.length; j++) {

				for (int k = 0; k < M.Missionval[0].length - 1; k++) {
 
					
					// The rows scroll together by root.ChallengY, and each row sits 49.9 pixels
					// below the one before it.
					float ans = 24 + mGR.root.ChallengY;
					 
				      if (M.Missionval[j][4] == 1)
                          mPaintFont.setARGB(255, 255, 200, 0);
                   else
                    mPaintFont.setARGB(255*150/255, 255,255,  255);
                   
                   mCanvasFont.drawBitmap(mImg_Bar, 68.8f, mGR.root.ChallengY+49.9f*j, mPaintFont);
				   
				   
					// Only the first non-zero goal out of distance, cars and time is shown. A time
					// goal is stored in minutes and multiplied by 60 to show seconds.
					if (M.Missionval[j][0] != 0)
						mCanvasFont.drawText("You have to drive "
								+ String.format("%.0f",M.Missionval[j][0])
								+ " Meter", 92.9f, ans+49.9f*j, mPaintFont);
					else if (M.Missionval[j][1] != 0) {
						mCanvasFont.drawText("You have to cross "
								+ (int) M.Missionval[j][1] + " cars", 92.9f, ans+49.9f*j, mPaintFont) ;
					} else if (M.Missionval[j][2] != 0) {
  
						
					    mCanvasFont.drawText("You have to drive " +  String.format("%.0f",M.Missionval[j][2] *60)+ " sec", 92.9f, ans+49.9f*j, mPaintFont);
	  				}

					
					 
	                    
	                    if (M.Missionval[j][4] == 1)
	                    mPaintFont.setARGB(255, 255, 200, 0);
	                    else
	                    mPaintFont.setARGB(255,207, 94, 19);
	                    
	                    mCanvasFont.drawText("Get "+(int) M.Missionval[j][3]+" Coins", 322.8f, ans +49.9f*j, mPaintFont);
	                    
 				}

				
			}
			
			mGR.root.DrawTexture(mPlaneFont, 0,0,0,M.GameScreen==M.GAMEMISSION);
			break;	
		
		}
		
		
		// Gameplay and loading tilt the plane by -79.9 around Z. Every other screen resets that
		// tilt to 0, because the rotation carries over from frame to frame.
		if(M.GameScreen==M.GAMEPLAY || M.GameScreen==M.GAMELOAD )
			mPlaneFont.setRotation(0, 180,-79.90f);
			else
			mPlaneFont.setRotation(0, 180,0);
		 
		
		// Uploading the bitmap to the GPU happens every 12th frame during gameplay and every frame
		// on the other screens. The wrap at 5000 keeps Cnt from overflowing.
		int sp =M.GameScreen==M.GAMEPLAY? 12:1;

		if (Cnt % sp == 0)
			mTexmgr.replaceTexture(mTexture);
		Cnt++;
		Cnt %= 5000;
	 
	}
	
	/**
	 * Shows the current mission's goal centred at y 108, picking the first non-zero of distance,
	 * cars or time, and shows the coin reward below it at y 130.
	 */
	void DrawMission()
	{
		if (mGR.mMissionDist != 0)
		     mCanvasFont.drawText("You have to drive " + String.format("%.0f",mGR.mMissionDist) + " Meter", 245, 108, mPaintFont);
		else if (mGR.mMissionCross != 0)
		     mCanvasFont.drawText("You have to cross " + mGR.mMissionCross + " cars", 245, 108, mPaintFont);
        else if (mGR.mMissionTime != 0)
        	mCanvasFont.drawText("You have to drive " + String.format("%.0f",mGR.mMissionTime*60) + " sec", 245, 108, mPaintFont) ;
        
        mCanvasFont.drawText("You will earn " + mGR.mMissionCoin + " coins", 245, 130, mPaintFont) ;

            
	}

	
}
