/*
 * Static margin setters for views; the private constructor means the class is never instantiated.
 */
package com.bralanor.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Margin helpers; the view's layout params must be margin layout params. Setting them back also
 * applies any other change already made to the same params object, such as layout rules.
 */
public final class LayoutUtil {

    private LayoutUtil() {
    }

    /**
     * Sets the top margin in pixels.
     */
    public static void setMarginTop(View view, int marginTop) {
        // The cast throws ClassCastException for plain ViewGroup.LayoutParams; a view without
        // params gives null here and fails on the next line.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = marginTop;
        // Handing the same object back to setLayoutParams makes the view request a new layout;
        // changing the field alone would not.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the bottom margin in pixels.
     */
    public static void setMarginBottom(View view, int marginBottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = marginBottom;
        // As in setMarginTop, the reassignment triggers the relayout.
        view.setLayoutParams(layoutParams);
    }
}
