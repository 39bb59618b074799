/*
 * A screen with no data of its own. It inflates its layout and pops itself off the back stack when
 * the close button is tapped.
 */
package com.bralanor.fragment;

import android.view.View;

import butterknife.OnClick;

import com.bralanor.android.R;

/**
 * Tracking Code Example Fragment
 */
public class TrackingCodeExampleFragment extends BaseFragment {

    //region Click
    @OnClick(R.id.tracking_code_example_btn_close)
    void closeButtonClicked(View view) {
        // Disabled first, so later taps on the same view do nothing.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }
    //endregion

    @Override
    int getLayoutId() {
        return R.layout.fragment_tracking_code_example;
    }
}
