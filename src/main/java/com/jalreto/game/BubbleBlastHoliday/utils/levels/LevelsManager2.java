/*
 * Singleton facade over SQLLevelsManager for level packs and scores. It holds the context and the
 * last loaded pack in static fields that every call shares.
 */
package com.jalreto.game.BubbleBlastHoliday.utils.levels;

import android.content.Context;

import com.jalreto.game.BubbleBlastHoliday.modCommon;
import com.jalreto.game.BubbleBlastHoliday.sql.SQLLevelPackInfo;
import com.jalreto.game.BubbleBlastHoliday.sql.SQLLevelPacks;
import com.jalreto.game.BubbleBlastHoliday.sql.SQLLevelsManager;

import java.util.ArrayList;

public class LevelsManager2 {
	private static Context mContext;
	private static SQLLevelPackInfo _currentLevelPack;
	private static LevelsManager2 _levelsManager;
	
	private LevelsManager2(Context _context) {
		mContext = _context;
	}
	
	private LevelsManager2(Context _context, int Levelpack) {
		mContext = _context;
		_currentLevelPack = SQLLevelsManager.getLevelPack(_context, Levelpack, true, true);
	}
	
	/**
	 * The context argument only matters on the first call; later calls return the existing
	 * instance unchanged.
	 */
	public static LevelsManager2 getInstance(Context _context) {
		if (_levelsManager == null) {
			_levelsManager = new LevelsManager2(_context);
		}
		return _levelsManager;
	}
	
	/**
	 * Returns the score list of the cached pack. The pack is reloaded from the database when
	 * nothing is cached, when a reload is forced, or when a different pack number is requested.
	 * For example, if pack 2 is cached and pack 3 is requested, pack 3 is loaded and replaces the
	 * cache.
	 */
	public ArrayList<ScoreLevel> getScoresLevel(int _levelPack, boolean forceReload) {
		if (_currentLevelPack == null || forceReload) {
			_currentLevelPack = SQLLevelsManager.getLevelPack(mContext, _levelPack, true, true);
		}
		else {
			if (_currentLevelPack.LevelPack != _levelPack) {
				_currentLevelPack = SQLLevelsManager.getLevelPack(mContext, _levelPack, true, true);
			}
		}
		if (forceReload) modCommon.Log_d("SQL Pack Reloaded");
		return _currentLevelPack._levelsScoresPack;
	}
	
	public SQLLevelPacks getAllLevelsPacks() {
		return SQLLevelsManager.getAllLevelsPacks(mContext, true, true);
	}
	
	public int getLevelPackScoreFull(int _levelPack) {
		return SQLLevelsManager.getLevelPackScoreFull(mContext, _levelPack);
	}
	
	public int getLevelPackScore(int _levelPack, int toLevelIdx) {
		return SQLLevelsManager.getLevelPackScore(mContext, _levelPack, toLevelIdx);
	}
	
	public int getLatestUnlockedLevel(int _levelPack) {
		return SQLLevelsManager.getLatestUnlockedLevel(mContext, _levelPack);
	}
	
	public int getLatestUnlockedLevelPack() {
		return SQLLevelsManager.getLatestUnlockedLevelPack(mContext);
	}
	
	/**
	 * Saves the score, then backs up the database on about one call in five, because
	 * (int)(random*5) is 4 only for random values in [0.8, 1). The restore check always runs last.
	 */
	public void setScoreLevel(int _levelPack, int _levelIdx, int _score) {
		SQLLevelsManager.setScoreLevel(mContext, _levelPack, _levelIdx, _score);
		if ((int) (Math.random() * 5) == 4)
			SQLLevelsManager.backupDB(mContext);
		SQLLevelsManager.checkForRestore(mContext);
	}
	
	public void unlockLevelPack(int _levelPack) {
		SQLLevelsManager.unlockLevelPack(mContext, _levelPack);
	}
	
	/**
	 * This method is static, so getInstance must be called first to set mContext.
	 */
	public static int getTotalAllLevelPacksScores() {
		return SQLLevelsManager.getTotalAllLevelPacksScores(mContext);
	}
	
	public void finishedLevelPack(int _levelPack) {
		SQLLevelsManager.finishedLevelPack(mContext, _levelPack);
	}
	
	public void unlockLevel(int _levelPack, int _levelIdx, boolean save) {
		SQLLevelsManager.unlockLevel(mContext, _levelPack, _levelIdx);
	}
}
