/*
 * Writes a debug message under the game's tag, only in debug builds.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.util.Log;

public final class modCommon {

	public static void Log_d(String msg) {
		if (BuildConfig.DEBUG)
			Log.d("BubbleBlastHoliday", msg);
	}
}
