/*
 * Binds a BrowserFragment's views after the base binding. It binds the progress bar, WebView and
 * title by type, the blocker as a plain View, the back button to backButtonClicked through a
 * debouncing listener, and the white color to whiteColor. unbind nulls those view fields, removes
 * the back listener and throws if called twice.
 */
package com.bralanor.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class BrowserFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BrowserFragment target;

  /**
   * The only reference to the back button, kept so unbind can detach its listener.
   */
  private View backButtonView;

  public BrowserFragment_ViewBinding(final BrowserFragment target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.browser_prog_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'webView'", WebView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.browser_txt_title, "field 'titleTextView'", TextView.class);
    // Looked up as a plain View, so any view type under this id can serve as the blocker.
    target.blockerView = Utils.findRequiredView(source, R.id.browser_vw_blocker, "field 'blockerView'");
    View view;
    view = Utils.findRequiredView(source, R.id.browser_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClicked(clickedView);
      }
    });
    target.whiteColor = ContextCompat.getColor(source.getContext(), R.color.white);
  }

  @Override
  public void unbind() {
    BrowserFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.titleTextView = null;
    target.blockerView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
