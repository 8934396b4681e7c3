// Stand-in for the analytics SDK's tracker: it sends nothing; dispatch moves queued pages to sent.
package com.google.android.apps.analytics;

import java.util.ArrayList;

public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();
	public final ArrayList<String> queued = new ArrayList<>(), sent = new ArrayList<>();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void trackPageView(String page) {
		queued.add(page);
	}

	public void dispatch() {
		sent.addAll(queued);
		queued.clear();
	}
}
