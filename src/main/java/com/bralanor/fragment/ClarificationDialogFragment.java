/*
 * Shows a scrollable clarification text in one of two languages and reports the OK tap to a
 * listener. onViewCreated picks the raw resource from the stored locale and loads it into the
 * bound text view. setListener must be called by the host before the user can press OK, because
 * the tap handler reads the listener through its weak reference.
 */
package com.bralanor.fragment;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

/**
 * Dialog that shows the member clarification text in the app's language; the listener closes it
 * once the user has read it.
 */
public class ClarificationDialogFragment extends BaseFragment {

    /**
     * The click is briefly disabled, then the dialog passes itself to the listener so the host
     * knows which dialog finished.
     */
    @OnClick(R.id.clarification_dialog_btn_ok)
    public void okButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().clarificationDialogFinished(this);
    }

    /**
     * Held weakly so the dialog does not keep its host alive; the host must keep its own strong
     * reference to the listener.
     */
    private WeakReference<ClarificationDialogFragmentListener> listenerWeakReference;

    /**
     * Set by ClarificationDialogFragment_MembersInjector, which writes this package-private field
     * directly.
     */
    UserService userService;

    /**
     * Filled by ClarificationDialogFragment_ViewBinding, which fails if the layout lacks this id,
     * and set back to null in its unbind.
     */
    @BindView(R.id.clarification_dialog_txt_content)
    TextView contentTextView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Turkish raw text is used only when the stored locale's ISO-3 language equals
        // LocaleUtil.turkishLocaleCode. Every other locale gets the other text.
        String appLocale = sharedPrefsWrapper.getApplicationLocale().getISO3Language();
        // For example, if the stored ISO-3 language equals LocaleUtil.turkishLocaleCode,
        // uye_aydinlatma_metni is chosen; any other language picks member_clarification_text.
        int clarificationId = (appLocale.equals(LocaleUtil.turkishLocaleCode))
                ? R.raw.uye_aydinlatma_metni : R.raw.member_clarification_text;

        // Raw resources are read as UTF-8. The stream is closed after the try, whether or not
        // reading succeeded.
        InputStream inputStream = getResources().openRawResource(clarificationId);
        try {
            contentTextView.setText(IOUtils.toString(inputStream, Charset.forName("UTF-8")));
            // The text view scrolls on its own, so long text needs no ScrollView around it.
            contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        } catch (Exception exception) {
            // Content stays empty if the file cannot be read.
        }
        // closeQuietly ignores errors raised while closing, so a failed close never reaches the
        // fragment.
        IOUtils.closeQuietly(inputStream);
    }

    /**
     * Each call replaces the previous reference, so only the last listener set gets the OK
     * callback.
     */
    public void setListener(ClarificationDialogFragmentListener listener) {
        listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Listener interface for the host of the dialog.
     */
    public interface ClarificationDialogFragmentListener {

        void clarificationDialogFinished(ClarificationDialogFragment clarificationDialogFragment);
    }

    /**
     * The id of the layout that holds the text view and OK button bound above.
     */
    @Override
    int getLayoutId() {
        return R.layout.fragment_clarification_dialog;
    }
}
