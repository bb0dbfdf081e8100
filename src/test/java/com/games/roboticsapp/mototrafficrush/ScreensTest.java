/*
 * Covers the ways between screens other than the buttons: back on the race, menu, exit and
 * missions screens, the activity pausing, screen-off and unlock broadcasts, and the house ad
 * fetched from a local HTTP server.
 */
package com.games.roboticsapp.mototrafficrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pause, exit, the way out of missions, screen events and the house ad. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@After
	public void end() {
		Game.end();
	}

	@Test
	public void backKeyPausesTheRaceAndPlayResumesItsClock() throws Exception {
		Game.race();
		assertEquals(M.GAMEPLAY, M.GameScreen);
		// Five seconds of race time; the 1.2 s sleep while paused must not be added, so the clock
		// still reads 5 after Play.
		Game.gr.mGameTime = System.currentTimeMillis() - 5000;
		Game.back();
		assertEquals(M.GAMEPAUSE, M.GameScreen);
		assertFalse(Game.gr.mPlayer.m3d[0].isVisible());
		assertTrue(Game.gr.mTex_GamePause.isVisible());
		Thread.sleep(1200);
		Game.tap(-0.79f, -0.80f);
		assertEquals(M.GAMEPLAY, M.GameScreen);
		assertEquals(5, Game.gr.root.time);
		assertTrue(Game.playing("mpGame"));
	}

	@Test
	public void leavingTheScreenPausesTheRace() throws Exception {
		Game.race();
		Game.controller.pause();
		assertEquals(M.GAMEPAUSE, M.GameScreen);
		// Resumed so that the teardown's pause follows a resumed activity.
		Game.controller.resume();
	}

	@Test
	public void backKeyOnTheMenuShowsTheExitScreenAndItsTiles() throws Exception {
		Game.menu();
		Game.back();
		assertEquals(M.GAMEEXIT, M.GameScreen);
		assertFalse(Game.gr.mTex_Play.isVisible());
		assertTrue(Game.gr.mTex_Ads[2].isVisible());
		// Exit tiles from left to right: back to the menu, rate in the store, and quit; after
		// teardown the theme player is gone.
		Game.tap(-0.45f, -0.63f);
		assertEquals(M.GAMEMENU, M.GameScreen);
		Game.back();
		Game.tap(0, -0.63f);
		Intent rate = shadowOf(Game.start).getNextStartedActivity();
		assertEquals("market://details?id=com.games.roboticsapp.mototrafficrush", rate.getDataString());
		Game.tap(0.45f, -0.63f);
		assertTrue(Game.start.isFinishing());
		Game.end();
		assertNull(Game.player("mpBG"));
	}

	@Test
	public void backKeyLeavesMissionsForTheMenu() throws Exception {
		Game.menu();
		Game.tap(-0.43f, 0.77f);
		assertEquals(M.GAMEMISSION, M.GameScreen);
		Game.back();
		assertEquals(M.GAMEMENU, M.GameScreen);
		assertFalse(Game.gr.mTex_MissionTxt.isVisible());
		assertTrue(Game.playing("mpBG"));
	}

	@Test
	public void screenOffStopsTheMusicAndUnlockingBringsItBack() throws Exception {
		Game.menu();
		Game.start.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts reach the receiver through the main looper, so it is run idle before
		// checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(Game.player("mpBG"));
		Game.start.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Game.playing("mpBG"));
	}

	@Test
	public void houseAdIsDownloadedShownWhileLoadingAndOpensTheStore() throws Exception {
		// Port 0 lets the system pick a free port; the server answers with a bundled image.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		try {
			Game.menu();
			byte[] image;
			try (InputStream in = Game.start.getAssets().open("exit/3.jpg")) {
				image = in.readAllBytes();
			}
			server.createContext("/ads.jpg", x -> {
				x.sendResponseHeaders(200, image.length);
				x.getResponseBody().write(image);
				x.close();
			});
			server.start();
			// The download runs on the thread pool and is waited for up to 10 s; idling the main
			// looper then delivers its result to the game.
			new DownLoadImg().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					"http://127.0.0.1:" + server.getAddress().getPort() + "/ads.jpg").get(10, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
			Game.tap(0.725f, -0.196f);
			assertEquals(M.GAMELOAD, M.GameScreen);
			assertTrue(Game.gr.mTex_HouseAds.isVisible());
			assertFalse(Game.gr.mTex_Splash.isVisible());
			// A tap in the centre of the house ad opens the store page for M.DOWNLOAD.
			Game.tap(0, 0);
			assertEquals("market://details?id=" + M.DOWNLOAD, shadowOf(Game.start).getNextStartedActivity().getDataString());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void withoutHouseAdTheLoadingScreenShowsTheSplash() throws Exception {
		// launch() clears the house-ad bitmap, so with no download the loading screen falls back
		// to the splash.
		Game.menu();
		Game.tap(0.725f, -0.196f);
		Game.frames(1);
		assertEquals(M.GAMELOAD, M.GameScreen);
		assertTrue(Game.gr.mTex_Splash.isVisible());
	}
}
