/*
 * Shows a web page inside the app. onViewCreated titles the screen, enables JavaScript and
 * wide-viewport layout, installs a client and loads url. The client holds the fragment weakly and
 * toggles a progress bar and a blocker view as pages start, finish or fail. On failure it keeps
 * the blocker shown and raises an error snackbar, and tapping the snackbar reloads the same url.
 */
package com.bralanor.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

public class BrowserFragment extends BaseFragment {
    // <editor-fold desc="BEAN">
    // <editor-fold desc="FIELDS">
    @BindColor(R.color.white)
    int whiteColor;

    @BindView(R.id.browser_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.browser_web_view)
    WebView webView;
    @BindView(R.id.browser_txt_title)
    TextView titleTextView;
    @BindView(R.id.browser_vw_blocker)
    View blockerView;

    /**
     * Required extras, filled by the ExtraInjector and read in onViewCreated and on snackbar
     * retry.
     */
    public String url;
    public String title;
    // </editor-fold>

    // <editor-fold desc="BUTTON CLICK LISTENERS">
    @OnClick(R.id.browser_btn_back)
    void backButtonClicked(View view) {
        // Makes the back view unclickable so further taps are ignored while the back stack pops.
        view.setClickable(false);

        getFragmentManager().popBackStack();
    }
    // </editor-fold>

    @Override
    int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mutate gives this drawable its own state, so tinting it white does not affect other
        // progress bars sharing the same drawable.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);

        titleTextView.setText(title);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new BrowserWebViewClient(this));

        webView.loadUrl(url);
    }
    // </editor-fold>

    // <editor-fold desc="INNERS">
    private static class BrowserWebViewClient extends WebViewClient {
        /**
         * Weak so that the client does not keep the fragment alive; the finish and error callbacks
         * return early once the fragment is gone.
         */
        private final WeakReference<BrowserFragment> browserFragmentWeakReference;

        private BrowserWebViewClient(BrowserFragment fragment) {
            browserFragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            browserFragmentWeakReference.get().progressBar.setVisibility(View.VISIBLE);
            browserFragmentWeakReference.get().blockerView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            BrowserFragment fragment = browserFragmentWeakReference.get();
            if (fragment == null) {
                return;
            }
            // INVISIBLE rather than GONE keeps the views' layout space.
            fragment.progressBar.setVisibility(View.INVISIBLE);
            fragment.blockerView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
            WebResourceError error) {
            super.onReceivedError(view, request, error);

            BrowserFragment fragment = browserFragmentWeakReference.get();
            if (fragment == null) {
                return;
            }
            fragment.progressBar.setVisibility(View.INVISIBLE);
            // The blocker stays visible after an error until a later page finishes loading.
            fragment.blockerView.setVisibility(View.VISIBLE);

            fragment
                .showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_BROWSER_PAGE_LOAD_ERROR, true,
                    false);
        }
    }

    @Override
    public void snackbarClicked(View view) {
        super.snackbarClicked(view);

        UiUtil.temporarilyDisableClick(view);

        // Retries by loading the same url; the client's onPageStarted then shows the progress bar
        // and blocker again.
        webView.loadUrl(url);
    }
    // </editor-fold>
}
