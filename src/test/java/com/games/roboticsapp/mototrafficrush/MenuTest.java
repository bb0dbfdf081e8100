/*
 * Drives the menu screens with taps in hit-zone units and checks where each lands: the four menu
 * buttons and back, the rider turned by the left edge, the settings toggles and their intents, and
 * the missions list, whose text is caught by swapping the font's canvas.
 */
package com.games.roboticsapp.mototrafficrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.rajawali3d.Object3D;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu, settings and missions screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@After
	public void end() {
		Game.end();
	}

	@Test
	public void menuButtonsReachTheirScreensAndTheEdgeZonesTurnTheRider() throws Exception {
		Game.menu();
		// Settings, missions, bike shop and rider select, matching the screens below; back returns
		// to the menu before each next tap.
		float[][] buttons = { { -0.77f, 0.77f }, { -0.43f, 0.77f }, { 0.098f, -0.77f }, { 0.383f, -0.77f } };
		int[] screens = { M.GAMESETTING, M.GAMEMISSION, M.GAMEBIKESHOP, M.GAMEPLRSEL };
		for (int i = 0; i < buttons.length; i++) {
			Game.tap(buttons[i][0], buttons[i][1]);
			assertEquals(screens[i], M.GameScreen);
			assertFalse(Game.gr.mTex_Play.isVisible());
			Game.back();
		}
		// Holding the left edge zone turns the menu rider about 9 degrees in ten frames; after
		// release the turn ends near 10 rather than springing back.
		Game.touch(MotionEvent.ACTION_DOWN, -0.7f, 0);
		Game.frames(10);
		assertEquals(9, turn(), 0.5);
		Game.touch(MotionEvent.ACTION_UP, -0.7f, 0);
		Game.frames(10);
		assertEquals(10, turn(), 0.5);
		Game.tap(0.725f, -0.196f);
		assertEquals(M.GAMELOAD, M.GameScreen);
	}

	/** How far the menu's rider is turned, in degrees. */
	static double turn() {
		Object3D rider = Game.gr.mMan;
		// A sum of the absolute angles about the three axes, not a true rotation angle, but enough
		// for a turn about one axis.
		return Math.toDegrees(Math.abs(rider.getRotX()) + Math.abs(rider.getRotY()) + Math.abs(rider.getRotZ()));
	}

	@Test
	public void settingsToggleSoundAndMusicOpenThePageShareAndGoBack() throws Exception {
		Game.menu();
		Game.gr.mBestScore = 4321;
		Game.tap(-0.77f, 0.77f);
		// (0, 0.17) toggles sound effects and (0, -0.15) music; with music off no theme player
		// remains, and turning it on starts a new one.
		Game.tap(0, 0.17f);
		assertFalse(M.SetSound);
		assertTrue(Game.gr.mTex_OnOff[0][1].isVisible());
		Game.tap(0, 0.17f);
		assertTrue(M.SetSound);
		Game.tap(0, -0.15f);
		assertFalse(M.SetBG);
		assertNull(Game.player("mpBG"));
		Game.tap(0, -0.15f);
		assertTrue(Game.playing("mpBG"));
		Game.tap(-0.475f, -0.476f);
		Intent page = shadowOf(Game.start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString().startsWith("https://www.facebook.com/"));
		Game.tap(0.43f, -0.476f);
		Intent chooser = shadowOf(Game.start).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse("android.resource://com.games.roboticsapp.mototrafficrush/drawable/share"),
				share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("4321"));
		Game.tap(-0.794f, -0.792f);
		assertEquals(M.GAMEMENU, M.GameScreen);
		assertFalse(Game.gr.mTex_SettingTxt.isVisible());
	}

	/** Keeps each mission line the font canvas draws, with the colour it is drawn in. */
	static class Lines extends Canvas {
		final Map<String, Integer> lines = new LinkedHashMap<>();

		Lines(Bitmap b) {
			super(b);
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			lines.put(text, paint.getColor());
		}
	}

	@Test
	public void missionsAreListedDoneOnesHighlightedAndDragScrollsWithinLimits() throws Exception {
		Game.menu();
		M.Missionval[0][4] = 1;
		Lines canvas = new Lines(Game.gr.mFont.mBitmapFont);
		// The missions screen draws its text through this canvas, so it is replaced by Lines over
		// the same bitmap before that screen opens.
		Game.gr.mFont.mCanvasFont = canvas;
		Game.tap(-0.43f, 0.77f);
		assertEquals(M.GAMEMISSION, M.GameScreen);
		assertEquals(39, canvas.lines.keySet().stream().filter(t -> t.startsWith("You have to")).count());
		// Mission 0, marked done above, is drawn fully opaque; an undone mission is drawn in white
		// at alpha 0x96, which is 150 of 255.
		assertEquals(0xFFFFC800, (int) canvas.lines.get("You have to drive 300 Meter"));
		assertEquals(0x96FFFFFF, (int) canvas.lines.get("You have to cross 30 cars"));
		float top = Game.gr.root.ChallengY;
		// A 1.5-unit upward drag scrolls the list by over 500 in five frames, it keeps moving
		// after release, and after 160 frames it rests within 110 above the lowest offset.
		Game.touch(MotionEvent.ACTION_DOWN, 0, -0.9f);
		Game.touch(MotionEvent.ACTION_MOVE, 0, 0.6f);
		Game.touch(MotionEvent.ACTION_UP, 0, 0.6f);
		Game.frames(5);
		float scrolled = Game.gr.root.ChallengY;
		assertTrue(scrolled < top - 500);
		Game.frames(5);
		assertTrue(Game.gr.root.ChallengY < scrolled);
		Game.frames(150);
		// The lowest offset; with 10 missions it would be 54.9 - 7 × 49.9 = -294.4.
		float bottom = 54.9f - (M.Missionval.length - 3) * 49.9f;
		assertTrue(Game.gr.root.ChallengY >= bottom && Game.gr.root.ChallengY < bottom + 110);
	}
}
