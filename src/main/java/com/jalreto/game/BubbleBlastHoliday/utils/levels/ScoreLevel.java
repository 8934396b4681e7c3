/*
 * Holds one level's index within its pack, its score, and its unlocked flag.
 */
package com.jalreto.game.BubbleBlastHoliday.utils.levels;

public class ScoreLevel {

	public int LevelIdx;
	public int score;
	public boolean Unlocked;

	public ScoreLevel(int _levelIdx, int _score, boolean _unlocked) {
		LevelIdx = _levelIdx;
		score = _score;
		Unlocked = _unlocked;
	}
}
