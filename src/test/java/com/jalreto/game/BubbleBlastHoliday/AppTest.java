/*
 * Launches App under Robolectric with native graphics. The tests draw frames, read buffer pixels
 * and send taps. They check the layout, the promo's bounds and tap effects, and the ad sizes and
 * unit ids.
 */
package com.jalreto.game.BubbleBlastHoliday;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalreto.game.engine.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

	static final int STRIP = 0xFFFF8800, BLACK = 0xFF000000;
	App app = Robolectric.buildActivity(App.class).setup().get();
	View view = Game.mView;
	/**
	 * The banner is the second child of the layout that holds the game view.
	 */
	ViewGroup banner = (ViewGroup) ((ViewGroup) view.getParent()).getChildAt(1);

	/**
	 * Drawing the view runs one full frame: actions, then render.
	 */
	Bitmap frame() {
		Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(out));
		return out;
	}

	void tap(int x, int y) {
		// Action 0 is ACTION_DOWN. The point is the centre of buffer pixel (x, y) scaled to the
		// view, so the view maps it back to exactly (x, y): x 128 gives 128.5·w/480, which scales
		// back to 128.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, (x + .5f) * view.getWidth() / 480, (y + .5f) * view.getHeight() / 800, 0));
		// Runs a frame so the objects see the tap before the flag clears.
		frame();
	}

	@Test
	public void startShowsGameViewAboveBannerAndRunsFrames() {
		assertTrue(banner instanceof AdBanner && banner.getTop() == view.getBottom());
		Bitmap out = frame();
		assertEquals(STRIP, out.getPixel(out.getWidth() / 2, 1));
	}

	@Test
	public void promoIsDrawnCentredAndOpensStoreWhenTapped() {
		frame();
		// (128, 62) lies inside the promo, while (127, 0) and (240, 63) lie outside, which fixes
		// its left edge and its lowest row.
		assertEquals(STRIP, Game.mBuffer.getPixel(128, 62));
		assertEquals(BLACK, Game.mBuffer.getPixel(127, 0));
		assertEquals(BLACK, Game.mBuffer.getPixel(240, 63));
		// Taps just past the bottom and right edges must start nothing.
		tap(240, 63);
		tap(352, 0);
		assertNull(shadowOf(app).getNextStartedActivity());
		tap(128, 62);
		assertTrue(shadowOf(App.SoundPop004.pool).wasResourcePlayed(R.raw.pop004));
		assertEquals("[/ingame/bb3d]", GoogleAnalyticsTracker.getInstance().sent.toString());
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertTrue(i.getDataString().startsWith("market://details?id=com.jalreto.game.BubbleBlast3D&referrer=utm_source"));
		// With SDK level 10, the promo area stays black and a tap opens nothing.
		Game.androidSDKVersion = 10;
		tap(240, 30);
		assertEquals(BLACK, Game.mBuffer.getPixel(240, 30));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void adsGetTheirSizeAndUnitAndLoad() {
		AdView phone = (AdView) banner.getChildAt(0), square = (AdView) new AdSquare(app, null).getChildAt(0);
		assertSame(AdSize.BANNER, phone.getAdSize());
		assertTrue(phone.getAdUnitId().endsWith("/0000000003"));
		assertEquals(320, phone.getWidth());
		assertSame(AdSize.MEDIUM_RECTANGLE, square.getAdSize());
		assertTrue(square.getAdUnitId().endsWith("/0000000001"));
		// Below the SDK level the banner needs, it adds no ad view.
		Game.androidSDKVersion = 8;
		assertEquals(0, new AdBanner(app, null).getChildCount());
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletGetsSmartBanner() {
		AdView ad = (AdView) banner.getChildAt(0);
		assertSame(AdSize.SMART_BANNER, ad.getAdSize());
		assertTrue(ad.getAdUnitId().endsWith("/0000000002"));
	}
}
