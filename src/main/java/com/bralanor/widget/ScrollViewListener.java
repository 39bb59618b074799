/*
 * Callback that receives the scrolled view together with its new and previous scroll offsets.
 */
package com.bralanor.widget;

public interface ScrollViewListener {

    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);

}
