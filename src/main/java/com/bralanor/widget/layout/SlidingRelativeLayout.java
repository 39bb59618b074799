/*
 * Works like the sliding LinearLayout but for a RelativeLayout: the horizontal offset is a
 * fraction of the default display's width, and it is exposed as an "xFraction" getter and setter
 * pair.
 */
package com.bralanor.widget.layout;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class SlidingRelativeLayout extends RelativeLayout {

	public SlidingRelativeLayout(Context context) { super(context); }

	public SlidingRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }

	public SlidingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

	private float xFraction = 0;

	public float getXFraction() { return this.xFraction; }

	public void setXFraction(float xFraction) {
		this.xFraction = xFraction;

		Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The display width is fetched on every set and the parent's width is ignored; at 720 px,
		// 0.25 moves the view 180 px right and -0.5 moves it 360 px left.
		float xPos = size.x * xFraction;

		//noinspection SuspiciousNameCombination
		setTranslationX(xPos);
	}

}
