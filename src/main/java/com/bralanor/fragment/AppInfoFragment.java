package com.bralanor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;

public class AppInfoFragment extends BaseFragment {

    @BindString(R.string.app_info_copyright)
    String copyrightFormat;
    @BindView(R.id.app_info_txt_copyright)
    TextView copyrightTextView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            copyrightTextView.setText(String.format(LocaleUtil.getTurkishLocale(), copyrightFormat, versionName));
        } catch (Exception e) {
            copyrightTextView.setText("");
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_app_info;
    }

    @OnClick(R.id.app_info_btn_back)
    void backButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        // The click is passed to UiUtil.temporarilyDisableClick before the pop, the same kind of
        // guard AddressListFragment's back button uses against a second tap.
        getFragmentManager().popBackStack();
    }
}
