/*
 * Wraps a Google Mobile Ads view behind the container interface that AdBase drives. The
 * constructor picks the ad size and unit id from the requested shape and the device class. Below
 * SDK version 9 no view is made, so GetAdView returns null and Requery does nothing.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalreto.game.engine.Game;

final class AdAdMobBase extends AdContainerBase {
	
	private AdView adView;

	public AdAdMobBase(Context context, AttributeSet attrs, AdBase.CustomAdType pAdType) {
		super(context, attrs, pAdType);
		
		if (Game.getAndroidSDKVersion() >= 9) {
			adView = new AdView(context);
			if (pAdType == AdBase.CustomAdType.SQUARE) {
				adView.setAdSize(AdSize.MEDIUM_RECTANGLE); // 300x250
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
			} else {
				// Both tablet branches use the same smart banner and unit id; only phones get the
				// fixed-size banner.
				if (Game.isBigTablet()) {
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");	
				} else if (Game.isTablet()) {
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");				
				} else { // Phone
					adView.setAdSize(AdSize.BANNER);
					adView.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
				}
			}
			
			
		}
	}

	@Override
	public void Requery() {
		if (adView != null) {
			adView.loadAd(new AdRequest.Builder().build());			
		}
	}

	@Override
	public View GetAdView() {
		return adView;
	}
}
