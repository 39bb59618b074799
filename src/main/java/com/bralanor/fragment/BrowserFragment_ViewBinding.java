package com.bralanor.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.b.b;
import butterknife.b.c_2;

import com.bralanor.android.R;

import d.f.e.a;

public class BrowserFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BrowserFragment target;

  private View backButtonView;

  /**
   * Binds the views and the back button click; the white color is resolved last.
   */
  public BrowserFragment_ViewBinding(final BrowserFragment target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar = c_2.d(source, R.id.browser_prog_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = c_2.d(source, R.id.browser_web_view, "field 'webView'", WebView.class);
    target.titleTextView = c_2.d(source, R.id.browser_txt_title, "field 'titleTextView'", TextView.class);
    target.blockerView = c_2.c(source, R.id.browser_vw_blocker, "field 'blockerView'");
    View view;
    view = c_2.c(source, R.id.browser_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClicked(clickedView);
      }
    });
    target.whiteColor = a.d(source.getContext(), R.color.white);
  }

  @Override
  public void unbind() {
    BrowserFragment target = this.target;
    // A second unbind throws because target was already cleared.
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
