/*
 * Ad layout preset to the banner shape, which is passed on to AdBase's constructor.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.content.Context;
import android.util.AttributeSet;

public class AdBanner extends AdBase {
	public AdBanner(Context context, AttributeSet attrs) {
		super(context, attrs, CustomAdType.BANNER);
	}
}
