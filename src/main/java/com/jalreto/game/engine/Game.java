/*
 * Holds the engine state in statics, so setup must run before any other member is used. Setup
 * makes a fixed 480×800 ARGB buffer and a view. On each draw the view runs every object's
 * onAction, clears the tap flag, erases the buffer to black, runs every onRender, scales the
 * buffer onto the view and invalidates it to schedule the next frame. Touch-down positions are
 * scaled into buffer coordinates for TouchScreen.
 */
package com.jalreto.game.engine;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

// Objects draw into the back buffer; each frame scales it onto the game view.
public class Game {

	private static final boolean AMAZON = false; // set in the Amazon store build
	public static int androidSDKVersion;
	public static int mBufferWidth = 480, mBufferHeight = 800;
	public static Bitmap mBuffer;
	public static Activity mActivity;
	public static View mView;
	/**
	 * GameObject constructors add themselves here. Setup empties the list, so objects built before
	 * it are dropped.
	 */
	static final ArrayList<GameObject> objects = new ArrayList<>();

	public static void setup(Activity activity) {
		mActivity = activity;
		androidSDKVersion = Build.VERSION.SDK_INT;
		objects.clear();
		mBuffer = Bitmap.createBitmap(mBufferWidth, mBufferHeight, Bitmap.Config.ARGB_8888);
		mView = new View(activity) {
			@Override
			protected void onDraw(Canvas canvas) {
				for (GameObject o : objects)
					o.onAction();
				// The flag is cleared after the actions, so a tap is seen during one frame only.
				TouchScreen.eventDown = false;
				mBuffer.eraseColor(0xFF000000);
				for (GameObject o : objects)
					o.onRender();
				canvas.drawBitmap(mBuffer, null, new Rect(0, 0, getWidth(), getHeight()), null);
				// Requesting another draw keeps frames running without stopping.
				invalidate();
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				if (e.getAction() == MotionEvent.ACTION_DOWN) {
					// On a 960×1600 view, a touch at (480, 800) becomes (240, 400).
					TouchScreen.x = (int) (e.getX() * mBufferWidth / getWidth());
					TouchScreen.y = (int) (e.getY() * mBufferHeight / getHeight());
					TouchScreen.eventDown = true;
				}
				// All actions are consumed so the view keeps getting the gesture, but only a
				// touch-down is recorded.
				return true;
			}
		};
	}

	public static boolean isAmazon() {
		return AMAZON;
	}

	public static int getAndroidSDKVersion() {
		return androidSDKVersion;
	}

	public static boolean isTablet() {
		return mActivity.getResources().getConfiguration().isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
	}

	public static boolean isBigTablet() {
		return mActivity.getResources().getConfiguration().isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE);
	}

	public static Bitmap loadBitmap(int id) {
		try {
			// The asset name is the number followed by ".png"; a missing file becomes a
			// RuntimeException.
			return BitmapFactory.decodeStream(mActivity.getAssets().open(id + ".png"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void drawBitmap(Bitmap bitmap, int x, int y, int w, int h) {
		// Coordinates are buffer pixels, and the bitmap is stretched to w×h.
		new Canvas(mBuffer).drawBitmap(bitmap, null, new Rect(x, y, x + w, y + h), null);
	}

	public static void showMarket(String pkg, String referrer) {
		// The referrer is appended right after the package name, so it must carry its own
		// separator, such as "&referrer=".
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg + referrer)));
	}
}
