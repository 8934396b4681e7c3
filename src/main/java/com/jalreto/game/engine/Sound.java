/*
 * Loads one sound into its own pool and plays it at full volume, once, at normal rate.
 */
package com.jalreto.game.engine;

import android.content.Context;
import android.media.SoundPool;

public class Sound {

	public final SoundPool pool = new SoundPool.Builder().build();
	private final int soundId;

	public Sound(Context context, int resId) {
		soundId = pool.load(context, resId, 1);
	}

	public void play() {
		pool.play(soundId, 1, 1, 0, 0, 1);
	}
}
