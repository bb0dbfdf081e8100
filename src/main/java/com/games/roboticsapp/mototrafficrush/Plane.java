package com.games.roboticsapp.mototrafficrush;

import android.graphics.Bitmap;

/**
 * Rajawali's plane with the size it was made with, in world units, for the screens' hit zones,
 * and the bitmap it shows.
 */
public class Plane extends org.rajawali3d.primitives.Plane {
	Bitmap mBitmap;

	public Plane(float width, float height, int segmentsW, int segmentsH) {
		super(width, height, segmentsW, segmentsH);
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}
}
