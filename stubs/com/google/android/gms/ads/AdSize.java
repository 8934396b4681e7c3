// Stand-in for the AdMob SDK's AdSize, in dp; width -1 is the screen's.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
	/**
	 * Height is fixed at 50 here. The SDK's smart banner height is automatic.
	 */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
