/*
 * Runs every screen of the game from one object. Draw switches on M.GameScreen and places, shows
 * or hides the renderer's textured planes and 3D models for the active screen, and onTouch sends
 * each MotionEvent to the matching Handle method. The handlers map touch points into a -1..1 world
 * space and hit-test button boxes into mGR.mSel, which the draw methods read to shrink a pressed
 * button to 0.8 scale. They act on ACTION_UP, usually by changing M.GameScreen and then redrawing
 * the old screen once, so that its planes see a false visibility condition and hide. During play,
 * DrawGamePlay updates time, distance and score and then calls GameLogic, which moves the world,
 * detects crashes and ends the run. The shared Counter field paces animations, loading and scenery
 * changes on every screen.
 */
package com.games.roboticsapp.mototrafficrush;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import org.rajawali3d.bounds.IBoundingVolume;

public class Group {
	/**
	 * Renderer that owns every texture, model, player and score field this class reads and writes.
	 * It is set only in the constructor.
	 */
	HTTRenderer mGR;
	/**
	 * Which debug tuning zone is held. Codes 1–8 choose which value setting() changes and in which
	 * direction; 0 means none.
	 */
	int _keyCode = 0;
	int time;
	/**
	 * Tuning values that setting() changes in steps of 0.01. DrawMenu multiplies sx, sy and sz by
	 * 100 to get the degrees it rotates mMan by, so sx = 0.5 turns it 50 degrees.
	 */
	float sx, sy, sz=0.0f, ss=0.0f;
	public Group(HTTRenderer r) {
		mGR = r;
		}
	/**
	 * Mission-list drag state. cy is the last touch y in world units, and cvy is the scroll
	 * velocity that DrawMission adds to ChallengY on each call.
	 */
	float cy,cvy;
	/**
	 * Index of the game-over art plane that DrawOver shows. It goes up by one each time a crash
	 * ends a run and wraps at mTex_OverArt.length.
	 */
	int mClipArtNo;
	/**
	 * Called at the end of every Draw, so a held zone keeps moving its value by 0.01 per call; 50
	 * calls move it by 0.5. Odd codes subtract and even codes add. Code 0 or any other code leaves
	 * the values unchanged, but they are still logged.
	 */
	public void setting(){
	switch(_keyCode ){
	case 1:
		sy-=0.01f;
		break;
	case 2:
		sy+=0.01f;
		break;
	case 3:
		sz-=0.01f;
		break;
	case 4:
		sz+=0.01f;
		break;
	case 5:
		sx-=0.01f;
		break;
	case 6: 
		sx+=0.01f;
		break;
	case 7:
		ss-=0.01f;
		break;
	case 8:
		ss+=0.01f;
		break;
		}
		Log.d("~~~~~~ ", sx+"f,  "+sy+"f,  "+sz+"f   "+ss+"f" );
	
	}
	// Touch zones that nudge the sx/sy/sz/ss tuning values while held
	public boolean Handle(MotionEvent evt) {
		// Each zone is a box with half-size 0.3, grown by the 0.05 radius. For example, zone 2 at
		// (0.7, 0.7) accepts x and y from 0.35 to 1.05. On a shared edge, the test that runs later
		// wins.
		float x = screen2worldX(evt.getX());
		float y = screen2worldY(evt.getY());
		float btnrad = 0.05f;
		float btnsize = 0.3f;
		if (CircRectsOverlap(-0.7f, 0.7f, btnsize, btnsize, x, y, btnrad))_keyCode = 1;
		if (CircRectsOverlap(0.7f, 0.7f, btnsize, btnsize, x, y, btnrad))_keyCode = 2;
		if (CircRectsOverlap(-0.7f, 0, btnsize, btnsize, x, y, btnrad)) _keyCode = 3;
		if (CircRectsOverlap(0.7f, 0, btnsize, btnsize, x, y, btnrad)) _keyCode = 4;
		if (CircRectsOverlap(-0.7f, -0.7f, btnsize, btnsize, x, y, btnrad)) _keyCode = 5;
				if (CircRectsOverlap(0.7f, -0.7f, btnsize, btnsize, x, y, btnrad)) _keyCode = 6;
						if (CircRectsOverlap(0.0f, 0.7f, btnsize, btnsize, x, y, btnrad)) _keyCode = 7;
						if (CircRectsOverlap(0, -0.7f, btnsize, btnsize, x, y,  btnrad)) _keyCode = 8;
				
	// The code is cleared only on ACTION_UP. A DOWN or MOVE that lands in a zone keeps it applying
	// every frame until the finger lifts, even if the finger slides out of all zones.
	if (evt.getAction() == MotionEvent.ACTION_UP)_keyCode = 0;
		return true;
	
		}
	int AdCount;
	
	/**
	 * Each drawing helper sets visibility along with placement. Callers pass a condition such as
	 * M.GameScreen==X, so the same call hides the plane once its screen is left.
	 */
	void DrawTexture(Plane o, float x, float y, float z, boolean vis) {
		o.setVisible(vis);
		o.setPosition(x, y, z);
	}

	/**
	 * Same as DrawTexture but also scales per axis. The order of the setters does not change the
	 * result.
	 */
	void DrawTextureS(Plane o, float x, float y, float z, float sx, float sy, float sz, boolean vis) {
		o.setScale(sx, sy, sz);
		o.setPosition(x, y, z);
		o.setVisible(vis);
	}
	/**
	 * Uniform-scale variant. Buttons use it with 0.8 while selected and 1 otherwise.
	 */
	void DrawTextureSS(Plane o, float x, float y, float z, float s, boolean vis) {
		o.setScale(s, s, s);
		o.setPosition(x, y, z);
		o.setVisible(vis);
	}

	/**
	 * Rotation variant, used for the tilted gameplay HUD planes.
	 */
	void DrawTextureR(Plane o, float x, float y, float z, float rx, float ry, float rz, boolean vis) {
		o.setPosition(x, y, z);
		o.setRotation(rx, ry, rz);
		o.setVisible(vis);
	}

	void DrawTextureRS(Plane o, float x, float y, float z, float rx, float ry, float rz, float s, boolean vis) {
		o.setPosition(x, y, z);
		o.setScale(s, s, s);
		o.setRotation(rx, ry, rz);
		o.setVisible(vis);
	}
		
	/**
	 * Each call draws only the current screen's branch, then advances Counter and applies the
	 * debug tuning, whatever the screen.
	 */
	void Draw() {
		switch (M.GameScreen) {
		case M.GAMELOGO:
			DrawTexture(mGR.mTex_Logo,0,0,0, true);
			ResetCamera();
			// Counter passes 10 once per stay on the logo screen, so LoadGameObj runs once for
			// each visit.
			if(Counter==10)mGR.LoadGameObj();
			// Once Counter passes 180, mStart is resumed, guarded by isResume so this happens only
			// once. The logo is then hidden, Counter is zeroed and the menu appears.
			if (Counter > 180) {
				if(!mGR.isResume){
				HTTRenderer.mStart.resume();
				mGR.isResume = true;
				}
				DrawTexture(mGR.mTex_Logo,0,0,0, false);
				Counter =0;
				M.GameScreen = M.GAMEMENU;
				HTTRenderer.mStart.ShowInterstitial();
			}
			break;
		case M.GAMEMENU:
			DrawMenu();
			break;
		case M.GAMEPLAY:
			DrawGamePlay();
			break;
		case M.GAMEPAUSE:
			DrawPause();
			break;
		case M.GAMEOVER:
			DrawOver();
			break;
		case M.GAMEBIKESHOP:
			DrawBikeShop();
			break;
		case M.GAMEPLRSEL:
			DrawPlrSel();
			break;
		case M.GAMESETTING:
			DrawSetting();
			break;
		case M.GAMELOAD:
			// The check comes before the increment, so the switch to gameplay happens on the call
			// after LoadCnt passes 300.
			if (LoadCnt >  300) {
				LoadCnt = 0;
				M.StopSound();
				if(M.SetBG){
					M.BikeSound(HTTRenderer.mContext, mGR.mPlayer.pNo);
					M.GamePlay(HTTRenderer.mContext, R.raw.gameplay);
				}else M.StopSound();
				M.GameScreen = M.GAMEPLAY;
				mGR.mFont.Cnt = 0;
				mGR.mGameTime = System.currentTimeMillis();
			}
			// LoadCnt grows by 2, 0.5, 2 and 0.7 in turn, each rate held for 70 calls (Counter/70
			// mod 4). Starting with Counter at 0: 70×2 gives 140, 70×0.5 gives 175, then 63 calls
			// at 2 pass 300, so loading lasts about 203 calls.
			float spi[] = { 2, 0.5f, 2, 0.7f };
			float incr = spi[Counter / 70 % spi.length];
			LoadCnt += incr;
			// Guarded because the block above may already have switched this call to GAMEPLAY.
			if(M.GameScreen==M.GAMELOAD)M.LoadSound(HTTRenderer.mContext,R.raw.loading);
			// When mTex_HouseAds exists, it is drawn in the tilted pose (at 1.2 scale while
			// touched) and the splash is left untouched. Otherwise the splash takes the same spot.
			if(mGR.mTex_HouseAds!=null)mGR.mTex_HouseAds.setRotation(0, 180, -78);
			if(mGR.mTex_HouseAds!=null)DrawTextureSS(mGR.mTex_HouseAds, 0, 4.9f, 9.77f, mGR.mSel==1?1.2f:1, M.GameScreen==M.GAMELOAD);
			else {
			mGR.mTex_Splash.setRotation(0, 180, -78);
			DrawTexture(mGR.mTex_Splash, 0, 4.9f, 9.77f, M.GameScreen==M.GAMELOAD);
			}
			mGR.mFont.DrawGameFont();
			break;
		case M.GAMEMISSION:
						DrawMission();
			break;
		case M.GAMEEXIT:
			DrawExit();
			break;
		}
		Counter++;
		setting();
	}

	public boolean onTouch(View view, MotionEvent evt) {
		switch(M.GameScreen){
		case M.GAMEMENU:HandleMenu(evt);
			break;
		case M.GAMEPLAY:HandleGameplay(evt);
			break;
		case M.GAMEPAUSE:HandlePause(evt);
			break;
		case M.GAMEOVER:HandleOver(evt);
			break;
		case M.GAMEBIKESHOP:HandleBikeShop(evt);
			break;
		case M.GAMEPLRSEL:HandlePlrSel(evt);
			break;
		case M.GAMESETTING:HandleSetting(evt);
			break;
		// Loading screen: a touch inside the house ad's half-size box selects it, and release
		// opens M.LINK + M.DOWNLOAD. Nothing is selectable when mTex_HouseAds is absent.
		case M.GAMELOAD:mGR.mSel = 0;
		if(mGR.mTex_HouseAds!=null){
			if (CircRectsOverlap(0, 0, 0.5 * mGR.mTex_HouseAds.getWidth(), 0.5 * mGR.mTex_HouseAds.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.02))
            	mGR.mSel = 1;
		}
            if (evt.getAction() == MotionEvent.ACTION_UP && mGR.mSel != 0)  {
                Download(M.DOWNLOAD);mGR.mSel = 0;
		    	M.clickSound(HTTRenderer.mStart, R.raw.click);
            }
			break;
		case M.GAMEMISSION:HandleMission(evt);
			break;
		case M.GAMEEXIT:HandleExit(evt);
			break;
		}
		// Each button handler resets mSel to 0 and sets it only on a hit, so this sound plays only
		// when a press lands on a button.
		if (evt.getAction() == MotionEvent.ACTION_DOWN && mGR.mSel != 0) {
			 M.clickSound(HTTRenderer.mStart, R.raw.click);
		}
		// Handle runs after the screen handler for every event, so the debug zones respond on all
		// screens.
		Handle(evt);
		return true;
	}
    
	/**
	 * Gameplay view: raised to y 0.749 and z 10.5 and turned -78.1 degrees about z. DrawGamePlay
	 * then moves only its x with the player. The gameplay HUD planes use matching rotations
	 * between -77.9 and -80.
	 */
	void SetCamera(){
	    mGR.getCurrentCamera().setPosition(0, 0.7490f, 10.5);
	   mGR.getCurrentCamera().setRotation(0, 0, -78.1f);
		mGR.getCurrentCamera().setFarPlane(800);
	}

 /**
  * Flat view of the z = 0 menu planes from z 4.5. The logo screen applies it on every call, and
  * GameLogic applies it when a crash ends a run.
  */
 void ResetCamera(){
     mGR.getCurrentCamera().setPosition(0, 0, 4.5);
    mGR.getCurrentCamera().setRotation(0, 0, 0);  
	mGR.getCurrentCamera().setFarPlane(0);
 }

	/**
	 * mSel codes: 1 settings, 2 mission, 3 play, 4 bike shop, 5 player select. Score2 has no code
	 * and is never scaled.
	 */
	void DrawMenu() {
		mGR.mTex_Splash.setRotation(0, 180, 0);
		DrawTexture(mGR.mTex_Splash,0,0,0, M.GameScreen==M.GAMEMENU); 
		DrawTextureSS(mGR.mTex_Setting, -2.429f,1.469f,0,mGR.mSel==1?0.8f:1, M.GameScreen==M.GAMEMENU);
		DrawTextureSS(mGR.mTex_Mission,-1.409f,1.469f,0,mGR.mSel==2?0.8f:1, M.GameScreen==M.GAMEMENU);
		DrawTextureSS(mGR.mTex_Play,2.419f,-0.399f,0,mGR.mSel==3?0.8f:1, M.GameScreen==M.GAMEMENU);
		DrawTextureSS(mGR.mTex_BikeBtn,0.349f,-1.439f,0,mGR.mSel==4?0.8f:1, M.GameScreen==M.GAMEMENU);
		DrawTextureSS(mGR.mTex_PlayerBtn[0],1.449f,-1.439f,0,mGR.mSel==5?0.8f:1, M.GameScreen==M.GAMEMENU);
        DrawTextureSS(mGR.mTex_Score2,-1.969f,-1.439f,0,1, M.GameScreen==M.GAMEMENU);
     
        mGR.mFont.DrawGameFont();

		mGR.mMan.setVisible(true);
		mGR.mMan.setScale(0.005f);
		mGR.mMan.setRotation(sx*100, sy*100, sz*100);
		mGR.mMan.setPosition(0,0, 0);
			}

	/**
	 * Hit boxes are in world units and use different coordinates from the draw positions, which
	 * are in the planes' own space. Half-sizes are 0.4–0.5 of the texture size. Codes 4 and 5 both
	 * take their size from mTex_PlayerBtn[0].
	 */
	boolean HandleMenu(MotionEvent evt){
		mGR.mSel = 0;
		if(CircRectsOverlap( -0.77f,0.77f,0.4f*mGR.mTex_Setting.getWidth(),0.5f*mGR.mTex_Setting.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 1;}
		if(CircRectsOverlap( -0.43f,0.77f,0.5f*mGR.mTex_Mission.getWidth(),0.5f*mGR.mTex_Mission.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 2;}
		if(CircRectsOverlap( 0.725,-0.196f,0.4f*mGR.mTex_Play.getWidth(),0.4f*mGR.mTex_Play.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 3;}
		if(CircRectsOverlap( 0.098,-0.77f,0.4f*mGR.mTex_PlayerBtn[0].getWidth(),0.4f*mGR.mTex_PlayerBtn[0].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 4;}
		if(CircRectsOverlap( 0.383,-0.77f,0.4f*mGR.mTex_PlayerBtn[0].getWidth(),0.4f*mGR.mTex_PlayerBtn[0].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 5;}
		
		// DrawMenu is called again after the screen changes so every menu plane hides. Play (3) is
		// the only choice without an interstitial: it resets LoadCnt and the game through
		// GameReset and goes to the loading screen.
		if(evt.getAction() == MotionEvent.ACTION_UP)
		{ switch(mGR.mSel){
		case 1: M.GameScreen = M.GAMESETTING;HTTRenderer.mStart.ShowInterstitial();DrawMenu();break;
		case 2: M.GameScreen = M.GAMEMISSION;HTTRenderer.mStart.ShowInterstitial();DrawMenu();break;
		case 3: 
  		    M.StopSound(); 
		    LoadCnt = 0; M.GameScreen = M.GAMELOAD; mGR.GameReset(); DrawMenu(); break;
		case 4: M.GameScreen = M.GAMEBIKESHOP;HTTRenderer.mStart.ShowInterstitial(); DrawMenu(); break;
		case 5: M.GameScreen = M.GAMEPLRSEL;HTTRenderer.mStart.ShowInterstitial(); DrawMenu(); break;
		default: break;
		}mGR.mSel=0;}
		return true;
	}
	
	
	
	/**
	 * Each toggle row shows exactly one of its two OnOff planes, chosen by M.SetSound or M.SetBG.
	 * The label and its switch share that row's pressed scale.
	 */
	void DrawSetting() {
		DrawTexture(mGR.mTex_BigBg,0,0,0, M.GameScreen==M.GAMESETTING);
		mGR.mTex_SmallCmn.setRotation(0, 180, 0);
		DrawTexture(mGR.mTex_SmallCmn,0,0,0, M.GameScreen==M.GAMESETTING); 
		DrawTexture(mGR.mTex_SettingTxt,0,0.85f,0, M.GameScreen==M.GAMESETTING);
      
	DrawTextureSS(mGR.mTex_Sound, -0.719f,0.359f,0,mGR.mSel==1?0.8f:1, M.GameScreen==M.GAMESETTING);
	DrawTextureSS(mGR.mTex_OnOff[0][0], 0.589f,0.359f,0,mGR.mSel==1?0.8f:1, M.GameScreen==M.GAMESETTING && M.SetSound);
	DrawTextureSS(mGR.mTex_OnOff[0][1], 0.589f,0.359f,0,mGR.mSel==1?0.8f:1, M.GameScreen==M.GAMESETTING && !M.SetSound);

	DrawTextureSS(mGR.mTex_Music,-0.719f,-0.21f,0,mGR.mSel==2?0.8f:1, M.GameScreen==M.GAMESETTING);
	DrawTextureSS(mGR.mTex_OnOff[1][0], 0.589f,-0.21f,0,mGR.mSel==2?0.8f:1, M.GameScreen==M.GAMESETTING && M.SetBG);
	DrawTextureSS(mGR.mTex_OnOff[1][1], 0.589f,-0.21f,0,mGR.mSel==2?0.8f:1, M.GameScreen==M.GAMESETTING && !M.SetBG);
 
	DrawTextureSS(mGR.mTex_FbBtn, -1.479f,-0.779f,0,mGR.mSel==3?0.8f:1, M.GameScreen==M.GAMESETTING);
	DrawTextureSS(mGR.mTex_Share2[0], 1.479f,-0.779f,0,mGR.mSel==4?0.8f:1, M.GameScreen==M.GAMESETTING);
	
	DrawTextureSS(mGR.mTex_BackBtn,-2.609f,-1.499f,0,mGR.mSel==5?0.8f:1, M.GameScreen==M.GAMESETTING);
	}
	
	
	/**
	 * Codes: 1 sound, 2 music, 3 facebook(), 4 share, 5 back. The sound and music boxes span the
	 * full label width.
	 */
	boolean HandleSetting(MotionEvent evt){
		mGR.mSel = 0;
		if(CircRectsOverlap( 0,0.17f,mGR.mTex_Sound.getWidth(),0.45f*mGR.mTex_Setting.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 1;}
		if(CircRectsOverlap( 0,-0.15f,mGR.mTex_Music.getWidth(),0.45f*mGR.mTex_Mission.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 2;}
		if(CircRectsOverlap( -0.475,-0.476f,0.45f*mGR.mTex_FbBtn.getWidth(),0.4f*mGR.mTex_FbBtn.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 3;}
		if(CircRectsOverlap( 0.43f,-0.476f,0.45f*mGR.mTex_Share2[0].getWidth(),0.4f*mGR.mTex_Share2[0].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 4;}
		if(CircRectsOverlap( -0.794f,-0.792f,0.4f*mGR.mTex_BackBtn.getWidth(),0.4f*mGR.mTex_BackBtn.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 5;}
		
		if(evt.getAction() == MotionEvent.ACTION_UP)
		{ switch(mGR.mSel){
		case 1:  M.SetSound = !M.SetSound;break;
		// Music takes effect at once: the theme starts through M.ThemePlay, or M.StopSound runs.
		case 2:  M.SetBG = !M.SetBG;
		if(M.SetBG) M.ThemePlay(HTTRenderer.mContext, R.raw.theme);
			else M.StopSound();
		break;
		case 3: facebook();break;
		case 4:  share2friend(); break;
		case 5:
			// Leaving re-applies the music setting before the menu shows.
			if(M.SetBG) M.ThemePlay(HTTRenderer.mContext, R.raw.theme);
				else M.StopSound();
			M.GameScreen = M.GAMEMENU; DrawSetting(); break;
		default: break;
		}mGR.mSel=0;}
		return true;
	}
	
	
	
	
/**
 * The price box and Buy button show only while the selected driver's mDriverVal is above 0.
 * HandlePlrSel zeroes that value on purchase, so 0 means owned.
 */
void DrawPlrSel(){
	DrawTexture(mGR.mTex_BigBg,0,0,0, M.GameScreen==M.GAMEPLRSEL);
    DrawTexture(mGR.mTex_SelPlr,0,1.529f,0, M.GameScreen==M.GAMEPLRSEL);
    
	DrawTextureSS(mGR.mTex_BackBtn, -2.609f,-1.499f,0,mGR.mSel==2?0.8f:1, M.GameScreen==M.GAMEPLRSEL);
	DrawTextureSS(mGR.mTex_Achieve,2.119f,-1.499f,0,mGR.mSel==3?0.8f:1, M.GameScreen==M.GAMEPLRSEL);
	for(int i=0; i<mGR.mTex_DriverIcn.length;i++){
    // Driver icons sit 1.069 apart starting at x -2.059, and icon i is pressed when mSel is 4+i.
    DrawTextureSS(mGR.mTex_DriverIcn[i],(1.069f*i)+(-2.059f),-0.759f,0,mGR.mSel==i+4?0.8f:1, M.GameScreen==M.GAMEPLRSEL);
	}
	DrawTexture(mGR.mTex_Coinbox[0],1.289f,0.649f,0, M.GameScreen==M.GAMEPLRSEL);
	DrawTexture(mGR.mTex_Coinbox[1],1.289f,0,0, mGR.mPlayer.mDriverVal[mGR.mPlayer.mDriveSeL]>0 && M.GameScreen==M.GAMEPLRSEL);
	DrawTextureSS(mGR.mTex_Buy, -1.609f,-0.18f,0,mGR.mSel==10?0.8f:1, mGR.mPlayer.mDriverVal[mGR.mPlayer.mDriveSeL]>0 && M.GameScreen==M.GAMEPLRSEL);

	DrawTexture(mGR.mTex_Stand, -1.609f,-0.03f,0,M.GameScreen==M.GAMEPLRSEL);
for(int i=0; i<mGR.mDriver.length;i++){
    mGR.mDriver[i].setPosition(-1.379f, 0.099f, 0.509f);
    mGR.mDriver[i].setScale(0.024f);
    // Counter mod 360, used as degrees, spins the selected driver one full turn per 360 calls.
    // Only the driver at mDriveSeL is visible.
    mGR.mDriver[i].setRotation(90, 90, Counter%360);
    mGR.mDriver[i].setVisible(i==mGR.mPlayer.mDriveSeL && M.GameScreen==M.GAMEPLRSEL);
    }
	mGR.mFont.DrawGameFont();

}
boolean HandlePlrSel(MotionEvent evt){
	mGR.mSel = 0;
	if(CircRectsOverlap( -0.794f,-0.792f,0.4f*mGR.mTex_BackBtn.getWidth(),0.4f*mGR.mTex_BackBtn.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
	mGR.mSel = 2;}
	if(CircRectsOverlap( 0.6f,-0.792f,0.4f*mGR.mTex_Achieve.getWidth(),0.4f*mGR.mTex_Achieve.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
	mGR.mSel = 3;}
	// Icon boxes are 0.32 apart starting at x -0.65; box i sets mSel to 4+i.
	for(int i=0; i<mGR.mTex_BikeSample.length;i++){
		if(CircRectsOverlap( -0.65f+(0.32f*i),-0.425f,0.3f*mGR.mTex_DriverIcn[0].getWidth(),0.4f*mGR.mTex_DriverIcn[0].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 4+i;}
	}
	if(CircRectsOverlap( -0.506f,-0.138f,0.4f*mGR.mTex_Buy.getWidth(),0.4f*mGR.mTex_Buy.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
	mGR.mSel = 10;}

if(evt.getAction() == MotionEvent.ACTION_UP)
{ switch(mGR.mSel){
case 2: 
	if(M.SetBG) M.ThemePlay(HTTRenderer.mContext, R.raw.theme);
	else M.StopSound();
	M.GameScreen = M.GAMEMENU; DrawPlrSel();break;
case 3: HTTRenderer.mStart.onShowAchievementsRequested();break;
// Selecting only previews the driver through mDriveSeL. It becomes the active mDriveno only when
// its value is already 0.
case 4:case 5: case 6: case 7:case 8:
    mGR.mPlayer.mDriveSeL = mGR.mSel-4; 	
    if(mGR.mPlayer.mDriverVal[mGR.mPlayer.mDriveSeL]==0)mGR.mPlayer.mDriveno = mGR.mPlayer.mDriveSeL;
    break;
// Buying subtracts the price from mTotalCash, zeroes the price (which marks it owned and hides
// Buy) and makes the driver active. Example: with cash 500 and price 300, cash becomes 200. With
// too little cash, only mStart.NotEnough is called.
case 10:
    if(mGR.mTotalCash>=(mGR.mPlayer.mDriverVal[mGR.mPlayer.mDriveSeL]))
   {M.BuySound(HTTRenderer.mContext,R.raw.purchesh);
	mGR.mTotalCash-=mGR.mPlayer.mDriverVal[mGR.mPlayer.mDriveSeL];	
	mGR.mPlayer.mDriverVal[mGR.mPlayer.mDriveSeL]=0;
	mGR.mPlayer.mDriveno=mGR.mPlayer.mDriveSeL;}
		else { HTTRenderer.mStart.NotEnough();}
    break;
  default: break;
}mGR.mSel=0;}
return true;
}

	

	void DrawBikeShop() {
		// The directional light is re-aimed and re-powered on every call while the shop is shown.
		mGR.mDirLight.setLookAt(0,-1.119f,-1.119f);
		mGR.mDirLight.setPower(1.5f);
		DrawTexture(mGR.mTex_BigBg,0,0,0, M.GameScreen==M.GAMEBIKESHOP);
		DrawTexture(mGR.mTex_Shop,0,1.549f,0, M.GameScreen==M.GAMEBIKESHOP);
		
		DrawTextureSS(mGR.mTex_Achieve,2.309f,-1.449f,0,mGR.mSel==2?0.8f:1, M.GameScreen==M.GAMEBIKESHOP);
		DrawTextureSS(mGR.mTex_BackBtn, -2.709f,-1.489f,0,mGR.mSel==3?0.8f:1, M.GameScreen==M.GAMEBIKESHOP);
		
	    DrawTextureSS(mGR.mTex_Coinbox[0],2.309f,0.559f,0,1, M.GameScreen==M.GAMEBIKESHOP);
		DrawTextureSS(mGR.mTex_Coinbox[1],2.309f,-0.23f,0,1, mGR.mPlayer.prize[mGR.mPlayer.pSel]>0 && M.GameScreen==M.GAMEBIKESHOP);
		


		// Bike sample and icon planes share a slot 0.9 apart from x -2.679, and slot i is pressed
		// when mSel is 5+i.
		for(int i=0; i<mGR.mTex_BikeSample.length;i++){	
	    DrawTextureSS(mGR.mTex_BikeSample[i],(0.9f*i)+(-2.679f),-0.849f,0,mGR.mSel==5+i?0.8f:1, M.GameScreen==M.GAMEBIKESHOP);
	    DrawTextureSS(mGR.mTex_BikeIcn[i],(0.9f*i)+(-2.679f),-0.849f,0,mGR.mSel==5+i?0.8f:1, M.GameScreen==M.GAMEBIKESHOP);
		}
	    
		DrawTextureSS(mGR.mTex_Buy, 0.22f,-0.089f,0,mGR.mSel==10?0.8f:1, M.GameScreen==M.GAMEBIKESHOP && mGR.mPlayer.prize[mGR.mPlayer.pSel]>0);
		DrawTexture(mGR.mTex_Stand,0.2f,0.069f,0, M.GameScreen==M.GAMEBIKESHOP);

	    for(int i=0; i<mGR.mTex_Feature.length;i++){
		DrawTexture(mGR.mTex_Feature[i],-2.749f,0.829f+(i*-0.389f),0, M.GameScreen==M.GAMEBIKESHOP);
		DrawTexture(mGR.mTex_Bar[i],-1.499f,0.869f+(i*-0.429f),0, M.GameScreen==M.GAMEBIKESHOP);
		}
		// Using Counter as degrees spins the selected bike model and mShopTyre together, one turn
		// per 360 calls. Only the model at pSel is visible.
		float rotY = Counter;
	    for (int i = 0; i < mGR.mPlayer.m3d.length; i++) {
		mGR.mPlayer.m3d[i].setPosition(0.109f, 0.3f, 0.5f);
		mGR.mPlayer.m3d[i].setScale(0.007f);
		mGR.mPlayer.m3d[i].setRotation(90, 90, rotY);
		mGR.mPlayer.m3d[i].setVisible(i == mGR.mPlayer.pSel && M.GameScreen==M.GAMEBIKESHOP);
	    }
	    
	    
		mGR.mShopTyre.setPosition(0.119f, 0.3f, 0.5f);
		mGR.mShopTyre.setScale(0.007f);
		mGR.mShopTyre.setRotation(90, 90, rotY);
		mGR.mShopTyre.setVisible(M.GameScreen==M.GAMEBIKESHOP);
	    

		mGR.mFont.DrawGameFont();

	}	
	
	
	/**
	 * Codes: 2 achievements, 3 back, 5–9 bikes (boxes 0.27 apart), 10 buy.
	 */
	boolean HandleBikeShop(MotionEvent evt){
		mGR.mSel = 0;
	if(CircRectsOverlap( 0.669f,-0.764f,0.4f*mGR.mTex_Achieve.getWidth(),0.4f*mGR.mTex_Achieve.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
	mGR.mSel = 2;}
	if(CircRectsOverlap( -0.846f,-0.816f,0.4f*mGR.mTex_BackBtn.getWidth(),0.4f*mGR.mTex_BackBtn.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
	mGR.mSel = 3;}
	for(int i=0; i<mGR.mTex_BikeSample.length;i++){
		if(CircRectsOverlap( -0.846f+(0.27f*i),-0.481f,0.3f*mGR.mTex_BikeSample[0].getWidth(),0.4f*mGR.mTex_BikeSample[0].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 5+i;}
	}
	if(CircRectsOverlap( 0.04f,-0.055f,0.4f*mGR.mTex_Buy.getWidth(),0.4f*mGR.mTex_Buy.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
	mGR.mSel = 10;}

if(evt.getAction() == MotionEvent.ACTION_UP)
{ switch(mGR.mSel){
case 2: HTTRenderer.mStart.onShowAchievementsRequested();break;
case 3:
	if(M.SetBG) M.ThemePlay(HTTRenderer.mContext, R.raw.theme);
		else M.StopSound();
	M.GameScreen = M.GAMEMENU; DrawBikeShop();break;
// pSel previews a bike. pNo, which gameplay uses for speed limits, wheel offsets and sound,
// changes only when the bike's prize is already 0.
case 5: case 6: case 7:case 8:case 9:
    	    mGR.mPlayer.pSel = mGR.mSel-5;			 
			if(mGR.mPlayer.prize[mGR.mPlayer.pSel]==0)mGR.mPlayer.pNo = mGR.mPlayer.pSel;
			break;
// A purchase is possible only while the bike still has a price. The first purchase of each bike
// also unlocks achname[pSel], and isAchieve ensures each unlock is sent only once.
case 10: if(mGR.mPlayer.prize[mGR.mPlayer.pSel]>0)
  	  { if(mGR.mTotalCash>=(mGR.mPlayer.prize[mGR.mPlayer.pSel]))
   {M.BuySound(HTTRenderer.mContext,R.raw.purchesh);
	mGR.mTotalCash-=mGR.mPlayer.prize[mGR.mPlayer.pSel];	
	mGR.mPlayer.prize[mGR.mPlayer.pSel]=0;
	mGR.mPlayer.pNo=mGR.mPlayer.pSel;
	if(!mGR.isAchieve[mGR.mPlayer.pSel]){
	mGR.isAchieve[mGR.mPlayer.pSel]= true;
	HTTRenderer.mStart.UnlockAchievement(achname[mGR.mPlayer.pSel]);}
	}else HTTRenderer.mStart.NotEnough();
}
	break;
default: break;
}mGR.mSel=0;}
return true;
}

	/**
	 * Achievement string ids indexed by bike number. There are five entries, matching the five
	 * selection codes 5–9.
	 */
	int achname[]={R.string.achievement_racer,R. string.achievement_winner,R. string.achievement_champion,R. string.achievement_league_winner,
			R.string. achievement_world_champion};
	

	void DrawOver() {
		DrawTexture(mGR.mTex_BigBg,0,0,0, M.GameScreen==M.GAMEOVER);
		DrawTexture(mGR.mTex_GameOver,0,1.579f,0, M.GameScreen==M.GAMEOVER);
 	
		for(int i=0; i<mGR.mTex_OverArt.length;i++)
		DrawTexture(mGR.mTex_OverArt[i],-2.319f,0.649f,0, M.GameScreen==M.GAMEOVER && i==mClipArtNo);
		DrawTexture(mGR.mTex_Coinbox[1],2.269f,1.459f,0, M.GameScreen==M.GAMEOVER);
	    DrawTexture(mGR.mTex_Scorebox,2.009f,0.9f,0, M.GameScreen==M.GAMEOVER);
	    DrawTexture(mGR.mTex_BestScoreBox,0f,-0.28f,0, M.GameScreen==M.GAMEOVER);
	    DrawTexture(mGR.mTex_BestScore,-0.819f,0.19f,0, M.GameScreen==M.GAMEOVER);
	    // Unless pressed, scale = |sin(2·Counter degrees)|·0.35 + 0.8, which pulses between 0.8
	    // and 1.15 every 90 calls. For example, Counter 45 gives sin 90° = 1, so the scale is
	    // 1.15.
	    DrawTextureSS(mGR.mTex_WorldScore,0.659f,0.19f,0,mGR.mSel==1?0.8f:((float)Math.abs(Math.sin(Math.toRadians(2*Counter%360))*0.35f)+0.8f), M.GameScreen==M.GAMEOVER);	
	    DrawTextureSS(mGR.mTex_Play,-2.519f,-1.379f,0,mGR.mSel==2?0.8f:1, M.GameScreen==M.GAMEOVER);
	    DrawTextureSS(mGR.mTex_Achieve,0,-1.5f,0,mGR.mSel==3?0.8f:1, M.GameScreen==M.GAMEOVER);
	    DrawTextureSS(mGR.mTex_Home,2.259f,-1.5f,0,mGR.mSel==4?0.8f:1, M.GameScreen==M.GAMEOVER);
	    DrawTextureSS(mGR.mTex_Share2[1], 0,-0.799f,0,mGR.mSel==5?0.8f:1, M.GameScreen==M.GAMEOVER);
	     mGR.mFont.DrawGameFont();
	}	

	/**
	 * Codes: 1 leaderboards, 2 replay, 3 achievements, 4 home, 5 share. Replay goes straight to
	 * GAMEPLAY after GameReset, skipping the loading screen.
	 */
	boolean HandleOver(MotionEvent evt){
		mGR.mSel = 0;
		if(CircRectsOverlap( 0.15f, 0.06f,0.4f*mGR.mTex_WorldScore.getWidth(),0.4f*mGR.mTex_WorldScore.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 1;}
		if(CircRectsOverlap( -0.79f, -0.80f,0.4f*mGR.mTex_Play.getWidth(),0.4f*mGR.mTex_Play.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 2;}
		if(CircRectsOverlap( 0, -0.85f,0.4f*mGR.mTex_Achieve.getWidth(),0.4f*mGR.mTex_Achieve.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 3;}
		if(CircRectsOverlap( 0.64, -0.80f,0.4f*mGR.mTex_Home.getWidth(),0.4f*mGR.mTex_Home.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 4;}
		if(CircRectsOverlap( 0, -0.46f,0.4f*mGR.mTex_Share2[1].getWidth(),0.4f*mGR.mTex_Share2[1].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 5;}
		
		if(evt.getAction() == MotionEvent.ACTION_UP)
		{ switch(mGR.mSel){
		case 1: HTTRenderer.mStart.onShowLeaderboardsRequested();break;
		case 2:
			if(M.SetBG){ 
				M.BikeSound(HTTRenderer.mContext, mGR.mPlayer.pNo);
				M.GamePlay(HTTRenderer.mContext, R.raw.gameplay);
			}else M.StopSound();
			M.GameScreen = M.GAMEPLAY; mGR.GameReset(); DrawOver();break;
	    case 3: 
		    HTTRenderer.mStart.onShowAchievementsRequested();
		    break;
		case 4:
			HTTRenderer.mStart.ShowInterstitial(); 
			if(M.SetBG) M.ThemePlay(HTTRenderer.mContext, R.raw.theme);
				else M.StopSound();
			M.GameScreen = M.GAMEMENU; DrawOver();break;
		case 5:
		    share2friend();break;
		
		default: break;
		}mGR.mSel=0;}
		return true;
	}

	void DrawPause() {
		DrawTexture(mGR.mTex_BigBg,0,0,0, M.GameScreen==M.GAMEPAUSE);
		DrawTexture(mGR.mTex_GamePause,0,1.579f,0, M.GameScreen==M.GAMEPAUSE); 
          // The pause screen uses the same button codes as the game-over layout, with toggles as
          // codes 4 and 5 instead of leaderboard and share.
          DrawTexture(mGR.mTex_BestScoreBox,0,0,0, M.GameScreen==M.GAMEPAUSE);   
     	DrawTextureSS(mGR.mTex_Play,-2.519f,-1.379f,0,mGR.mSel==1?0.8f:1, M.GameScreen==M.GAMEPAUSE);
	    DrawTextureSS(mGR.mTex_Achieve,0,-1.5f,0,mGR.mSel==2?0.8f:1, M.GameScreen==M.GAMEPAUSE);
	    DrawTextureSS(mGR.mTex_Home,2.259f,-1.5f,0,mGR.mSel==3?0.8f:1, M.GameScreen==M.GAMEPAUSE);
	    
		DrawTextureSS(mGR.mTex_Sound, -0.719f,0.359f,0,mGR.mSel==4?0.8f:1, M.GameScreen==M.GAMEPAUSE);
		DrawTextureSS(mGR.mTex_OnOff[0][0], 0.589f,0.359f,0,mGR.mSel==4?0.8f:1, M.GameScreen==M.GAMEPAUSE && M.SetSound);
		DrawTextureSS(mGR.mTex_OnOff[0][1], 0.589f,0.359f,0,mGR.mSel==4?0.8f:1, M.GameScreen==M.GAMEPAUSE && !M.SetSound);

		DrawTextureSS(mGR.mTex_Music,-0.719f,-0.21f,0,mGR.mSel==5?0.8f:1, M.GameScreen==M.GAMEPAUSE);
		DrawTextureSS(mGR.mTex_OnOff[1][0], 0.589f,-0.21f,0,mGR.mSel==5?0.8f:1, M.GameScreen==M.GAMEPAUSE && M.SetBG);
		DrawTextureSS(mGR.mTex_OnOff[1][1], 0.589f,-0.21f,0,mGR.mSel==5?0.8f:1, M.GameScreen==M.GAMEPAUSE && !M.SetBG);

	   }	
	
	/**
	 * Toggling music here (5) only flips M.SetBG. The audio follows the flag when play resumes (1)
	 * or on return to the menu (3).
	 */
	boolean HandlePause(MotionEvent evt){
		mGR.mSel = 0;
		if(CircRectsOverlap( -0.79f, -0.80f,0.4f*mGR.mTex_Play.getWidth(),0.4f*mGR.mTex_Play.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 1;}
		if(CircRectsOverlap( 0, -0.85f,0.4f*mGR.mTex_Achieve.getWidth(),0.4f*mGR.mTex_Achieve.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 2;}
		if(CircRectsOverlap( 0.64, -0.80f,0.4f*mGR.mTex_Home.getWidth(),0.4f*mGR.mTex_Home.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 3;}
		if(CircRectsOverlap( 0,0.17f,mGR.mTex_Sound.getWidth(),0.45f*mGR.mTex_Setting.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 4;}
		if(CircRectsOverlap( 0,-0.15f,mGR.mTex_Music.getWidth(),0.45f*mGR.mTex_Mission.getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
		mGR.mSel = 5;}
	
		
	if(evt.getAction() == MotionEvent.ACTION_UP)
	{ switch(mGR.mSel){
	case 1:
		if(M.SetBG){ 
			M.BikeSound(HTTRenderer.mContext, mGR.mPlayer.pNo);
			M.GamePlay(HTTRenderer.mContext, R.raw.gameplay);
		}else M.StopSound();
		// Adds the clock reading to mGameTime. DrawGamePlay computes elapsed seconds as the clock
		// minus mGameTime.
		mGR.mGameTime +=System.currentTimeMillis();
		// Resuming restores the tilted gameplay camera.
		SetCamera();
		M.GameScreen = M.GAMEPLAY; DrawPause();break;
    case 2: 
	    HTTRenderer.mStart.onShowAchievementsRequested();
	    break;
	case 3: 
		if(M.SetBG) M.ThemePlay(HTTRenderer.mContext, R.raw.theme);
			else M.StopSound();
		M.GameScreen = M.GAMEMENU; DrawPause();break;
	case 4:  M.SetSound = !M.SetSound;
		break;
	case 5: M.SetBG = !M.SetBG;break;
	
	
	default: break;
	}mGR.mSel=0;}


		return true;
	}

	/**
	 * Without brake, speed rises by 0.0008 of the bike's max per call; a max of 1.5 gives +0.0012.
	 * Braking multiplies speed by 0.95 but keeps it at or above 55% of max. The value is then
	 * capped at max.
	 */
	void SpeedUp(){
	mGR.mGameCnt++;
	float maxspeed = mGR.mSpd[mGR.mPlayer.pNo];
		if(mGR.mPlayer.mBrake==0)mGR.mPlayer.spd+= 0.0008f*maxspeed;
		if(mGR.mPlayer.mBrake==1){mGR.mPlayer.spd*=0.95f; 
		if(mGR.mPlayer.spd<(maxspeed*0.55f))mGR.mPlayer.spd=(maxspeed*0.55f);}
	
		
	if(mGR.mPlayer.spd>=mGR.mSpd[mGR.mPlayer.pNo]) mGR.mPlayer.spd=mGR.mSpd[mGR.mPlayer.pNo];
	// This test means spd is above 1.0. While it holds, mMaxSpeedTime goes up once every 50
	// mGameCnt ticks, and CalGameScore pays 2 per tick.
	if(mGR.mPlayer.spd*100>100) {
	if(mGR.mGameCnt%50==0)mGR.mMaxSpeedTime++;
	}
	// 10000 is a multiple of 50, so the every-50 cadence carries across the wrap.
	mGR.mGameCnt%=10000;
	}
	
	/**
	 * Stays true while recycled tiles keep getting scenery 4, 5 or 6, so mWall is placed only at
	 * the first tile of such a run.
	 */
	boolean isWallSet=false;
	// Scenery index used for each step of mSceneryCnt
	byte[] sceneryOrder = {1, 4, 0, 5, 2, 6, 3, 5}; 
    /**
     * Per-call gameplay step, called from DrawGamePlay after the HUD is drawn. It moves every
     * ground tile and the wall by -spd, and moves the mBadal objects, wheels and opponents. It
     * then tests player-opponent and opponent-opponent contact, checks the mission, and finishes
     * the run once the crash count passes 140.
     */
    void GameLogic() {
		// Before a crash, speed follows throttle and brake; after a crash, only the 0.95 decay at
		// the end applies.
		if(mGR.mCrash<1)SpeedUp();
		for (int i = 0; i < mGR.mGround.length; i++) {
			for (int j = 0; j < mGR.mGround[0].length; j++) {
				// A tile past y -6.49 moves to 47.8 ahead of the previous tile in its row; for j =
				// 0 that is the last tile. Its scenery is sceneryOrder[(mSceneryCnt/100) mod 8].
				// For example, mSceneryCnt 250 gives index 2, which is scenery 0.
				if (mGR.mGround[i][j].y < -6.49f){
					mGR.mGround[i][j].y = mGR.mGround[i][(j==0?mGR.mGround[j].length:j)-1].y + 47.8f;
					mGR.mScenery = (byte)(mGR.mSceneryCnt/100);
					mGR.mScenery%=sceneryOrder.length;
					mGR.mScenery = sceneryOrder[mGR.mScenery];
					mGR.mGround[i][j].no = mGR.mScenery;
					
					if(mGR.mGround[i][j].no ==4 || mGR.mGround[i][j].no ==5 || mGR.mGround[i][j].no ==6){
						// The wall is placed 7.72 behind the tile's new y.
						if(!isWallSet){mGR.mWall.Set(0,  mGR.mGround[i][j].y-7.72f, -1.0f, 0.132f, 0.097f, 0.178f);
						isWallSet=true;
							}
					}
					else
						isWallSet=false;
				}
				mGR.mGround[i][j].update(-mGR.mPlayer.spd);
			}
		}
		mGR.mWall.update(-mGR.mPlayer.spd);
		
		for (int i = 0; i < mGR.mBadal.length; i++) {
			// An mBadal object past z 15.25 jumps to 3.479 behind the previous one (the last one
			// for i = 0).
			if (mGR.mBadal[i].z> 15.25) {
				mGR.mBadal[i].z = mGR.mBadal[(i==0?mGR.mBadal.length:i)-1].z - 3.479f;
			}
			    mGR.mBadal[i].updatebadal(mGR.mPlayer.spd*0.003f,mGR.mPlayer.x);
		}
			
		// mSceneryCnt rises once per 10 calls, so each sceneryOrder entry lasts about 1000 calls
		// of play.
		if(Counter%10==0)mGR.mSceneryCnt++;
					 mGR.mPlayer.Update();
				     mGR.mPlayer.UpdateDriver(mGR.mPlayer.x,mGR.mPlayer.y);
		                 // Wheel 0 is offset by fy[pNo] and the others by by[pNo]. The spin is
		                 // spd·15 mod 360 degrees. The tilt follows vx·100 until a crash, then
		                 // mFallrot.
		                 for (int i = 0; i < mGR.mWheel[0].length; i++) {
		 int pNo =  mGR.mPlayer.pNo;
		 mGR.mWheel[0][i].update(mGR.mPlayer.x, mGR.mPlayer.y +
		 (i==0?mGR.fy[pNo]:mGR.by[pNo]), mGR.mPlayer.spd * 15 % 360,
		 (mGR.mCrash>0)? mGR.mPlayer.mFallrot: mGR.mPlayer.vx*100); }
		              
            
		              for (int i = 0; i < mGR.mOpp.length; i++){
					     mGR.mOpp[i].Update(-mGR.mPlayer.spd);	
				      }
                      // New opponents are created only while there is no crash and the speed is
                      // above 75% of the bike's max.
                      if((mGR.mCrash==0) && (mGR.mPlayer.spd>mGR.mSpd[mGR.mPlayer.pNo]*0.75f))mGR.CreateBike();
	                  for (int i = 0; i < mGR.mOpp.length; i++){
	    
	                  // World-space boxes come from transforming each model's local bounding box
	                  // by its model matrix. Only opponents with y below 50 are tested.
	                  IBoundingVolume bb1 = mGR.mPlayer.m3d[mGR.mPlayer.pNo].getGeometry().getBoundingBox();
	                  bb1.transform(mGR.mPlayer.m3d[mGR.mPlayer.pNo].getModelMatrix());
	                  
			          IBoundingVolume bb2 = mGR.mOpp[i].m3d.getGeometry().getBoundingBox();
			          bb2.transform(mGR.mOpp[i].m3d.getModelMatrix());
			          
		              boolean intersects = (mGR.mOpp[i].y<50)?bb1.intersectsWith(bb2):false;
			         
		              if (intersects && mGR.mCrash==0){  
		              // Running into an opponent that is behind (smaller y) while below 80% of max
		              // speed only slows that opponent to 70% of its speed. Any other contact
		              // starts a crash. With max 1.5, a speed of 1.1 only slows the opponent,
		              // while 1.3 crashes.
		              if ( mGR.mOpp[i].y < mGR.mPlayer.y &&  mGR.mPlayer.spd <  mGR.mSpd[mGR.mPlayer.pNo]*0.8f)
		            	   mGR.mOpp[i].spd = (mGR.mOpp[i].spd)*0.7f;
		              else {mGR.mCrash++; SetFall();}
		              }
                     }
		              
		             for (int i = 0; i < mGR.mOpp.length; i++){
		                for (int j = 0; j < mGR.mOpp.length; j++){
		            	// Opponents whose 11-by-22 boxes overlap exchange speeds; both branches
		            	// swap the same two values. The inner loop stops at the first overlap
		            	// found for i.
		            	if(Rect2RectIntersection(mGR.mOpp[i].x,mGR.mOpp[i].y,11,22,mGR.mOpp[j].x,mGR.mOpp[j].y,11,22))
		    		    {if (mGR.mOpp[i].y >=mGR.mOpp[j].y) {
		    		    float a =mGR.mOpp[i].spd;
		    		     mGR.mOpp[i].spd = mGR.mOpp[j].spd;
		    		     mGR.mOpp[j].spd = a;
		    		            }
		    		         else {
		    		    float a = mGR.mOpp[j].spd;
		    		    mGR.mOpp[j].spd =mGR.mOpp[i].spd;
		    		    mGR.mOpp[i].spd = a;
		    		            } 
		    		    	break;
		    			} 		
		            }
		           }			    	  
		              
		              
		             // The mission is checked only until it is marked complete.
		             if(mGR.mMissionCmp==0)CheckMissionComp();
 	 
		      // After a crash, mCrash counts calls and speed decays by 0.95 each call; after 140
		      // calls it is about 0.00076 of its value. The run then ends: the score is paid, the
		      // art advances and the game-over screen shows. DrawGamePlay runs once more so the
		      // gameplay planes hide.
		      if( mGR.mCrash>0){ mGR.mCrash++; mGR.mPlayer.spd*=0.95f;
	            
	              if(mGR.mCrash>140){CalGameScore();
		           ResetCamera();
		           mClipArtNo++;
	               mClipArtNo%=mGR.mTex_OverArt.length;
		           M.GameScreen=M.GAMEOVER; 
		           DrawGamePlay();
		           M.StopSound();
		           HTTRenderer.mStart.ShowInterstitial();}}



 
}
	
		void CalGameScore(){
		// Example: distance 2.5, 8 overtakes and 30 max-speed ticks give 300 + 80 + 60 = 440 cash.
		mGR.mCurrentCash = (int)(mGR.mDistance*120)+(mGR.mOverTakNo*10)+(mGR.mMaxSpeedTime*2);
		mGR.mTotalCash+=mGR.mCurrentCash;
			// The best score is stored and submitted only when the run beats it.
			if(mGR.mBestScore<mGR.mScore)
			{mGR.mBestScore=mGR.mScore;
			HTTRenderer.mStart.Submitscore(R.string.leaderboard_best_score,mGR.mBestScore);}
		}
		
       void CheckMissionComp(){
		  // time is in whole seconds, so mMissionTime counts minutes; mMissionTime 2 needs 120 s.
		  // The distance is scaled by 1000 before comparing with mMissionDist. All three goals
		  // must hold on the same call.
		  if(time>=(mGR.mMissionTime*60) && mGR.mDistance*1000>=mGR.mMissionDist && mGR.mOverTakNo>=mGR.mMissionCross ){
		    mGR.mMissionCmp=1;mGR.mMissionCnt=0;mGR.mTotalCash+=mGR.mMissionCoin;
		    // Marks this mission done in column 4, then moves on to the next mission type; the last
		    // one stays current.
		    M.Missionval[mGR.mMissiontype][4]=1;
		    if(mGR.mMissiontype<M.Missionval.length-1)mGR.mMissiontype++;
	  		}  
       }	

	void SetFall(){ 
	   M.StopSound();
	   // The push is always toward x = 0: rightward when the player is left of centre, leftward
	   // otherwise.
	   mGR.mPlayer.vx=(mGR.mPlayer.x < 0)?0.15f:-0.15f;
	   mGR.mPlayer.vy=0.3f;
	   M.CrashSound(HTTRenderer.mContext);
	   M.ManSound(HTTRenderer.mContext);
	}
	
	
	void DrawGamePlay() {
	    for (int i = 0; i < mGR.mBadal.length; i++) 
		   mGR.mBadal[i].DrawBadal();    
		mGR.mWall.Draw(M.GameScreen==M.GAMEPLAY && mGR.mWall.y>0);
			for (int i = 0; i < mGR.mGround.length; i++){
			for (int j = 0; j < mGR.mGround[0].length; j++) {
				// A tile is visible only when its scenery number equals its row index, so row i
				// holds scenery i's models.
				mGR.mGround[i][j].Draw(M.GameScreen==M.GAMEPLAY && mGR.mGround[i][j].no==i);
			}
		  }
		  
	    mGR.mPlayer.Draw(M.GameScreen==M.GAMEPLAY);
	    mGR.mPlayer.DrawDriver(M.GameScreen==M.GAMEPLAY);
	    mGR.mTex_Shadow.setScale(8, 50, 0);mGR.mTex_Shadow.setAlpha(0);
	    
        DrawTextureR(mGR.mTex_Shadow,mGR.mPlayer.x,mGR.mPlayer.y-0.3f,mGR.mPlayer.z,0,180,-77.9f, M.GameScreen==M.GAMEPLAY);
        for (int i = 0; i < mGR.mWheel[0].length; i++) mGR.mWheel[0][i].Draw(); 
        for (int i = 0; i < mGR.mOpp.length; i++) {
        	mGR.mOpp[i].Draw(M.GameScreen==M.GAMEPLAY);
        }
  	    // The distance and time boxes appear only once player.y reaches 25, the same point where
  	    // time and score start counting.
  	    DrawTextureR(mGR.mTex_DistanceBox,mGR.mPlayer.x+(-2.579f),5.990f,11.24f,0,180,-79.99f,mGR.mPlayer.y>=25 && M.GameScreen==M.GAMEPLAY);
	    DrawTextureR(mGR.mTex_TimeBox,mGR.mPlayer.x+(2.589f),5.990f,11.24f,0,180,-79.99f, mGR.mPlayer.y>=25 && M.GameScreen==M.GAMEPLAY);
	    DrawTextureR(mGR.mTex_SmallCmn,mGR.mPlayer.x+(0),6.090f,9.570f,0,180,-77.9f, mGR.mMissionCnt<60 && mGR.mMissionCmp==0 && M.GameScreen==M.GAMEPLAY);
	   
	    mGR.mTex_Meter.setAlpha(0);
	    DrawTextureR(mGR.mTex_Meter,mGR.mPlayer.x+1.45f,4.300f,8.380f,0,180,-79.97f, M.GameScreen==M.GAMEPLAY);
	    // Needle angle = -90 + spd·50 degrees, so a speed of 1.2 points it to -30.
	    DrawTextureR(mGR.mTex_Kata,mGR.mPlayer.x+(1.929f),4.700f,7.841f,90,90,-90+(mGR.mPlayer.spd*50),
	    		                 M.GameScreen==M.GAMEPLAY);
	    DrawTextureR(mGR.mTex_Brake[0],mGR.mPlayer.x-2.369f,4.500f,8.390f,0,180, -77.9f,mGR.mPlayer.mBrake==0 && M.GameScreen==M.GAMEPLAY);
	    DrawTextureR(mGR.mTex_Brake[1],mGR.mPlayer.x-2.369f,4.500f,8.390f,0,180, -77.9f,mGR.mPlayer.mBrake==1 && M.GameScreen==M.GAMEPLAY);
        float maxspeed = mGR.mSpd[mGR.mPlayer.pNo];
	    // Face 0 shows between 55% and 80% of max speed without brake, and face 1 shows while
	    // braking. Faces 2 and 3 alternate every 20 calls above 80%. Below 55% without brake, no
	    // face shows.
	    DrawTextureR(mGR.mTex_PlrFace[0],mGR.mPlayer.x+2.2f,4.400f,10.390f,0,180,-78.1f, M.GameScreen==M.GAMEPLAY && mGR.mPlayer.mBrake==0 && mGR.mPlayer.spd>(maxspeed*0.55f) && mGR.mPlayer.spd<=(maxspeed*0.8f)); 
	    DrawTextureR(mGR.mTex_PlrFace[1],mGR.mPlayer.x+2.2f,4.400f,10.390f,0,180,-78.1f, M.GameScreen==M.GAMEPLAY && mGR.mPlayer.mBrake==1); 
	    
	    int pno[]={2,3};
        int pn = pno[Counter/20%2];
 	    DrawTextureR(mGR.mTex_PlrFace[2],mGR.mPlayer.x+2.2f,4.400f,10.390f,0,180,-78.1f,  M.GameScreen==M.GAMEPLAY && mGR.mPlayer.spd>(maxspeed*0.8f) && pn==2);
	    DrawTextureR(mGR.mTex_PlrFace[3],mGR.mPlayer.x+2.2f,4.400f,10.390f,0,180,-78.1f,  M.GameScreen==M.GAMEPLAY && mGR.mPlayer.spd>(maxspeed*0.8f) && pn==3);
	   	 	 	
	     if(M.GameScreen==M.GAMEPLAY){  
	    	 
	    	 if(mGR.mPlayer.y>=25){
			 // Time freezes once a crash starts, but distance keeps growing by spd·0.0005 per
			 // call. Score is time·35, so 40 s gives 1400.
			 if(mGR.mCrash<1) time = ((int)((System.currentTimeMillis() - mGR.mGameTime) / 1000f));
			       mGR.mDistance += (mGR.mPlayer.spd*0.0005f);
			       mGR.mScore= (int)(time*35f);
					}
		      mGR.mFont.DrawGameFont();
				// The camera follows only the player's x; y and z stay fixed at the SetCamera
				// values.
				mGR.getCurrentCamera().setPosition(mGR.mPlayer.x, 0.7490f, 10.5);
				GameLogic();
	       } if(mGR.mMissionCnt<60){
			if(Counter%2==0)mGR.mMissionCnt++;
			if(mGR.mMissionCnt>=60)mGR.mMissionCnt =100;}
	}

	boolean HandleGameplay(MotionEvent evt){
	// Braking starts when a touch is inside the brake box and ends only on ACTION_UP, so sliding
	// off the box keeps braking.
	if (CircRectsOverlap( -0.80f,-0.811f,0.5f*mGR.mTex_Brake[1].getWidth(),0.5f*mGR.mTex_Brake[1].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.05f)){
				mGR.mPlayer.mBrake=1;}
            if (evt.getAction() == MotionEvent.ACTION_UP && mGR.mPlayer.mBrake==1){
        		mGR.mPlayer.mBrake=0;}
		return true;
	}
	
	boolean HandleMission(MotionEvent evt){
	     mGR.mSel = 0;
		 // Moves of less than 0.05 from the last recorded y return early and leave cvy as it is.
		 if(evt.getAction() == MotionEvent.ACTION_DOWN) { cy = screen2worldY(evt.getY()); }
		 if(Math.abs(screen2worldY(evt.getY()) - cy) < 0.05f)
			 if(mGR.mSel == 0) return true;
	     if (evt.getAction() == MotionEvent.ACTION_MOVE) {
		     // Velocity is the step times 120: moving up gives a negative value, moving down a
		     // positive one. Going from 0.10 to 0.15 sets cvy to -6, and cy follows the finger.
		     if (cy < screen2worldY(evt.getY())){ cvy = -Math.abs(cy - screen2worldY(evt.getY()))*120; cy = screen2worldY(evt.getY()); }
			 if (cy > screen2worldY(evt.getY())) { cvy = Math.abs(cy - screen2worldY(evt.getY()))*120; cy = screen2worldY(evt.getY()); }
	        }
		if(evt.getAction() == MotionEvent.ACTION_UP) 
		cvy = 0;
		return true;
	}
	void DrawMission(){
	DrawTexture(mGR.mTex_BigBg,0,0,0, M.GameScreen==M.GAMEMISSION);
 	 DrawTexture(mGR.mTex_MissionTxt,0,1.529f,0, M.GameScreen==M.GAMEMISSION);
 	 mGR.root.DrawTexture(mGR.mTex_BgTrans,0,0,0, M.GameScreen==M.GAMEMISSION);
 	 mGR.mFont.DrawGameFont();
     // Velocity loses 3% per call and snaps to 0 inside ±0.01. Past either limit it is forced to
     // ±3, pushing ChallengY back. With 8 missions, the lower limit is 54.9 − 5×49.9 = −194.6.
     ChallengY+=cvy;
     
	 if(cvy>0){cvy = cvy-(cvy*0.03f);
	 if(cvy<0.01)cvy = 0;
	   }
	 
	 if(cvy<0){cvy = cvy-(0.03f*cvy);
	 if(cvy>-.01)cvy = 0;
	        }
	 if(ChallengY<54.9f-(M.Missionval.length-3)*49.9)cvy=3f;
	 if(ChallengY>190)cvy=-3f;
	}
	/**
	 * Scroll offset of the mission list. It starts at 54.9, the same base used for the lower
	 * scroll limit.
	 */
	float ChallengY=54.9f;
	
	/**
	 * The three ad planes sit 1.28 apart around x 0; the house ad, when present, sits above them.
	 * Pressed items grow to 1.1.
	 */
	void DrawExit(){
		if(mGR.mTex_HouseAds!=null)mGR.mTex_HouseAds.setRotation(0, 180, 0);
		if(mGR.mTex_HouseAds!=null)DrawTextureSS(mGR.mTex_HouseAds, 0, 0.1f, 0, mGR.mSel==10?1.1f:1, M.GameScreen==M.GAMEEXIT);
		for(int i=0 ; i <3; i++)
		DrawTextureSS(mGR.mTex_Ads[i], (1.28f*i)+(-1.28f), -1.05f, 0, mGR.mSel==i+1?1.1f:1, M.GameScreen==M.GAMEEXIT);
	}	
	/**
	 * Codes: 1 back to menu, 2 RateUs, 3 quit, 10 house-ad download. Only a release on a selected
	 * item acts.
	 */
	void HandleExit(MotionEvent evt){
		mGR.mSel = 0;
		
		if(CircRectsOverlap( -0.45f,-0.63f,0.5*mGR.mTex_Ads[0].getWidth(),0.5*mGR.mTex_Ads[0].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.02)){
		mGR.mSel = 1;}
		
		if(CircRectsOverlap( -0.0f,-0.63f,0.5*mGR.mTex_Ads[0].getWidth(),0.5*mGR.mTex_Ads[0].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.02)){
		mGR.mSel = 2;}
		
		if(CircRectsOverlap( 0.45f,-0.63f,0.5f*mGR.mTex_Ads[0].getWidth(),0.4f*mGR.mTex_Ads[0].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.02)){
		mGR.mSel = 3;}
		
		if(CircRectsOverlap(0.00,0.08f,0.5*mGR.mTex_Ads[3].getWidth(),0.5*mGR.mTex_Ads[3].getHeight(), screen2worldX(evt.getX()), screen2worldY(evt.getY()), 0.02)){
		mGR.mSel = 10;}
		if(evt.getAction() == MotionEvent.ACTION_UP && mGR.mSel>0){
		    switch(mGR.mSel){
		    case 1:
		    	M.GameScreen=M.GAMEMENU; DrawExit();
		break;case 2:
			RateUs();break;
		case 10: Download(M.DOWNLOAD);break;
		    
		// Quitting resets the screen to the logo and zeroes root.Counter before finishing the
		// mStart activity.
		case 3: M.GameScreen=M.GAMELOGO; mGR.root.Counter=0; HTTRenderer.mStart.finish();break;
		}
		mGR.mSel=0;
	 }
	}	

	
	
	
	
	/**
	 * Opens M.LINK followed by the given package name in an ACTION_VIEW activity started from
	 * HTTRenderer.mContext.
	 */
	void Download(String packagename){
        Intent i = new Intent(Intent.ACTION_VIEW);
         i.setData(Uri.parse(M.LINK + packagename));
         HTTRenderer.mContext.startActivity(i); 
	}
	
	/**
	 * Grows the box of half-sizes w and h by radius and tests the point against it. For a centre
	 * (0.7, 0.7), w = h = 0.3 and radius 0.05, x must lie in 0.35..1.05.
	 */
	boolean CircRectsOverlap(double centerX, double centerY, double w, double h, double circleX, double circleY, double radius)
	{
	    if ((Math.abs(circleX - centerX) <= (w + radius)) && 
	        (Math.abs(circleY - centerY) <= (h + radius)))
	    {
	        return (true);
	    }
	    else
	    {
	        return (false);
	    }
	}

	/**
	 * True only for strict overlap: touching circles, whose distance equals r1 + r2, return false.
	 * The distance is rounded to float precision.
	 */
	boolean CirCir(double x1, double y1, double r1, double x2, double y2,double r2){
	    double dx = x1-x2;
	    double dy = y1-y2;
	    double distance = (float)Math.sqrt(dx*dx + dy*dy);
	    if (distance < r1 + r2){
	       return true;
	    }
	    return false;
	}	
	
	/**
	 * Maps pixels to -1..1: x 0 gives -1, half the width gives 0, full width gives 1.
	 */
	float screen2worldX(float x) {
		return 2 * ((x / M.ScreenWidth) - 0.5f);
	}

	/**
	 * The y axis is flipped, so the top row gives 1 and the bottom row gives -1.
	 */
	float screen2worldY(float y) {
		return -2 * ((y / M.ScreenHieght) - 0.5f);
	}

	/**
	 * Inverse of screen2worldX, truncated to whole pixels: -1 gives 0 and 1 gives ScreenWidth.
	 */
	int XPos(float xx){
	  return  (int)(M.ScreenWidth*(xx+1)/2);
	          }
	
	/**
	 * Inverse of screen2worldY: 1 gives pixel row 0, and -1 gives ScreenHieght.
	 */
	int YPos(float yy){
	  return  (int)(M.ScreenHieght*(1-yy)/2);
	          }
		
	/**
	 * Angle of (x, y) in radians, covering -π/2 to 3π/2. x = 0 is handled apart to avoid dividing
	 * by zero; for example, (0, -2) gives -π/2 and (-1, 0) gives π.
	 */
	double GetAngle(double x,double y){
	    if (x==0.0) {
             if (y>=0.0)
                return Math.PI/2.0;
             else
                return -Math.PI/2.0;
             }
         else
        	 if (x>0.0) {
        	       return Math.atan(y/x);} 
        	 else {
        		   return Math.atan(y/x)+Math.PI;}}

	/**
	 * Opens M.LINK followed by this class's package name.
	 */
	void RateUs(){
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(M.LINK+this.getClass().getPackage().getName()));
		HTTRenderer.mContext.startActivity(i);
	}
	/**
	 * Opens a fixed web page in an ACTION_VIEW activity; Twitter, google and facebook work the
	 * same way with other pages.
	 */
	void MoreGame(){
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
		HTTRenderer.mContext.startActivity(i);
	}
	
	void Twitter(){
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://twitter.com/example_studio")); 
		HTTRenderer.mContext.startActivity(i);
	}
	void google(){
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://plus.google.com/+ExampleStudio")); 
		HTTRenderer.mContext.startActivity(i);
	}
	
	void facebook(){
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://www.facebook.com/ExampleStudio")); 
		HTTRenderer.mContext.startActivity(i);
	}

	
	
	  /**
	   * The share button in settings and on game over goes through here to shareImage.
	   */
	  void share2friend(){
			shareImage();
	     }

	  /**
	   * Plain-text share through a chooser. If no app can handle it, a Toast is shown instead.
	   */
	  void shareTxt(){
		    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		    intent.setType("text/plain");
		    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "New Game '"+HTTRenderer.mContext.getResources().getString(R.string.app_name)+"'");
		    intent.putExtra(android.content.Intent.EXTRA_TEXT, "Let the battle commence!!! Download it now and let’s ROCK!!!!  "+M.SHARELINK+this.getClass().getPackage().getName());
		    try {
		        HTTRenderer.mContext.startActivity(Intent.createChooser(intent, "Send mail..."));
		    } catch (ActivityNotFoundException ex) {
		        Toast.makeText(HTTRenderer.mStart, "There are no email clients installed.", Toast. LENGTH_SHORT).show();
		    }
		    }

	  /**
	   * Shares the drawable named share from this package as a PNG stream. The text carries the
	   * stored best score rather than the last run's score.
	   */
	  void shareImage(){
			
	        Uri uri = Uri.parse("android.resource://" + this.getClass().getPackage().getName() + "/drawable/share");

	        Intent shareIntent = new Intent();
	        shareIntent.setType("image/png");
	        shareIntent.setAction(Intent.ACTION_SEND);
	        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
	        shareIntent.putExtra(Intent.EXTRA_TEXT,  "My Score is "+this.mGR.mBestScore+" in  "+HTTRenderer.mContext.getResources().getString(R.string.app_name)+
	        		"  Can you beat me...Download Latest new racing game & enjoy!!!!      "
	        		+ M.SHARELINK+this.getClass().getPackage().getName());
	          try {
	        	  HTTRenderer.mContext.startActivity(Intent.createChooser(shareIntent, "Share from"));
	    		    } catch (ActivityNotFoundException ex) {
	    		        Toast.makeText(HTTRenderer.mStart, "There are no email clients installed.", Toast. LENGTH_SHORT).show();
	    		    }
	        
	 
	  }
	  /**
	   * Boxes are centred on (x, y), and edges that only touch do not count. With x1 = 0 and w =
	   * 11 the first box spans -5.5..5.5, so a second box at x2 = 11 starts at 5.5 and returns
	   * false.
	   */
	  boolean Rect2RectIntersection(double x1,double y1,double w1,double h1,double  x2,double y2,double w2,double h2)
	  {
	    double left1 = x1-w1/2;
	    double right1 = x1+w1/2;
	    double top1 = y1+h1/2;
	    double bottom1 = y1-h1/2;
	 
	    double left2 = x2-w2/2;
	    double right2 = x2+w2/2;
	    double top2 = y2+h2/2;
	    double bottom2 = y2-h2/2;

	    return !(left1 >= right2 || left2 >= right1 || bottom1 >= top2 || bottom2 >= top1);

	  }
	

	/**
	 * Counter goes up once per Draw call and drives all frame-based timing; it is zeroed when the
	 * logo hands over to the menu. LoadCnt is a float because the loading steps include 0.5 and
	 * 0.7.
	 */
	int Counter = 0; float LoadCnt=0; final int Check=100;
}
