package stubs;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the game-services client (achievements and leaderboards), which can't be had here.
 * It keeps what was unlocked and submitted on this device and shows it in a plain dialog when
 * asked; no service is called.
 */
public class GameServices {
	private final Activity mActivity;
	public final Set<String> unlocked = new LinkedHashSet<>();
	public final Map<String, Long> scores = new LinkedHashMap<>();
	/** What the last dialog showed. */
	public String shown;

	public GameServices(Activity activity) {
		mActivity = activity;
	}

	public void unlock(String achievement) {
		unlocked.add(achievement);
	}

	public void submitScore(String leaderboard, long score) {
		scores.merge(leaderboard, score, Math::max);
	}

	public void showAchievements() {
		show("Achievements", unlocked.isEmpty() ? "None unlocked yet" : String.join("\n", unlocked));
	}

	public void showLeaderboard(String leaderboard) {
		Long best = scores.get(leaderboard);
		show("Leaderboard", leaderboard + ": " + (best == null ? "no score yet" : best));
	}

	private void show(final String title, final String text) {
		shown = text;
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(mActivity).setTitle(title).setMessage(text)
						.setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
}
