/*
 * Ad layout preset to the square shape, which is passed on to AdBase.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.content.Context;
import android.util.AttributeSet;

public class AdSquare extends AdBase {
	public AdSquare(Context context, AttributeSet attrs) {
		super(context, attrs, CustomAdType.SQUARE);
	}
}
