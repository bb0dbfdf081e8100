/*
 * Reacts to screen-off by stopping all sound, and to the user unlocking by restarting the theme
 * music, except during play or pause.
 */
package com.games.roboticsapp.mototrafficrush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ScreenReceiver extends BroadcastReceiver {
	/**
	 * Set to false on screen off and back to true on unlock; it is public and static, so it can be
	 * read without the receiver instance.
	 */
	public static boolean wasScreenOn = true;
	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("                    "+intent);
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
		{
			wasScreenOn = false;
			M.StopSound();
		} else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT))
		{
			if((M.GameScreen== M.GAMEPLAY || M.GameScreen == M.GAMEPAUSE))
			{
			}
			else
			{
				if(M.SetBG)
					M.ThemePlay(HTTRenderer.mContext, R.raw.theme);
			}
			System.out.println("Innnnn Presentttttttt");
			wasScreenOn = true;
		}
	}

	public void onSaveInstanceState(Bundle outState) {

	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {

	}

}
