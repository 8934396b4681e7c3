package com.jalreto.game.BubbleBlastHoliday;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
