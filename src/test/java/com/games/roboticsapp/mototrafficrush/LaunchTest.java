/*
 * Launches the game and counts frames. The logo screen, with its texture and font loaded by frame
 * 11, lasts exactly 181 frames. Frame 182 opens the menu with the theme playing, and the Play
 * button shows one frame later.
 */
package com.games.roboticsapp.mototrafficrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@After
	public void end() {
		Game.end();
	}

	@Test
	public void logoLoadsTheGameThenTheMenuWithTheTheme() throws Exception {
		Game.launch();
		Game.frames(11);
		assertEquals(M.GAMELOGO, M.GameScreen);
		assertTrue(Game.gr.mTex_Logo.isVisible());
		assertNotNull(Game.gr.mFont);
		Game.frames(170);
		assertEquals(M.GAMELOGO, M.GameScreen);
		Game.frames(1);
		assertEquals(M.GAMEMENU, M.GameScreen);
		assertTrue(Game.playing("mpBG"));
		Game.frames(1);
		assertTrue(Game.gr.mTex_Play.isVisible());
	}
}
