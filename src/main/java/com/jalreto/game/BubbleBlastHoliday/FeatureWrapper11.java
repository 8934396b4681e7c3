/*
 * Switches a view to software layer rendering, and skips null views.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.view.View;

public final class FeatureWrapper11 {

	public static final void setLayerTypeSoftware(View view) {
		if (view != null) {
			view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

}
