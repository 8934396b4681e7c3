/*
 * Contract for each ad provider: supply the view to show, and reload its ad.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

abstract class AdContainerBase {

	public abstract void Requery();

	public abstract View GetAdView();

	public AdContainerBase(Context context, AttributeSet attrs,
			AdBase.CustomAdType pAdType) {
	}
}
