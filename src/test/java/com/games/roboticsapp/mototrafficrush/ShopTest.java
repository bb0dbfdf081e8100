/*
 * Buys and picks bikes and riders with set cash: a slot tap previews, the buy button takes the
 * price only when cash covers it, and tapping an owned slot rides it.
 */
package com.games.roboticsapp.mototrafficrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bike shop and rider select. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@After
	public void end() {
		Game.end();
	}

	@Test
	public void bikeShopRidesOwnedBikesAndBuysWithEnoughCashOnly() throws Exception {
		Game.menu();
		Player p = Game.gr.mPlayer;
		Game.gr.mTotalCash = 20000;
		Game.tap(0.098f, -0.77f);
		assertEquals(M.GAMEBIKESHOP, M.GameScreen);
		// Slot 1 is only previewed: pSel moves while pNo, the ridden bike, stays 0. Buying it
		// costs 15000 here, drops its price to 0 and rides it.
		Game.tap(-0.576f, -0.481f);
		assertEquals(1, p.pSel);
		assertEquals(0, p.pNo);
		assertTrue(p.m3d[1].isVisible());
		Game.tap(0.04f, -0.055f);
		assertEquals(5000, Game.gr.mTotalCash);
		assertEquals(0, p.prize[1]);
		assertEquals(1, p.pNo);
		assertTrue(Game.start.mGameServices.unlocked.contains("achievement_winner"));
		// Slot 2 costs more than the 5000 left, so a toast shows and cash and bike stay as they
		// were.
		Game.tap(-0.306f, -0.481f);
		Game.tap(0.04f, -0.055f);
		assertEquals("Not enough cash", ShadowToast.getTextOfLatestToast());
		assertEquals(5000, Game.gr.mTotalCash);
		assertEquals(1, p.pNo);
		Game.tap(-0.846f, -0.481f);
		assertEquals(0, p.pNo);
		Game.tap(0.669f, -0.764f);
		assertEquals("achievement_winner", Game.start.mGameServices.shown);
		Game.tap(-0.846f, -0.816f);
		assertEquals(M.GAMEMENU, M.GameScreen);
	}

	@Test
	public void riderSelectRidesOwnedRidersAndBuysWithEnoughCashOnly() throws Exception {
		Game.menu();
		Player p = Game.gr.mPlayer;
		Game.gr.mTotalCash = 5000;
		Game.tap(0.383f, -0.77f);
		assertEquals(M.GAMEPLRSEL, M.GameScreen);
		// Rider 1 costs 3000 here; rider 2 costs more than the 2000 left.
		Game.tap(-0.33f, -0.425f);
		assertEquals(1, p.mDriveSeL);
		assertEquals(0, p.mDriveno);
		Game.tap(-0.506f, -0.138f);
		assertEquals(2000, Game.gr.mTotalCash);
		assertEquals(1, p.mDriveno);
		Game.tap(-0.01f, -0.425f);
		Game.tap(-0.506f, -0.138f);
		assertEquals("Not enough cash", ShadowToast.getTextOfLatestToast());
		assertEquals(2000, Game.gr.mTotalCash);
		assertEquals(1, p.mDriveno);
		Game.tap(-0.65f, -0.425f);
		assertEquals(0, p.mDriveno);
		Game.tap(0.6f, -0.792f);
		// Buying a rider unlocked no achievement.
		assertEquals("None unlocked yet", Game.start.mGameServices.shown);
		Game.tap(-0.794f, -0.792f);
		assertEquals(M.GAMEMENU, M.GameScreen);
	}
}
