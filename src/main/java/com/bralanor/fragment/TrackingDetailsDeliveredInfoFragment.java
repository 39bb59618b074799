/*
 * Displays a delivery summary. onViewCreated copies the injected to, dateString and unit strings
 * into their text views. A tap on either the OK button or the background view pops the fragment
 * from the back stack.
 */
package com.bralanor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;

/**
 * Tracking Details Delivered Info Fragment
 */
public class TrackingDetailsDeliveredInfoFragment extends BaseFragment {

    //region Views
    @BindView(R.id.tracking_details_delivered_txt_to)
    TextView toTextView;

    @BindView(R.id.tracking_details_delivered_txt_date)
    TextView dateTextView;

    @BindView(R.id.tracking_details_delivered_txt_unit)
    TextView unitTextView;
    //endregion

    //region Extra
    String to;

    String unit;

    String dateString;
    //endregion

    //region Click
    @OnClick({R.id.tracking_details_delivered_btn_ok, R.id.tracking_details_delivered_vw_bg})
    void okButtonClicked(View view) {
        // Both bound views share this handler; whichever one is tapped is disabled, so further
        // taps on it do nothing.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }
    //endregion

    @Override
    int getLayoutId() {
        return R.layout.fragment_tracking_delivered_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three extras must already be set; the extra injector throws rather than leave any of
        // them unset.
        toTextView.setText(to);
        dateTextView.setText(dateString);
        unitTextView.setText(unit);
    }
}
