/*
 * Shows one of three bundled texts, terms, privacy or personal data, chosen by mode. onViewCreated
 * sets the matching title string and reads the matching raw resource as UTF-8 into the content
 * view. The back button pops the fragment. mode must be non-null before the view is created.
 */
package com.bralanor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

/**
 * Terms Fragment
 */
public class TermsFragment extends BaseFragment {

    /**
     * Selects which title and raw text onViewCreated shows; the extra injector casts the "mode"
     * extra to this type.
     */
    public enum Mode {
        TERMS,
        PRIVACY,
        PERSONAL_DATA
    }

    //region Extra
    Mode mode;
    //endregion

    //region Views
    @BindView(R.id.terms_txt_title)
    TextView titleTextView;

    @BindView(R.id.terms_txt_content)
    TextView contentTextView;
    //endregion

    //region Strings
    @BindString(R.string.terms_title)
    String termsTitle;
    @BindString(R.string.privacy_title)
    String privacyTitle;
    @BindString(R.string.personal_data_title)
    String personalDataTitle;
    //endregion

    //region Click
    @OnClick(R.id.terms_btn_back)
    void backButtonClicked(View view) {
        // The view is disabled first, so further taps on it do nothing while the pop is pending.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }
    //endregion

    @Override
    int getLayoutId() {
        return R.layout.fragment_terms;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int resId;
        // Switching on a null mode throws NullPointerException, so mode must be set before
        // onViewCreated runs.
        switch (mode) {
            case TERMS:
                titleTextView.setText(termsTitle);
                resId = R.raw.terms;
                break;
            case PRIVACY:
                titleTextView.setText(privacyTitle);
                resId = R.raw.privacy;
                break;
            case PERSONAL_DATA:
            // PERSONAL_DATA and any value not listed above both take the personal data title and
            // text.
            default:
                titleTextView.setText(personalDataTitle);
                resId = R.raw.kisisel_verilerin_korunmasi;
                break;
        }

        InputStream inputStream = getResources().openRawResource(resId);
        try {
            contentTextView.setText(IOUtils.toString(inputStream, Charset.forName("UTF-8")));
        } catch (Exception exception) {
            // Content stays empty if the file cannot be read.
        }
        // The stream is closed whether or not reading succeeded, because the catch above swallows
        // the failure.
        IOUtils.closeQuietly(inputStream);
    }
}
