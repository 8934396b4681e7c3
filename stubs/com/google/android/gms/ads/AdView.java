// Stand-in for the AdMob SDK's AdView: it fetches nothing; a loaded ad is a plain box of its size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFF2E7D32);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		DisplayMetrics m = getResources().getDisplayMetrics();
		int w = adSize.width < 0 ? m.widthPixels : (int) (adSize.width * m.density);
		boolean loaded = getBackground() != null;
		setMeasuredDimension(loaded ? w : 0, loaded ? (int) (adSize.height * m.density) : 0);
	}
}
