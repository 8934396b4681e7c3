/*
 * Holds one level pack's number, its unlock and finish flags, its total score and a score list
 * that starts empty.
 */
package com.jalreto.game.BubbleBlastHoliday.sql;

import android.content.Context;

import com.jalreto.game.BubbleBlastHoliday.utils.levels.ScoreLevel;

import java.util.ArrayList;

public class SQLLevelPackInfo {
	
	public ArrayList<ScoreLevel> _levelsScoresPack;
	public int LevelPack;
	public boolean Unlocked;
	public boolean finished;
	public int totalScore;

	public SQLLevelPackInfo(Context context, int _levelPack, boolean _unlocked, boolean _finished, int _totalScore, boolean openSQL, boolean checkLevels) {
		LevelPack = _levelPack;
		Unlocked = _unlocked;
		finished = _finished;
		totalScore = _totalScore;
		_levelsScoresPack = new ArrayList<ScoreLevel>();
		// Levels are checked in the database only when the pack number is above zero and
		// checkLevels is set.
		if (_levelPack > 0) {
			if (checkLevels)
				SQLLevelsManager.checkLevelsOfPack(context, _levelPack, openSQL);
		}
	}
	
}
