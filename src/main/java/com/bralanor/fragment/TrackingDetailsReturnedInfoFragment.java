/*
 * Shows a description and dismisses itself: the text is applied once the view exists, and tapping
 * the OK button or the background pops the back stack.
 */
package com.bralanor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;

public class TrackingDetailsReturnedInfoFragment extends BaseFragment {

    /**
     * Package-private so the extra injector in this package can assign it. It must be set before
     * onViewCreated runs.
     */
    String description;

    @BindView(R.id.tracking_details_returned_txt_description)
    TextView descriptionTextView;

    @Override
    int getLayoutId() {
        return R.layout.fragment_tracking_returned_info;
    }

    @OnClick({R.id.tracking_details_returned_btn_ok, R.id.tracking_details_returned_vw_bg})
    void okButtonClicked(View view) {
        // Disabling the tapped view first stops a second tap on it from queueing another pop.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        descriptionTextView.setText(description);
    }
}
