package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class AppInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AppInfoFragment target;

  private View view7f080081;

  public AppInfoFragment_ViewBinding(final AppInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This is a required lookup, so Butterknife throws if the id is absent or of another type, and
    // the quoted text goes into that error message.
    target.copyrightTextView = Utils.findRequiredViewAsType(source, R.id.app_info_txt_copyright, "field 'copyrightTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_info_btn_back, "method 'backButtonClicked'");
    view7f080081 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.copyrightFormat = res.getString(R.string.app_info_copyright);
  }

  @Override
  public void unbind() {
    AppInfoFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyrightTextView = null;

    view7f080081.setOnClickListener(null);
    view7f080081 = null;

    super.unbind();
  }
}
