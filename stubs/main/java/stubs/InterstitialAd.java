package stubs;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for an interstitial-ad network, which can't be had here: load() readies one ad and
 * show() shows a readied ad once, as a plain message. No ad service is called.
 */
public class InterstitialAd {
	private final Activity mActivity;
	private boolean mLoaded;
	public int loads, shows;

	public InterstitialAd(Activity activity) {
		mActivity = activity;
	}

	public void load() {
		mLoaded = true;
		loads++;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (!mLoaded)
			return;
		mLoaded = false;
		shows++;
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(mActivity, "Ad", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
