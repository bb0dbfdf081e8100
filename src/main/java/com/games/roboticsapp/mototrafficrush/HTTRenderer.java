/*
 * Builds and runs the 3D scene of a motorbike traffic game on Rajawali, and hands drawing and
 * touch handling to the Group object made in the constructor. initScene sets up the camera, fog,
 * light and logo plane. LoadGameObj parses the 3DS models and then calls Load2dTexture, which
 * builds invisible UI planes through addPlan, LoadImgfromAsset and the power-of-two helpers.
 * GameReset depends on the objects LoadGameObj creates: it places road, bike, wheels, opponents
 * and sky, then reads mission targets. During play, the accelerometer sets the bike's sideways
 * speed, CreateBike recycles passed vehicles, and each frame onRender draws the Group before
 * Rajawali renders the scene.
 */
package com.games.roboticsapp.mototrafficrush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

import org.rajawali3d.Object3D;
import org.rajawali3d.lights.DirectionalLight;
import org.rajawali3d.lights.SpotLight;
import org.rajawali3d.loader.Loader3DSMax;
import org.rajawali3d.materials.Material;
import org.rajawali3d.materials.methods.DiffuseMethod;
import org.rajawali3d.materials.methods.SpecularMethod;
import org.rajawali3d.materials.plugins.FogMaterialPlugin;
import org.rajawali3d.materials.textures.AlphaMapTexture;
import org.rajawali3d.materials.textures.Texture;
import org.rajawali3d.renderer.RajawaliRenderer;

public class HTTRenderer extends RajawaliRenderer implements View.OnTouchListener,SensorEventListener
{    
	
	/**
	 * Static, so the context and the Start activity stay reachable through the class; the
	 * constructor casts the context to Start, so the renderer must be created by a Start activity.
	 */
	public static Context mContext; 
	public static Start mStart;
	
	int mSel=0;
	int mOverTakNo=0,mMaxSpeedTime=0;
	int mSceneryCnt=0,mMissionCmp=0,mMissionCnt=0;
	byte mScenery=0;
	float mDistance=0;
	long mGameTime=0,startTime=System.currentTimeMillis();
	int mCurrentCash,mTotalCash,mBestScore,mScore,mGameCnt,mCrash;
	boolean[] isAchieve=new boolean[5];
	boolean isResume=false;
	SensorManager mSensorManager;
	
	
	/**
	 * Indexed by the bike number mPlayer.pNo; GameReset starts the bike at half this value, e.g.
	 * bike 0 starts at 2 × 0.5 = 1.
	 */
	float[] mSpd = {2f,2.2f,2.6f,2.8f,3f};
	/**
	 * Lane x positions for opponents; GameReset picks them by i % 4, and CreateBike picks them by
	 * mLane.
	 */
	float[] oppXpos = {-3,3f,-9f,9f};
	/**
	 * Front (fy) and back (by) wheel y offsets from the bike position, one per bike number,
	 * applied in GameReset.
	 */
	float[] fy={1.609f,2f,1.639f,1.589f,1.559f};
	float[] by={-1.829f,-1.829f,-1.829f,-1.719f,-1.869f};
	/**
	 * Rotating counters CreateBike uses to vary the speed level and the lane of each respawned
	 * vehicle.
	 */
	int mSpdLev=0,mLane=0;
	
	Player mPlayer;
	Object3D mMan,mShopTyre;
	Object3D [] mDriver;
	DirectionalLight mDirLight;
	SpotLight mSpotLight;
	Group root;
	Opponenet[] mOpp;
	int mMissiontype,mMissionCross,mMissionCoin;
	float mMissionDist,mMissionTime;
	
	Road mWall;
	
	CFont mFont;
	Plane mTex_Buy,mTex_OverArt[],mTex_SelPlr,mTex_HouseAds,mTex_Kata,mTex_SmallCmn,mTex_FbBtn,mTex_SettingTxt,mTex_Music,mTex_Sound;
	Plane mTex_Splash,mTex_BigBg,mTex_Logo,mTex_Play,mTex_Setting,mTex_PlayerBtn[],mTex_BikeBtn,mTex_Score2,mTex_Achieve,mTex_BackBtn,mTex_Coinbox[],mTex_Shadow;
	Plane mTex_Home,mTex_Stand,mTex_BikeSample[],mTex_Feature[],mTex_DriverIcn[],mTex_BikeIcn[],mTex_Bar[],mTex_MissionTxt,mTex_GamePause,mTex_WorldScore;
	Plane mTex_Shop,mTex_BuyVal[],mTex_BuyWindow,mTex_BgTrans,mTex_Scorebox,mTex_BestScoreBox,mTex_BestScore,mTex_GameOver,mTex_Mission;
	Plane mTex_DistanceBox,mTex_TimeBox,mTex_Share2[],mTex_PlrFace[],mTex_OnOff[][],mTex_Meter,mTex_Ads[];
	Plane mTex_Brake[];
	Wheel[][] mWheel;
	Animation[] mBadal;
	Road[][] mGround;
	
	public HTTRenderer(Context context) 
    {
            super(context);
            mContext = context;
            mStart = (Start) context;
            
            // Registered at the fastest rate for as long as the renderer exists; onSensorChanged
            // ignores readings outside gameplay.
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        	mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
            
            // Passes this renderer to the Group, which draws the screens and handles touches.
            root = new Group(this);            
    }
	   @Override
		public void onTouchEvent(MotionEvent arg0) 
		{			
		}
	   	@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
		
	   	@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) 
		{
			
		}
	    @Override
        protected void initScene() 
        {			
	    	try {
	    		mStart.mSurface.setOnTouchListener(this);
		    	// The logo plane is created only on the first call, so a later initScene call
		    	// reuses the existing plane.
		    	if(mTex_Logo==null)
		    	{
		    		mTex_Logo = addPlan("logo.png");
		    		isResume = false;
		    	}
		    	
		    	// Every initScene call returns to the logo screen with the Group counter reset.
		    	M.GameScreen = M.GAMELOGO;
		    	root.Counter = 0;
		    	setFrameRate(60);
		    	getCurrentCamera().enableLookAt();
		    	getCurrentCamera().setLookAt(0, 0, 0);
		    	root.ResetCamera();
		    	
		    	M.loadSound(mContext);
		    	
		    	// The background uses the same colour as the linear fog, so geometry fades into
		    	// the sky between 200 and 300 units away.
		    	getCurrentScene().setBackgroundColor(0xd1e2e8);
		    	getCurrentScene().setFog(new FogMaterialPlugin.FogParams(FogMaterialPlugin.FogType.LINEAR, 0xd1e2e8, 200,300));
		   
		    	// A new directional light is added on every initScene call; GameReset later aims
		    	// it and sets its power.
		    	mDirLight = new DirectionalLight();
		        mDirLight.setPosition(0, 0, 0);
		        mDirLight.enableLookAt();
		        getCurrentScene().addLight(mDirLight);
		        
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
	    	
        }
	    
		void LoadGameObj()
		{
			// Any exception stops the remaining loading and is only printed, so objects after the
			// failing step stay null.
			try {
				mBadal = new Animation[2];
				for (int x = 0; x < mBadal.length; x++) {
					mBadal[x] = new Animation(this);
					mBadal[x].mTex_Badal = addPlan("sky.jpg");
				}
				
				int ii;			
				System.out.println("innnnnnnnnnnn");					
				Loader3DSMax mParser2 = new Loader3DSMax(this,R.raw.man);				
				System.out.println("innnnnnnnnnnn2222222222");
				mParser2.parse();
				System.out.println("innnnnnnnnnnn333333333");
				mMan = mParser2.getParsedObject();
				Material mat1 = new Material();
				mat1.setColor(1);
				System.out.println("innnnnnnnnnnn333333333");
				mat1.setColorInfluence(0);
				mMan.setMaterial(mat1);
				System.out.println("innnnnnnnnnnn4444444444");
				mMan.setDoubleSided(true);
				getCurrentScene().addChild(mMan);
				System.out.println("Outtttttttttttttttt");
				
				// Seven scenery kinds, each with eight road segments; only segment 0 of a kind
				// parses its model and builds a material, and segments 1 to 7 are clones of it.
				mGround = new Road[7][8];
				for (ii = 0; ii < mGround.length; ii++) {
					for (int x = 0; x < mGround[0].length; x++) {
						
							mGround[ii][x] = new Road();
							if (x == 0) {
							int[] mRawNo = {R.raw.bridge, R.raw.cityroad, R.raw.desert,
									R.raw.forest, R.raw.tunnel1, R.raw.tunnel2,
									R.raw.tunnel3 };

							Loader3DSMax gmeParser = new Loader3DSMax(this, mRawNo[ii]);
							String[] mPtr = { "bridge.png", "cityroad.png", "desert.png",
									"forest.png", "tunnel1.png", "tunnel2.png",
									"tunnel3.png" };
							gmeParser.parse();
							mGround[ii][x].m3d = gmeParser.getParsedObject();
							Material mMtr = new Material();
							mMtr.addTexture(new Texture("mGround" + ii,LoadImgfromAsset("bg/" + mPtr[ii])));
							// Index 3 is the forest scenery, which also gets an alpha map for its
							// see-through parts.
							if(ii==3)
							{
								mMtr.addTexture(new AlphaMapTexture("mGroundalpha" + ii,LoadImgfromAsset("bg/forest_alfa.png")));	
							}
							mMtr.setColorInfluence(0);
							mGround[ii][x].m3d.setMaterial(mMtr);
							mGround[ii][x].m3d.setColor(0);
							gmeParser.clear();
						} else {
							mGround[ii][x].m3d = mGround[ii][0].m3d.clone(true);
							mGround[ii][x].m3d.setColor(0);
						}
						getCurrentScene().addChild(mGround[ii][x].m3d);
					}
				}
			
				mWall = new Road();
				Loader3DSMax mParser3 = new Loader3DSMax(this,R.raw.tunnelwall);
				mParser3.parse();
				mWall.m3d = mParser3.getParsedObject();
				Material m2mat = new Material();				
				m2mat.addTexture(new Texture("mWall", LoadImgfromAsset("bg/tunnelwall.png")));
				m2mat.setColorInfluence(0);
				mWall.m3d.setMaterial(m2mat);
				mWall.m3d.setColor(0);	
				mParser3.clear();				
				getCurrentScene().addChild(mWall.m3d);
			
			
				// Thirty opponents share 17 parsed models: indices 0 to 16 load vhe1 to vhe17, and
				// index 17 onward clone mOpp[ii % 17], e.g. 17 clones 0 and 29 clones 12.
				mOpp = new Opponenet[30];
				for (ii = 0; ii < mOpp.length; ii++) {
					mOpp[ii] = new Opponenet(this);
					if (ii < 17) {
						int[] mOppNo = { R.raw.vhe1, R.raw.vhe2, R.raw.vhe3,R.raw.vhe4, R.raw.vhe5, R.raw.vhe6, R.raw.vhe7,
								R.raw.vhe8, R.raw.vhe9, R.raw.vhe10,R.raw.vhe11, R.raw.vhe12, R.raw.vhe13, R.raw.vhe14,R.raw.vhe15, R.raw.vhe16, R.raw.vhe17 };
						Loader3DSMax mOParser = new Loader3DSMax(this,mOppNo[ii]);
						mOParser.parse();
						mOpp[ii].m3d = mOParser.getParsedObject();
						Material mt = new Material();						
						mt.addTexture(new Texture("veh" + ii,LoadImgfromAsset("vehicle/vhe" + (ii + 1)+ ".png")));
						mt.enableLighting(true);
                        mt.setDiffuseMethod(new DiffuseMethod.Lambert());	
						mOpp[ii].m3d.setMaterial(mt);
						mOpp[ii].m3d.setColor(0);
						mOParser.clear();
					} else {
						mOpp[ii].m3d = mOpp[ii % 17].m3d.clone(true);

					}
					mOpp[ii].m3d.setRenderChildrenAsBatch(true);
					mOpp[ii].m3d.setShowBoundingVolume(true);
					getCurrentScene().addChild(mOpp[ii].m3d);
					
				}
				
				
				Loader3DSMax mSParser1 = new Loader3DSMax(this, R.raw.tyre_shop3);
				mSParser1.parse();
				mShopTyre = mSParser1.getParsedObject();				
				Material m1mat = new Material();				
				m1mat.addTexture(new Texture("shoptyre", LoadImgfromAsset("bike/tyre_shop2.png")));				                           
				m1mat.enableLighting(true);
				m1mat.setDiffuseMethod(new DiffuseMethod.Lambert());			
				m1mat.setColorInfluence(0);
				mShopTyre.setMaterial(m1mat);
				mShopTyre.setColor(0);	
				mShopTyre.setDoubleSided(true);
				mSParser1.clear();				
				getCurrentScene().addChild(mShopTyre);
				
				
				mTex_Shadow = addPlan("sadow.png");
				
				mPlayer = new Player(this);
				// The raw array holds five bike models, so mPlayer.m3d must not be longer than
				// five; bike x uses the texture bike(x+1).png.
				for (int x = 0; x < mPlayer.m3d.length; x++)
				{
					int[] raw = { R.raw.bike1, R.raw.bike2, R.raw.bike3,
							R.raw.bike4, R.raw.bike5 };
					mSParser1 = new Loader3DSMax(this, raw[x]);
					mSParser1.parse();
					mPlayer.m3d[x] = mSParser1.getParsedObject();				
					m1mat = new Material();				
					m1mat.addTexture(new Texture("bike"+x, LoadImgfromAsset("bike/bike"+(x+1)+".png")));				                           
					m1mat.enableLighting(true);
					m1mat.setDiffuseMethod(new DiffuseMethod.Lambert());			
					m1mat.setColorInfluence(0);
					mPlayer.m3d[x].setMaterial(m1mat);
					mPlayer.m3d[x].setColor(0);	
					mPlayer.m3d[x].setDoubleSided(true);
					mSParser1.clear();				
					getCurrentScene().addChild(mPlayer.m3d[x]);// you need this. this is the line that adds the model to the scene to render.
				}
				
				
			// The first index picks the rider model (bikeplayer for 0, bikeplayer1 otherwise), and
			// the second index picks the rider texture player(x1+1).png; each row parses once and
			// clones the rest.
			for (int x = 0; x < mPlayer.mdriver.length; x++) 
				{
					for (int x1 = 0; x1 < mPlayer.mdriver[0].length; x1++) 
					{
						if(x1==0){
							mSParser1 = new Loader3DSMax(this, x == 0 ? R.raw.bikeplayer : R.raw.bikeplayer1);
							mSParser1.parse();
							mPlayer.mdriver[x][x1] = mSParser1.getParsedObject();
						
						}else {
							mPlayer.mdriver[x][x1] = mPlayer.mdriver[x][0].clone(true);
							
						}
						m1mat = new Material();				
						m1mat.addTexture(new Texture("bikeplr"+x, LoadImgfromAsset("player/player"+(x1+1)+".png")));				                           
						m1mat.enableLighting(true);
						m1mat.setDiffuseMethod(new DiffuseMethod.Lambert());			
						m1mat.setColorInfluence(0);
						mPlayer.mdriver[x][x1].setMaterial(m1mat);
						mPlayer.mdriver[x][x1].setColor(0);	
						mPlayer.mdriver[x][x1].setDoubleSided(true);
						mSParser1.clear();				
						getCurrentScene().addChild(mPlayer.mdriver[x][x1]);// you need this. this is the line that adds the model to the scene to render.
					}
					
				}
			
				// Five standalone driver models share one parsed model, and driver x gets the
				// texture player(x+1).png.
				mDriver = new Object3D[5];
				for (int x = 0; x < mDriver.length; x++) 
				{
					if(x==0){
						mSParser1 = new Loader3DSMax(this, R.raw.player);
						mSParser1.parse();
						mDriver[x] = mSParser1.getParsedObject();					
					}else {
						mDriver[x] = mDriver[0].clone(true);							
					}
					m1mat = new Material();				
					m1mat.addTexture(new Texture("driver"+x, LoadImgfromAsset("player/player"+(x+1)+".png")));				                           
					m1mat.setColorInfluence(0);
					mDriver[x].setMaterial(m1mat);
					mDriver[x].setColor(0);	
					mDriver[x].setDoubleSided(true);
					mSParser1.clear();				
					getCurrentScene().addChild(mDriver[x]);// you need this. this is the line that adds the model to the scene to render.
				}
				
				// A single pair of wheels: index 0 uses the tyre1 model and index 1 the tyre2
				// model, and both get tyre1.png because ii is always 0.
				mWheel = new Wheel[1][2];
				for (ii = 0; ii < mWheel.length; ii++) {
					for (int x = 0; x < mWheel[0].length; x++) {
						mWheel[ii][x] = new Wheel();
						Loader3DSMax mWParser = new Loader3DSMax(this,x == 0 ? R.raw.tyre1 : R.raw.tyre2);
						mWParser.parse();
						mWheel[ii][x].m3d = mWParser.getParsedObject();
						Material mt = new Material();
						mt.addTexture(new Texture("tyre" + ii,
								LoadImgfromAsset("bike/tyre" + (ii + 1) + ".png")));
						mt.enableLighting(true);
						mt.setDiffuseMethod(new DiffuseMethod.Lambert());
						mt.setColorInfluence(0);
						mWheel[ii][x].m3d.setMaterial(mt);
						mWheel[ii][x].m3d.setColor(0);
						mWParser.clear();
						getCurrentScene().addChild(mWheel[ii][x].m3d);
					}
				}
				
				// The 2D planes and the font are created only after every 3D model has loaded
				// without an exception.
				Load2dTexture();
				
				mFont = new CFont(this, mTextureManager);
				
				System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	void Load2dTexture()
	{
		// Every plane built here starts invisible, rotated 180° about Y and sized from its bitmap
		// by addPlan, so screens must show the planes they need.
		mTex_Splash = addPlan("ui/splash2.jpg");
		mTex_BigBg = addPlan("ui/big_comman.png");
		mTex_Mission = addPlan("ui/mission.png");
		mTex_Play = addPlan("ui/play.png");
		mTex_Setting = addPlan("ui/setting.png");
		mTex_PlayerBtn = new Plane[4];
		for (int i=0;i<mTex_PlayerBtn.length;i++)
		{
			mTex_PlayerBtn[i] = addPlan("ui/player_btn.png");
		}
		mTex_BikeBtn = addPlan("ui/bike_btn.png");
		mTex_Score2 = addPlan("ui/score2.png");
		mTex_Achieve = addPlan("ui/achievement.png");
		mTex_BackBtn = addPlan("ui/back.png");
		mTex_Coinbox = new Plane[2];
		mTex_Coinbox[0] = addPlan("ui/coin_box.png");
		mTex_Coinbox[1] = addPlan("ui/coin_box.png");
		mTex_BikeSample = new Plane[5];
		for (int i=0;i<mTex_BikeSample.length;i++)
		{
			mTex_BikeSample[i] = addPlan("ui/bike-sample-box.png");
		}
		mTex_Stand = addPlan("ui/stand.png");
		String[] fe_texture = {"ui/speed.png","ui/handling.png","ui/brake_text.png"};
		mTex_Feature = new Plane[3];
		for (int i=0;i<mTex_Feature.length;i++)
		{
			mTex_Feature[i] = addPlan(fe_texture[i]);
		}
		mTex_Bar = new Plane[3];
		for (int i=0;i<mTex_Bar.length;i++)
		{
			mTex_Bar[i] = addPlan("ui/bar.png");
		}
		mTex_Shop = addPlan("ui/shop.png");
		mTex_Scorebox = addPlan("ui/score-box.png");
		mTex_Home = addPlan("ui/home.png");
		mTex_GameOver = addPlan("ui/game-over.png");
		mTex_GamePause = addPlan("ui/game-paused.png");
		mTex_BestScoreBox = addPlan("ui/best-score-world-score-box.png");
		mTex_BestScore = addPlan("ui/best-score.png");
		mTex_WorldScore = addPlan("ui/world-score.png");
		
		mTex_OverArt = new Plane[3];
		mTex_OverArt[0] = addPlan("ui/clip-art1.png");
		mTex_OverArt[1] = addPlan("ui/clip-art2.png");
		mTex_OverArt[2] = addPlan("ui/clip-art4.png");
		
		mTex_SelPlr = addPlan("ui/select-player.png");		
		
		// These load ui/0.png through ui/4.png.
		mTex_BuyVal = new Plane[5];
		for (int i=0;i<mTex_BuyVal.length;i++)
		{
			mTex_BuyVal[i] = addPlan("ui/"+i+".png");
		}
		
		mTex_BuyWindow = addPlan("ui/buy-window.png");
		
		mTex_DriverIcn = new Plane[5];
		for (int i=0;i<mTex_DriverIcn.length;i++)
		{
			mTex_DriverIcn[i] = addPlan("ui/player"+(i+1)+".png");
		}
		mTex_BikeIcn = new Plane[5];
		for (int i=0;i<mTex_BikeIcn.length;i++)
		{
			mTex_BikeIcn[i] = addPlan("ui/bike"+(i+1)+".png");
		}
		
		mTex_DistanceBox = addPlan("ui/distancebox.png");
		mTex_TimeBox = addPlan("ui/timebox.png");
		mTex_Meter = addPlan("ui/meeter.png");
		mTex_Kata = addPlan("ui/kanta.png");
		mTex_SmallCmn = addPlan("ui/small_comman.png");
		mTex_Brake = new Plane[2];
		mTex_Brake[0] = addPlan("brake0.png");
		mTex_Brake[1] = addPlan("brake1.png");
		mTex_FbBtn = addPlan("ui/fb_btn.png");
		mTex_Share2 = new Plane[2];
		mTex_Share2[0] = addPlan("ui/share_2.png");
		mTex_Share2[1] = addPlan("ui/fb.png");
		
		mTex_SettingTxt = addPlan("ui/setting_text.png");
		mTex_Music = addPlan("ui/music.png");
		mTex_Sound = addPlan("ui/sound.png");
		// The first index selects the music or sound row, and the second selects the on (0) or off
		// (1) image.
		mTex_OnOff = new Plane[2][2];
		mTex_OnOff[0][0] = addPlan("ui/sound_on.png");
		mTex_OnOff[0][1] = addPlan("ui/sound_off.png");
		
		mTex_OnOff[1][0] = addPlan("ui/sound_on.png");
		mTex_OnOff[1][1] = addPlan("ui/sound_off.png");
		mTex_Buy = addPlan("ui/buy_btn3.png");
		
		mTex_Ads = new Plane[4];
		// Images 0 to 2 are PNG files and image 3 is a JPEG.
		for (int i=0;i<mTex_Ads.length;i++)
		{
			if(i<3)
				mTex_Ads[i] = addPlan("exit/"+i+".png");
			else
				mTex_Ads[i] = addPlan("exit/"+i+".jpg");
		}
		mTex_PlrFace = new Plane[4];
		mTex_PlrFace[0] = addPlan("ui/face.png");
		mTex_PlrFace[1] = addPlan("ui/face2.png");
		mTex_PlrFace[2] = addPlan("ui/face.png");
		mTex_PlrFace[3] = addPlan("ui/face3.png");
		
	}

	void GameReset()
	{
		// Uses mDirLight, mGround, mPlayer, mWheel, mOpp and mBadal, so LoadGameObj must have
		// completed before this runs.
		mStart.LoadInterstitial();
		mDirLight.setLookAt(0, 0.98f, -0.5);
	
		mDirLight.setPower(1f);
		root.time=0;root.Counter=0;
		mGameCnt=0;mScenery=0;mSceneryCnt=0;mCrash=0;
		root.SetCamera();			
		mDistance=0;
		mOverTakNo= 0;mMaxSpeedTime=0;
		mScore=0;mCurrentCash=0;
		for (int i = 0; i < mGround.length; i++) 
		{
			for (int j = 0; j < mGround[0].length; j++) 
			{
				// Segments of every scenery are spaced 47.8 units apart from 41.29, e.g. j = 0 at
				// 41.29 and j = 7 at 41.29 + 334.6 = 375.89.
				mGround[i][j].Set(0, (j * 47.8f) + 41.29f, -1, 0.13f, 0.16f,0.2f);
				mGround[i][j].no=1;
			}
		}
		mPlayer.Set(0, 10, 0.1f, 0.035f,mPlayer.pNo);
		mPlayer.spd=mSpd[mPlayer.pNo]*0.5f;
		// The wheels are placed from the bike's current position, so mPlayer.Set must run first.
		mWheel[0][0].Set(mPlayer.x,mPlayer.y + fy[mPlayer.pNo] ,0.45f, 0.035f);
		mWheel[0][1].Set(mPlayer.x,mPlayer.y + by[mPlayer.pNo] ,0.45f, 0.04f);
				
		mPlayer.SetDriver(mPlayer.x, mPlayer.y, 0.4f, 0.07f,mPlayer.mDriveno);					
		for (int i = 0; i < mOpp.length; i++) 
		{
			// Opponents start 35 units apart from y = 180, e.g. i = 29 at 1195; the lane is i % 4
			// and the last argument is i % 5.
			mOpp[i].Set(oppXpos[i % oppXpos.length],180 + i*35,1,0.1f,i % 5);
		}
			
		for (int i = 0; i < mBadal.length; i++) 
		{
			mBadal[i].setbadal(0, 16.49f, 11.75f - i * 3.479f, 5.7f,0, 2.069f);
		}	
		
		GetMission();
		
		// The game clock starts here only if the reset happens during gameplay.
		if(M.GameScreen == M.GAMEPLAY)
		{
			mGameTime = System.currentTimeMillis();
		}
	}
	
	/**
	 * Reads row mMissiontype of M.Missionval as distance, vehicles to cross, time and coins, and
	 * clears the progress counters; mMissiontype must be a valid row.
	 */
	void GetMission()
	{
		mMissionCnt=0;
		mMissionCmp=0;
		mMissionDist = M.Missionval[mMissiontype][0];
		mMissionCross = (int) M.Missionval[mMissiontype][1];
		mMissionTime = M.Missionval[mMissiontype][2];
		mMissionCoin = (int) M.Missionval[mMissiontype][3];
	}
	
	void CreateBike()
	{
		for (int i = 0; i < mOpp.length; i++) 
		{
			// respawn vehicles that fell behind ahead of the farthest one
			if(mOpp[i].y < 5f)
			{
				// FindBig returns at least 200, so a recycled vehicle appears at y ≥ 235, e.g. at
				// 35 + 900 = 935 when the farthest vehicle is at 900.
				mOpp[i].Set(oppXpos[mLane % oppXpos.length],35f + FindBig(),1,0.1f,mSpdLev);
				
				mSpdLev++;
				mLane++;
				
				// Each recycled vehicle counts as one overtake; once the count passes 500,
				// achievement 4 is unlocked and marked so it is not unlocked again.
				mOverTakNo++;
				
				if(mOverTakNo>500 && !isAchieve[4])
				{
					isAchieve[4]=true;
					mStart.UnlockAchievement(root.achname[4]);
				}
			}
			// The counters are wrapped after every vehicle, so mSpdLev stays in 0..4 and mLane
			// stays a valid oppXpos index.
			mSpdLev=mSpdLev%5;
			mLane=mLane%oppXpos.length;
		}
	}
	
	/**
	 * Returns the largest opponent y, with a floor of 200: if every vehicle is below 200, the
	 * result is 200.
	 */
	float FindBig()
	{
		float Max=200f;
		for (int i = 0; i < mOpp.length; i++) 
		{
			if(mOpp[i].y>Max)
			{
				Max = mOpp[i].y ;
			}
		}
		return Max;
	}
	
	Plane addPlan(String mPath)
	{
		try 
		{
			// A missing asset gives a null bitmap, the getWidth call then throws, and the catch
			// returns null.
			Bitmap bitmap3 =LoadImgfromAsset(mPath);	
			
			if(!(IsPowerOfTwo(bitmap3.getWidth())&&IsPowerOfTwo(bitmap3.getHeight())))
				bitmap3=ScaleToPowerOfTwo(bitmap3);
			Material mat1 = new Material();
	       
			// The texture name is the path with '.', '-', '_', '/', "png" and "jpg" removed, e.g.
			// "ui/play.png" becomes "uiplay".
			String mName=mPath.replace(".","");		
			mName=mName.replace("-","");
			mName=mName.replace("_","");
			mName=mName.replace("/","");
			mName=mName.replace("png","");
			mName=mName.replace("jpg","");
			mat1.addTexture(new Texture(mName,bitmap3));
		
			// 128 pixels map to one unit, e.g. a 256×128 image gives a 2×1 plane.
			Plane mPlan = new Plane(bitmap3.getWidth()/128f,bitmap3.getHeight()/128f,1,1);
			mat1.setColorInfluence(0);	
			mPlan.setMaterial(mat1);
			mPlan.setDoubleSided(true);	
			mPlan.setTransparent(true);
	     	mPlan.setVisible(false);
			mPlan.loadBitmap(bitmap3);			
			mPlan.setRotation(0, 180, 0); 
			
			getCurrentScene().addChild(mPlan);
			return mPlan;
		} catch (Exception e) {
			return null;
		}
	}
	
	Plane addBitmap(String mPath,Bitmap mBitmap)
	{
		// Exceptions are swallowed; if one occurs before the Plane is built, null is returned.
		Plane mPlan = null;
		try 
		{		
			Material mat1 = new Material();
			mat1.setDiffuseMethod(new DiffuseMethod.Lambert());
			mat1.setSpecularMethod(new SpecularMethod.Phong());			
			mat1.addTexture(new Texture(mPath,mBitmap));

			mPlan = new Plane(mBitmap.getWidth()/128f,mBitmap.getHeight()/128f,1,1);
			mat1.setColorInfluence(0);	
			mPlan.setMaterial(mat1);
			mPlan.setDoubleSided(true);	
			mPlan.setTransparent(true);
	     	mPlan.setVisible(false);
			mPlan.loadBitmap(mBitmap);			
			mPlan.setRotation(0, 180, 0); 
			
			getCurrentScene().addChild(mPlan);
		} catch (Exception e) {
		}
		return mPlan;
	}
	
	Bitmap LoadImgfromAsset(String s)
	{
		// Try-with-resources closes the asset stream. On failure the path and message are printed
		// and null is returned, so callers must handle null.
		try (InputStream ims = mContext.getAssets().open(s)) {
			return BitmapFactory.decodeStream(ims);
		}
		catch(Exception ex) {
		System.out.println("["+s+"]   !!!!!!!!!!!!!!!!!!!!!~~~~~~~~~~~~~!!!!!!!!!!!!!!!!!!!!!!!!!"+ex.getMessage());
		return null;
		}
	}
	
	Bitmap ScaleToPowerOfTwo(Bitmap mBitmap)
	{
		int width = mBitmap.getWidth();		
		int height = mBitmap.getHeight();		
		// Each side is rounded up on its own, e.g. 300×100 becomes 512×128, scaled by about 1.707
		// and 1.28 with filtering.
		int newWidth = NextPowerOfTwo(width);				
		int newHeight = NextPowerOfTwo(height);	
		
		Matrix matrix = new Matrix();		
		matrix.postScale((float) newWidth / width, (float) newHeight / height); 
		matrix.postRotate(0);	
		Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height,matrix, true);
		
		Log.d("resizeImg========", "newWidth ["+newWidth+"] newHeight ["+newHeight+"]");
		return resizedBitmap;
	}

    @Override
    public void onRender(long ElapsedTime, double deltaTime)
    {
    	// The Group draws its frame before the background is chosen, and super.onRender then
    	// renders the scene.
    	root.Draw();
    	
    	if(M.GameScreen == M.GAMEPLAY)
    	{
    		// Gameplay uses the fog colour, the logo screen uses white, and every other screen
    		// uses black.
    		getCurrentScene().setBackgroundColor(0xd1e2e8);
    	}
    	else if(M.GameScreen == M.GAMELOGO)
    	{
    		getCurrentScene().setBackgroundColor(1f,1f,1f,1f);
    	}
    	else
    	{
    		getCurrentScene().setBackgroundColor(0f,0f,0f,1f);
    	}
        super.onRender(ElapsedTime, deltaTime);
    }
    
    public boolean onTouch(View v, MotionEvent event) 
    {
    	root.onTouch(v, event);
        // Returning true consumes the event, so Android keeps delivering the rest of the gesture
        // to this listener.
        return true;
    }
     
    boolean IsPowerOfTwo(int ch) {
		// Clears the lowest set bit and tests for zero, e.g. 64 & 63 = 0 is true, while 96 & 95 =
		// 64 is false.
		return (ch & (ch - 1)) == 0;
	}

	// rounds up to the next power of two
	int NextPowerOfTwo(int a) {
		// Copies the highest set bit of a − 1 into every lower bit using shifts of 1, 2, 4, 8 and
		// 16, then adds one, e.g. 100 → 99 → 127 → 128, and 64 → 63 → 63 → 64.
		int b = 1;
		a = a - 1;
		while (b < 32) {
			a = a | (a >> b);
			b = b << 1;
		}
		return a + 1;
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) 
	{
		// Tilt only steers when the bike exists, the game is in play and no crash is recorded.
		if(mPlayer!=null && M.GameScreen == M.GAMEPLAY && mCrash == 0)
		{
			// Clamps the reading to [-3, 3] in place, so the sideways speed scales with forward
			// speed, e.g. 3 × (1 × 0.05) = 0.15 at spd 1.
			if(event.values[1]<-3)
			{
				event.values[1]=-3;
			}
			if(event.values[1]>3)
			{
				event.values[1]=3;
			}
			mPlayer.vx = event.values[1]*(mPlayer.spd*0.05f);
		}
	}

	public void CreateBanner()
	{
		  // The banner plane is built once, and only after the shared static bitmap has been set.
		  if(mTex_HouseAds == null && bit_HouseAds != null)
		   {
			   mTex_HouseAds = addBitmap("houseads",bit_HouseAds);
			   getCurrentScene().addChild(mTex_HouseAds);
			   Log.d("CreateBanner","    CreateBanner  "+mTex_HouseAds);
		   }
	}
	static  Bitmap bit_HouseAds = null; 
	 
}
