/*
 * Plays races from the menu and checks loading, steering, braking, the recycling of road and
 * traffic, mission rewards, crashes and game over, sound settings and ads. Races start with
 * Game.race(), and crash() forces a collision by moving the first car in front of the bike.
 */
package com.games.roboticsapp.mototrafficrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** Loading, the race, the crash and game over, sound settings and ads. */
@RunWith(RobolectricTestRunner.class)
public class RaceTest {
	@After
	public void end() {
		Game.end();
	}

	static void tilt(float y) {
		// The y value is the sideways tilt and z carries gravity; the event goes straight to the
		// renderer, not through a sensor manager.
		Game.gr.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { 0, y, 9.8f }).build());
	}

	@Test
	public void loadingBarGrowsThenTheRaceStartsWithEngineAndMusic() throws Exception {
		Game.menu();
		Game.tap(0.725f, -0.196f);
		// The loading bar grows between frame 50 and 100 while the engine-start effect plays; by
		// frame 220 the race runs with bike sound, race music, HUD and bike shown.
		Game.frames(50);
		float bar = Game.gr.root.LoadCnt;
		Game.frames(50);
		assertTrue(Game.gr.root.LoadCnt > bar && bar > 0);
		assertTrue(Game.playing("mpEffect4"));
		Game.frames(120);
		assertEquals(M.GAMEPLAY, M.GameScreen);
		assertTrue(((MediaPlayer[]) ReflectionHelpers.getStaticField(M.class, "mpBike"))[0].isPlaying());
		assertTrue(Game.playing("mpGame"));
		assertTrue(Game.gr.mTex_SmallCmn.isVisible());
		assertTrue(Game.gr.mPlayer.m3d[0].isVisible());
	}

	@Test
	public void raceSteersBrakesRecyclesTheRoadAndTrafficAndCompletesAMission() throws Exception {
		// A fixed seed makes the traffic the same on each run, so the 300 frames below can pass
		// without a crash.
		M.mRand.setSeed(7);
		Game.race();
		Player p = Game.gr.mPlayer;
		float max = Game.gr.mSpd[p.pNo];
		tilt(3);
		Game.frames(1);
		assertTrue(p.vx > 0);
		Game.frames(150);
		// After 151 frames of tilt the bike sits between x 11 and 11.5 instead of moving on.
		assertTrue(p.x > 11 && p.x < 11.5);
		assertTrue(Game.gr.mTex_DistanceBox.isVisible() && Game.gr.mTex_Kata.isVisible() && Game.gr.mTex_Brake[0].isVisible());

		// The bottom-left brake zone holds speed at 55% of the bike's top speed mSpd[pNo]; on
		// release speed climbs again on the very next frame.
		Game.touch(MotionEvent.ACTION_DOWN, -0.80f, -0.811f);
		Game.frames(60);
		assertEquals(max * 0.55f, p.spd, 0.001);
		assertTrue(Game.gr.mTex_Brake[1].isVisible());
		Game.touch(MotionEvent.ACTION_UP, -0.80f, -0.811f);
		Game.frames(1);
		assertTrue(p.spd > max * 0.55f);

		p.spd = max;
		// With these counters set high, the wall appears within 30 frames, and within 300 the
		// overtakes pass 500 and the world-champion achievement is unlocked.
		Game.gr.mSceneryCnt = 100;
		Game.gr.mOverTakNo = 500;
		int cash = Game.gr.mTotalCash;
		Game.frames(30);
		assertTrue(Game.gr.mWall.y > 0 && Game.gr.mWall.m3d.isVisible());
		Game.frames(270);
		assertEquals(0, Game.gr.mCrash);
		assertTrue(Game.gr.mOverTakNo > 500);
		assertTrue(Game.start.mGameServices.unlocked.contains("achievement_world_champion"));
		for (Opponenet o : Game.gr.mOpp)
			assertTrue(o.y > -100);
		for (Road[] row : Game.gr.mGround)
			for (Road tile : row)
				assertTrue(tile.y > -6.49f - max);
		// Mission 0 pays 30 cash once: ten frames later the total is unchanged and mission 1 is
		// current.
		assertEquals(cash + 30, Game.gr.mTotalCash);
		assertEquals(1, M.Missionval[0][4], 0);
		Game.frames(10);
		assertEquals(cash + 30, Game.gr.mTotalCash);
		assertEquals(1, Game.gr.mMissiontype);
	}

	@Test
	public void theLastMissionDoneStaysCurrentAndTheReplayStarts() throws Exception {
		Game.race();
		int last = M.Missionval.length - 1;
		Game.gr.mMissiontype = last;
		// GetMission sets up the last mission, and clearing mMissionTime lets one frame complete
		// it; the replay must keep that last index rather than step past the end.
		Game.gr.GetMission();
		Game.gr.mMissionTime = 0;
		Game.frames(1);
		assertEquals(1, M.Missionval[last][4], 0);
		crash();
		Game.frames(140);
		Game.tap(-0.79f, -0.80f);
		assertEquals(M.GAMEPLAY, M.GameScreen);
		assertEquals(last, Game.gr.mMissiontype);
	}

	/** Puts a car just ahead of the bike and runs into it. */
	static void crash() {
		Player p = Game.gr.mPlayer;
		Game.gr.mOpp[0].x = p.x;
		Game.gr.mOpp[0].y = p.y + 1.2f;
		Game.frames(3);
		assertTrue(Game.gr.mCrash > 0);
	}

	@Test
	public void crashEndsTheRaceAndGameOverPaysKeepsTheBestScoreAndOffersItsButtons() throws Exception {
		Game.race();
		Game.gr.mGameTime = System.currentTimeMillis() - 10000;
		int cash = Game.gr.mTotalCash;
		crash();
		MediaPlayer[] crashes = ReflectionHelpers.getStaticField(M.class, "mpEffect3");
		assertTrue(crashes[0] != null && crashes[0].isPlaying() || crashes[1] != null && crashes[1].isPlaying());
		Game.frames(140);
		assertTrue(Game.gr.mPlayer.y > 25);
		assertEquals(M.GAMEOVER, M.GameScreen);
		HTTRenderer gr = Game.gr;
		// Pay is distance × 120, plus 10 per overtake, plus 2 per unit of max-speed time: distance
		// 1.5, 2 overtakes and 5 give 180 + 20 + 10 = 210.
		assertEquals((int) (gr.mDistance * 120) + gr.mOverTakNo * 10 + gr.mMaxSpeedTime * 2, gr.mCurrentCash);
		assertTrue(gr.mCurrentCash > 0);
		assertEquals(cash + gr.mCurrentCash, gr.mTotalCash);
		assertEquals(350, gr.mBestScore);
		assertEquals(350L, (long) Game.start.mGameServices.scores.get("leaderboard_best_score"));
		assertTrue(gr.mTex_GameOver.isVisible());
		Game.tap(0.15f, 0.06f);
		assertEquals("leaderboard_best_score: 350", Game.start.mGameServices.shown);
		Game.tap(0, -0.46f);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(Game.start).getNextStartedActivity().getAction());
		Game.tap(-0.79f, -0.80f);
		assertEquals(M.GAMEPLAY, M.GameScreen);
		assertEquals(0, gr.mCrash);
		assertEquals(0, gr.mDistance, 0);
		Game.frames(100);
		crash();
		Game.frames(140);
		// After the second crash the best score is still 350, not replaced by the new run's score.
		assertEquals(350, gr.mBestScore);
		Game.tap(0.64f, -0.80f);
		assertEquals(M.GAMEMENU, M.GameScreen);
		assertTrue(Game.playing("mpBG"));
	}

	@Test
	public void effectsOffSilenceClicksAndCrashesAndMusicOffStaysOff() throws Exception {
		Game.menu();
		Game.tap(-0.77f, 0.77f);
		Game.tap(0, 0.17f);
		Game.tap(0, -0.15f);
		// With both switches off, the click, engine, race-music and crash players are never
		// started, and pause, Play and replay stay silent.
		assertFalse(M.SetSound || M.SetBG);
		Game.tap(-0.794f, -0.792f);
		assertFalse(Game.playing("mpEffect1") || Game.playing("mpBG"));
		Game.tap(0.725f, -0.196f);
		Game.frames(310);
		assertEquals(M.GAMEPLAY, M.GameScreen);
		assertFalse(Game.playing("mpGame") || Game.playing("mpEffect4"));
		Game.back();
		Game.tap(-0.79f, -0.80f);
		assertFalse(Game.playing("mpGame"));
		crash();
		MediaPlayer[] crashes = ReflectionHelpers.getStaticField(M.class, "mpEffect3");
		assertTrue(crashes[0] == null && crashes[1] == null);
		Game.frames(140);
		assertEquals(M.GAMEOVER, M.GameScreen);
		Game.tap(-0.79f, -0.80f);
		assertFalse(Game.playing("mpBG") || Game.playing("mpGame"));
	}

	@Test
	public void interstitialLoadsAtEachResetAndShowsOnScreenChanges() throws Exception {
		Game.race();
		assertEquals(1, Game.start.mInterstitial.loads);
		assertEquals(0, Game.start.mInterstitial.shows);
		Game.back();
		Game.tap(0.64f, -0.80f);
		assertEquals(M.GAMEMENU, M.GameScreen);
		Game.tap(-0.77f, 0.77f);
		// A shown ad is used up: the missions tap shows nothing until Play loads another.
		assertEquals(1, Game.start.mInterstitial.shows);
		Game.back();
		Game.tap(-0.43f, 0.77f);
		assertEquals(1, Game.start.mInterstitial.shows);
		Game.back();
		Game.tap(0.725f, -0.196f);
		assertEquals(2, Game.start.mInterstitial.loads);
	}
}
