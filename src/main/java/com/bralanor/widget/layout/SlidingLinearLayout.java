/*
 * Shifts a LinearLayout horizontally by a fraction of the default display's width instead of by
 * pixels; getXFraction and setXFraction follow ObjectAnimator's naming for an "xFraction"
 * property.
 */
package com.bralanor.widget.layout;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class SlidingLinearLayout extends LinearLayout {

	public SlidingLinearLayout(Context context) { super(context); }

	public SlidingLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }

	public SlidingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

	private float xFraction = 0;

	public float getXFraction() { return this.xFraction; }

	public void setXFraction(float xFraction) {
		this.xFraction = xFraction;

		Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The width comes from the default display, not from the parent, and is read again on
		// every call; at 1080 px, 0.5 gives 540 and -1 gives -1080.
		float xPos = size.x * xFraction;

		//noinspection SuspiciousNameCombination
		setTranslationX(xPos);
	}

}
