/*
 * Keeps the progress of six packs of 25 levels. Each level has a score and an unlocked flag, and
 * each pack has unlocked and finished flags and a total score. Every method opens the database
 * through db(), which builds one shared helper on first use; a fresh database unlocks only pack 1
 * and its level 0. Backup copies the file into the files directory, and restore copies it back
 * only when its grand total is higher.
 */
package com.jalreto.game.BubbleBlastHoliday.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalreto.game.BubbleBlastHoliday.utils.levels.ScoreLevel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

// Level progress in one SQLite database, kept open. Packs are numbered from 1.
public class SQLLevelsManager {

	/**
	 * Pack numbers run 1 to PACKS, and level indices run 0 to LEVELS-1.
	 */
	private static final int PACKS = 6, LEVELS = 25;
	private static final String DB = "levels.db", TOTAL = "SELECT SUM(totalScore) FROM packs";
	/**
	 * Created once, with the first context passed in; later contexts are not used.
	 */
	private static SQLiteOpenHelper helper;

	private static SQLiteDatabase db(Context ctx) {
		if (helper == null)
			helper = new SQLiteOpenHelper(ctx, DB, null, 1) {
				@Override
				public void onCreate(SQLiteDatabase db) {
					// Only pack has a declared type; the flags and scores are written as integers,
					// with 0 and 1 for the flags.
					db.execSQL("CREATE TABLE packs (pack INTEGER PRIMARY KEY, unlocked, finished, totalScore)");
					db.execSQL("CREATE TABLE levels (pack, idx, score, unlocked, PRIMARY KEY (pack, idx))");
					for (int p = 1; p <= PACKS; p++) {
						db.execSQL("INSERT INTO packs VALUES (" + p + ", " + (p == 1 ? 1 : 0) + ", 0, 0)");
						addLevels(db, p);
					}
					db.execSQL("UPDATE levels SET unlocked=1 WHERE pack=1 AND idx=0");
				}

				@Override
				public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				}
			};
		return helper.getWritableDatabase();
	}

	/**
	 * The (pack, idx) key makes INSERT OR IGNORE skip rows that exist, so a rerun adds only
	 * missing levels and keeps the scores already stored.
	 */
	private static void addLevels(SQLiteDatabase db, int pack) {
		for (int i = 0; i < LEVELS; i++)
			db.execSQL("INSERT OR IGNORE INTO levels VALUES (" + pack + ", " + i + ", 0, 0)");
	}

	private static int queryInt(Context ctx, String sql) {
		return (int) DatabaseUtils.longForQuery(db(ctx), sql, null);
	}

	/**
	 * Returns null when no row exists for the pack. The levels are ordered by idx, so list
	 * position equals level index.
	 */
	public static SQLLevelPackInfo getLevelPack(Context ctx, int pack, boolean openSQL, boolean checkLevels) {
		SQLLevelPackInfo info = null;
		Cursor c = db(ctx).rawQuery("SELECT unlocked, finished, totalScore FROM packs WHERE pack=" + pack, null);
		if (c.moveToFirst())
			info = new SQLLevelPackInfo(ctx, pack, c.getInt(0) == 1, c.getInt(1) == 1, c.getInt(2), openSQL, checkLevels);
		c.close();
		c = db(ctx).rawQuery("SELECT idx, score, unlocked FROM levels WHERE pack=" + pack + " ORDER BY idx", null);
		while (info != null && c.moveToNext())
			info._levelsScoresPack.add(new ScoreLevel(c.getInt(0), c.getInt(1), c.getInt(2) == 1));
		c.close();
		return info;
	}

	/**
	 * List position p-1 holds pack p.
	 */
	public static SQLLevelPacks getAllLevelsPacks(Context ctx, boolean openSQL, boolean checkLevels) {
		SQLLevelPacks packs = new SQLLevelPacks();
		packs.levelsScoresPacks = new ArrayList<SQLLevelPackInfo>();
		for (int p = 1; p <= PACKS; p++)
			packs.levelsScoresPacks.add(getLevelPack(ctx, p, openSQL, checkLevels));
		return packs;
	}

	public static void checkLevelsOfPack(Context ctx, int pack, boolean openSQL) {
		addLevels(db(ctx), pack);
	}

	public static void setScoreLevel(Context ctx, int pack, int levelIdx, int score) {
		// The level score is written first, so the recomputed total includes it: scores 100 and
		// 250 in pack 2 give a totalScore of 350.
		db(ctx).execSQL("UPDATE levels SET score=" + score + " WHERE pack=" + pack + " AND idx=" + levelIdx);
		db(ctx).execSQL("UPDATE packs SET totalScore=(SELECT SUM(score) FROM levels WHERE pack=" + pack + ") WHERE pack=" + pack);
	}

	public static void unlockLevel(Context ctx, int pack, int levelIdx) {
		db(ctx).execSQL("UPDATE levels SET unlocked=1 WHERE pack=" + pack + " AND idx=" + levelIdx);
	}

	public static void unlockLevelPack(Context ctx, int pack) {
		db(ctx).execSQL("UPDATE packs SET unlocked=1 WHERE pack=" + pack);
	}

	public static void finishedLevelPack(Context ctx, int pack) {
		db(ctx).execSQL("UPDATE packs SET finished=1 WHERE pack=" + pack);
	}

	public static int getLevelPackScoreFull(Context ctx, int pack) {
		return queryInt(ctx, "SELECT totalScore FROM packs WHERE pack=" + pack);
	}

	public static int getLevelPackScore(Context ctx, int pack, int toLevelIdx) {
		// Counts levels 0 to toLevelIdx inclusive: with 100 at index 0 and 250 at index 3,
		// toLevelIdx 0 gives 100.
		return queryInt(ctx, "SELECT SUM(score) FROM levels WHERE pack=" + pack + " AND idx<=" + toLevelIdx);
	}

	public static int getTotalAllLevelPacksScores(Context ctx) {
		// Adds the stored pack totals, not the level rows.
		return queryInt(ctx, TOTAL);
	}

	public static int getLatestUnlockedLevel(Context ctx, int pack) {
		// Returns the highest unlocked index, not a count.
		return queryInt(ctx, "SELECT MAX(idx) FROM levels WHERE unlocked=1 AND pack=" + pack);
	}

	public static int getLatestUnlockedLevelPack(Context ctx) {
		return queryInt(ctx, "SELECT MAX(pack) FROM packs WHERE unlocked=1");
	}

	// Closed first, so that the file holds every change.
	private static void copy(Context ctx, File from, File to) {
		// Makes sure the helper exists, so close() is never called on null; the next db() call
		// reopens the database.
		db(ctx);
		helper.close();
		try {
			// Files.copy without REPLACE_EXISTING fails on an existing target, so the target is
			// removed first.
			to.delete();
			Files.copy(from.toPath(), to.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void backupDB(Context ctx) {
		copy(ctx, ctx.getDatabasePath(DB), new File(ctx.getFilesDir(), DB));
	}

	public static void checkForRestore(Context ctx) {
		File backup = new File(ctx.getFilesDir(), DB);
		if (!backup.exists())
			return;
		// Flag 0 is OPEN_READWRITE.
		SQLiteDatabase b = SQLiteDatabase.openDatabase(backup.getPath(), null, 0);
		long backupTotal = DatabaseUtils.longForQuery(b, TOTAL, null);
		b.close();
		// Ties keep the live data. After the live file is deleted, the live total reads 0, so a
		// backup total of 350 is copied back.
		if (backupTotal > getTotalAllLevelPacksScores(ctx))
			copy(ctx, backup, ctx.getDatabasePath(DB));
	}
}
