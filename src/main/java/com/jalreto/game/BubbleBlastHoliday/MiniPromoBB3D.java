/*
 * Draws a 224x63 promo image centred at the top of the screen and opens a market page when it is
 * tapped. Below SDK version 11 it neither draws nor reacts to touch.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.TouchScreen;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;

public class MiniPromoBB3D extends GameObject {

	private static final String REF = "BubbleBlastHoliday";
	private static final int WIDTH = 224;
	private static final int HEIGHT = 63;
	public static Bitmap miniPromo;

	public MiniPromoBB3D() {
		miniPromo = Game.loadBitmap(19);
		visible = true;
	}

	@Override
	public void onRender() {
		if (Game.androidSDKVersion < 11)
			return;
		if (visible)
			Game.drawBitmap(miniPromo, (Game.mBufferWidth - WIDTH) / 2, 0,
					WIDTH, HEIGHT);
	}

	@Override
	public void onAction() {
		if (Game.androidSDKVersion < 11)
			return;
		// The hit rectangle matches the drawn one, and only a touch-down event triggers the sound,
		// the tracking call and the market link.
		if (visible && TouchScreen.eventDown
				&& TouchScreen.isInRect((Game.mBufferWidth - WIDTH) / 2, 0, WIDTH, HEIGHT)) {
			App.SoundPop004.play();
			GoogleAnalytics.trackAndDispatch("/ingame/bb3d");
			Game.showMarket("com.jalreto.game.BubbleBlast3D",
					"&referrer=utm_source%3DBubbleBlastHoliday-ingame%26utm_medium%3DHomePage%26utm_campaign%3DBubbleBlastHolidayInGameBanner");
		}
	}

}
