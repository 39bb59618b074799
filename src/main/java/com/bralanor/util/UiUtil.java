/*
 * Static view helpers that keep no state apart from two constants; the private constructor means
 * the class is never instantiated.
 */
package com.bralanor.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

/**
 * Small view helpers shared by the screens, adapters and view holders.
 */
public final class UiUtil {

    /**
     * How long a clicked view ignores further clicks, so a double tap does not run its action
     * twice.
     */
    private static final long CLICK_DISABLE_DURATION_MILLIS = 500L;

    /**
     * Alpha used for disabled views; enable restores full opacity, 1.
     */
    private static final float DISABLED_ALPHA = 0.5f;

    private UiUtil() {
    }

    /**
     * Makes the view unclickable for a short while and then clickable again. Only clickability is
     * touched, so enable/disable done meanwhile is kept. A null view is ignored.
     */
    public static void temporarilyDisableClick(final View view) {
        if (view == null) {
            return;
        }

        view.setClickable(false);
        // The handler is bound to the main looper, so the re-enable runs on the UI thread 500 ms
        // later whatever thread called this; the runnable holds the view until then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, CLICK_DISABLE_DURATION_MILLIS);
    }

    /**
     * Tints the indeterminate drawable of the progress bar with the given colour (a colour value,
     * not a resource id).
     */
    public static void setProgressBarColor(ProgressBar progressBar, int color) {
        // Replaces the whole tint list with one colour used for every state.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /**
     * Hides the soft keyboard of the activity's window, whichever view holds the focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();

        // Without a focused view, the decor view's window token is used instead; it belongs to the
        // same window.
        if (focusedView == null) {
            focusedView = activity.getWindow().getDecorView();
        }

        // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * Enables the view and shows it fully opaque.
     */
    public static void enable(View view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }

    /**
     * Disables the view and dims it, until enable is called.
     */
    public static void disable(View view) {
        view.setEnabled(false);
        view.setAlpha(DISABLED_ALPHA);
    }

    /**
     * Sets the bottom margin in pixels; the view's layout params must be margin layout params.
     */
    public static void setBottomMargin(View view, int bottomMargin) {
        // Same effect as LayoutUtil.setMarginBottom, including the ClassCastException for params
        // that are not margin params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the layout width in pixels.
     */
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Accepts a pixel size or the MATCH_PARENT and WRAP_CONTENT constants; setLayoutParams
        // then triggers a relayout.
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the layout height in pixels.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Same pattern as setWidth; a view with no layout params fails here with a
        // NullPointerException.
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Converts density-independent pixels to pixels for the context's display, rounded to the
     * nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        // Example: 16 dp at density 2.625 gives 42.0, which rounds to 42; 3 dp at density 1.5
        // gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
