package com.games.roboticsapp.mototrafficrush;

import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * Runs the game as a phone would: launches Start, plays Rajawali's GL thread (surface created,
 * size changed, one frame call a frame) and touches the surface view. Prints each screen reached.
 */
class Game {
	static ActivityController<Start> controller;
	static Start start;
	static HTTRenderer gr;
	static int shown = -1;

	static Start launch() throws Exception {
		TypedValue file = new TypedValue();
		for (Field f : R.raw.class.getFields()) {
			RuntimeEnvironment.getApplication().getResources().getValue(f.getInt(null), file, true);
			if (file.string.toString().endsWith(".wav"))
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
						+ R.class.getPackage().getName() + "/" + f.getInt(null)), new ShadowMediaPlayer.MediaInfo(300, 0));
		}
		M.GameScreen = M.GAMELOGO;
		M.SetBG = M.SetSound = true;
		for (float[] mission : M.Missionval)
			mission[4] = 0;
		HTTRenderer.bit_HouseAds = null;
		controller = Robolectric.buildActivity(Start.class).setup();
		start = controller.get();
		gr = start.mGR;
		gr.onRenderSurfaceCreated(null, null, 854, 480);
		gr.onRenderSurfaceSizeChanged(null, 854, 480);
		shown = -1;
		return start;
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			gr.onRenderFrame(null);
			if (M.GameScreen != shown)
				System.out.println("screen " + (shown = M.GameScreen));
		}
	}

	/** Launch, then run until the menu shows. */
	static Start menu() throws Exception {
		launch();
		frames(182);
		return start;
	}

	/** From the menu, Play and the loading screen, into the race with the rider on the road. */
	static Start race() throws Exception {
		menu();
		tap(0.725f, -0.196f);
		frames(310);
		return start;
	}

	static void back() {
		start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/** Touches at (x, y) in the screen units of Group's hit zones, -1..1 with +1 at the top. */
	static void touch(int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, (x + 1) / 2 * M.ScreenWidth, (1 - y) / 2 * M.ScreenHieght, 0);
		start.mSurface.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	static MediaPlayer player(String name) {
		return ReflectionHelpers.getStaticField(M.class, name);
	}

	static boolean playing(String name) {
		MediaPlayer p = player(name);
		return p != null && p.isPlaying();
	}

	static void end() {
		if (controller != null)
			controller.pause().stop().destroy();
		controller = null;
	}
}
