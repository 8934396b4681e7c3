/*
 * Records one page view on the shared tracker and sends it at once.
 */
package com.jalreto.game.engine.thirdparty;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class GoogleAnalytics {

	public static void trackAndDispatch(String page) {
		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		tracker.trackPageView(page);
		tracker.dispatch();
	}
}
