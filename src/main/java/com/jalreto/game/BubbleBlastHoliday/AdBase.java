/*
 * Layout that hosts one ad: the constructor builds an AdMob container, adds its view centred when
 * one exists, then requests the first ad.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.jalreto.game.engine.Game;

public class AdBase extends LinearLayout {

	public static enum CustomAdType {
		BANNER, SQUARE
	};

	private AdContainerBase adContainerView;

	public AdBase(Context context, AttributeSet attrs, CustomAdType pAdType) {
		super(context, attrs);

		// Amazon builds fail here during construction, before any ad view is added.
		if (Game.isAmazon())
			throw new RuntimeException("not yet implemented");
		adContainerView = new AdAdMobBase(context, attrs, pAdType);

		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		View v = adContainerView.GetAdView();
		if (v != null)
			addView(v, lp);
		setGravity(Gravity.CENTER);
		adContainerView.Requery();
	}

}
