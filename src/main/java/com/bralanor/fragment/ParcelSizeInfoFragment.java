/*
 * Shows one ParcelSize's image, symbol, name, weight range, maximum length and description, and
 * dismisses itself by popping the back stack.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.app.ParcelSize;
import com.bralanor.util.UiUtil;

public class ParcelSizeInfoFragment extends BaseFragment {

    @BindView(R.id.pickup_request_parcel_size_info_img)
    ImageView imageView;
    @BindView(R.id.pickup_request_parcel_size_info_txt_size)
    TextView sizeTextView;
    @BindView(R.id.pickup_request_parcel_size_info_txt_size_name)
    TextView sizeNameTextView;
    @BindView(R.id.pickup_request_parcel_size_info_txt_max_weight)
    TextView maxWeightTextView;
    @BindView(R.id.pickup_request_parcel_size_info_txt_max_length)
    TextView maxLengthTextView;
    @BindView(R.id.pickup_request_parcel_size_info_txt_description)
    TextView descriptionTextView;

    /**
     * Filled by the extra injector; onViewCreated reads it with no null check, so it must be set
     * before the view is built.
     */
    ParcelSize parcelSize;

    @OnClick({R.id.pickup_request_parcel_size_info_btn_bg, R.id.pickup_request_parcel_size_info_btn_close})
    public void closeButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        // Both the background and the close button land here, so tapping outside the card also
        // dismisses it.
        getFragmentManager().popBackStack();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_pickup_request_parcel_size_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity activity = getActivity();

        imageView.setImageDrawable(parcelSize.getImage(activity));

        sizeTextView.setText(parcelSize.getSymbol());
        // Wraps the name in parentheses, e.g. "Small" becomes "(Small)".
        sizeNameTextView.setText("(".concat(parcelSize.getName(activity)).concat(")"));
        // Needs at least two entries in weightRangeInKg; {1, 5} renders as "1 - 5 kg", with digits
        // formatted for the app's locale.
        maxWeightTextView.setText(String.format(sharedPrefsWrapper.getApplicationLocale(), "%d - %d kg", parcelSize.weightRangeInKg[0], parcelSize.weightRangeInKg[1]));
        // A maxLengthInCm of 40 renders as "40 cm".
        maxLengthTextView.setText(String.format(sharedPrefsWrapper.getApplicationLocale(), "%d cm", parcelSize.maxLengthInCm));
        descriptionTextView.setText(parcelSize.description);
    }
}
