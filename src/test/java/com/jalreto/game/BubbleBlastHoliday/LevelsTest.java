/*
 * Runs the level store through LevelsManager2. It checks scores, totals, the unlock and finish
 * flags, and a backup, delete and restore cycle.
 */
package com.jalreto.game.BubbleBlastHoliday;

import static org.junit.Assert.*;

import com.jalreto.game.BubbleBlastHoliday.sql.SQLLevelsManager;
import com.jalreto.game.BubbleBlastHoliday.utils.levels.LevelsManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void progressIsStoredTotalledAndRestored() {
		App app = Robolectric.buildActivity(App.class).setup().get();
		LevelsManager2 m = LevelsManager2.getInstance(app);
		m.setScoreLevel(2, 0, 100);
		m.setScoreLevel(2, 3, 250);
		assertEquals(250, m.getScoresLevel(2, true).get(3).score);
		m.getScoresLevel(1, false);
		assertEquals(100, m.getScoresLevel(2, false).get(0).score);
		assertEquals(350, m.getLevelPackScoreFull(2));
		assertEquals(100, m.getLevelPackScore(2, 0));
		// Pack 2 is the only pack with scores, so the grand total equals its 350.
		assertEquals(350, LevelsManager2.getTotalAllLevelPacksScores());

		m.unlockLevel(1, 4, true);
		m.unlockLevelPack(3);
		m.finishedLevelPack(2);
		// Indices 0 and 4 of pack 1 are unlocked, so the highest is 4.
		assertEquals(4, m.getLatestUnlockedLevel(1));
		assertEquals(3, m.getLatestUnlockedLevelPack());
		assertTrue(m.getAllLevelsPacks().levelsScoresPacks.get(1).finished);

		SQLLevelsManager.backupDB(app);
		// With the live file gone, the restore compares 350 against 0 and copies the backup back.
		app.deleteDatabase("levels.db");
		SQLLevelsManager.checkForRestore(app);
		assertEquals(350, m.getLevelPackScoreFull(2));
	}
}
