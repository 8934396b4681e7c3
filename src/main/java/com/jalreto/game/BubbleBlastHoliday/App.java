/*
 * Starts the game screen. It sets up the engine view and buffer, a shared pop sound, level storage
 * and a promo. It then stacks the game view above an ad banner.
 */
package com.jalreto.game.BubbleBlastHoliday;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.jalreto.game.BubbleBlastHoliday.utils.levels.LevelsManager2;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.Sound;

public class App extends Activity {

	public static Sound SoundPop004;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call must come first, because it clears the object list and creates Game.mView,
		// which the following lines use.
		Game.setup(this);
		if (Game.androidSDKVersion >= 11)
			FeatureWrapper11.setLayerTypeSoftware(Game.mView);
		SoundPop004 = new Sound(this, R.raw.pop004);
		LevelsManager2.getInstance(this);
		new MiniPromoBB3D();

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Width -1 is MATCH_PARENT, and height 0 with weight 1 gives the game view all the height
		// the banner leaves.
		layout.addView(Game.mView, new LinearLayout.LayoutParams(-1, 0, 1));
		layout.addView(new AdBanner(this, null));
		setContentView(layout);
	}
}
