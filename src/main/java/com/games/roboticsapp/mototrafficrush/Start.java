/*
 * Hosts the game in a full-screen Rajawali surface driven by HTTRenderer, and serves that
 * renderer's callbacks for music, interstitial ads, achievements, leaderboards and toasts.
 * onCreate records the display size and builds the ad and game-services clients before the
 * renderer. It then registers for screen-off and unlock broadcasts and starts an image download.
 * Pause and back-key events change M.GameScreen and then redraw through the renderer's root Group.
 */
package com.games.roboticsapp.mototrafficrush;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import org.rajawali3d.surface.RajawaliSurfaceView;

import stubs.GameServices;
import stubs.InterstitialAd;

/**
 * The activity: shows the Rajawali surface that HTTRenderer draws on and serves the renderer's
 * calls for music, ads, game services and messages.
 */
public class Start extends Activity {
	RajawaliSurfaceView mSurface;
	HTTRenderer mGR;
	ScreenReceiver mReceiver;
	InterstitialAd mInterstitial;
	GameServices mGameServices;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Stored before the renderer is built; the tests also turn their -1..1 touch points into
		// pixels with these two values.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		M.ScreenWidth = dm.widthPixels;
		M.ScreenHieght = dm.heightPixels;

		mInterstitial = new InterstitialAd(this);
		mGameServices = new GameServices(this);

		mSurface = new RajawaliSurfaceView(this);
		mGR = new HTTRenderer(this);
		mSurface.setSurfaceRenderer(mGR);
		setContentView(mSurface);

		// The tests show a screen-off broadcast drops the menu music and an unlock brings it back;
		// onDestroy unregisters the receiver.
		mReceiver = new ScreenReceiver();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		registerReceiver(mReceiver, filter);

		new DownLoadImg().execute(M.Image_Url);
	}

	@Override
	protected void onPause() {
		// Only a running race is paused, and before the surface stops, so time spent away is not
		// counted as race time.
		if (M.GameScreen == M.GAMEPLAY)
			Pause();
		mSurface.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mSurface.onResume();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mReceiver);
		M.StopSound();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		Group root = mGR.root;
		// Each case sets M.GameScreen before calling the Draw method of the screen being left, so
		// that call already sees the new screen. On any screen not listed, such as pause, loading
		// or game over, the key is consumed and nothing changes.
		switch (M.GameScreen) {
		case M.GAMEPLAY:
			Pause();
			break;
		case M.GAMEMENU:
			M.GameScreen = M.GAMEEXIT;
			root.DrawMenu();
			break;
		case M.GAMEEXIT:
			M.GameScreen = M.GAMEMENU;
			root.DrawExit();
			break;
		case M.GAMEMISSION:
		case M.GAMESETTING:
		case M.GAMEBIKESHOP:
		case M.GAMEPLRSEL:
			int old = M.GameScreen;
			if (M.SetBG) M.ThemePlay(HTTRenderer.mContext, R.raw.theme);
			else M.StopSound();
			M.GameScreen = M.GAMEMENU;
			if (old == M.GAMEMISSION) root.DrawMission();
			if (old == M.GAMESETTING) root.DrawSetting();
			if (old == M.GAMEBIKESHOP) root.DrawBikeShop();
			if (old == M.GAMEPLRSEL) root.DrawPlrSel();
			break;
		}
		return true;
	}

	/**
	 * Stops the race clock (HandlePause adds the time back on Play), hides the race and brings
	 * back the screens' camera.
	 */
	void Pause() {
		// mGameTime holds the race start time, so subtracting now leaves minus the elapsed time: a
		// race started 5000 ms ago becomes -5000, and adding the clock back on Play gives a start
		// 5000 ms earlier, however long the pause was.
		mGR.mGameTime -= System.currentTimeMillis();
		M.StopSound();
		M.GameScreen = M.GAMEPAUSE;
		mGR.root.ResetCamera();
		mGR.root.DrawGamePlay();
	}

	public void resume() {
		if (M.SetBG)
			M.ThemePlay(this, R.raw.theme);
	}

	public void LoadInterstitial() {
		mInterstitial.load();
	}

	public void ShowInterstitial() {
		if (mInterstitial.isLoaded())
			mInterstitial.show();
	}

	public void UnlockAchievement(int id) {
		mGameServices.unlock(getString(id));
	}

	public void Submitscore(int id, int score) {
		mGameServices.submitScore(getString(id), score);
	}

	public void onShowAchievementsRequested() {
		mGameServices.showAchievements();
	}

	public void onShowLeaderboardsRequested() {
		mGameServices.showLeaderboard(getString(R.string.leaderboard_best_score));
	}

	public void NotEnough() {
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(Start.this, "Not enough cash", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
