/*
 * Container for a list of level pack records.
 */
package com.jalreto.game.BubbleBlastHoliday.sql;

import java.util.ArrayList;

public class SQLLevelPacks {

	public ArrayList<SQLLevelPackInfo> levelsScoresPacks;
	
}
