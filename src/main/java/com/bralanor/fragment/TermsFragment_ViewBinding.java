/*
 * Wires TermsFragment to its view. It binds the title and content text views, sends back-button
 * clicks to backButtonClicked through a debouncing listener, and loads the three title strings
 * from the source view's Resources. unbind clears the views and the listener but leaves the
 * strings set. It throws if called twice.
 */
package com.bralanor.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class TermsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TermsFragment target;

  private View view7f080516;

  public TermsFragment_ViewBinding(final TermsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.terms_txt_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.terms_txt_content, "field 'contentTextView'", TextView.class);
    // The back button is not stored on the fragment; the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.terms_btn_back, "method 'backButtonClicked'");
    view7f080516 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonClicked(v);
      }
    });
    // The title strings are read once here, so onViewCreated can choose among them by mode without
    // looking them up again.
    Resources resources = source.getContext().getResources();
    target.termsTitle = resources.getString(R.string.terms_title);
    target.privacyTitle = resources.getString(R.string.privacy_title);
    target.personalDataTitle = resources.getString(R.string.personal_data_title);
  }

  @Override
  public void unbind() {
    TermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;

    view7f080516.setOnClickListener(null);
    view7f080516 = null;

    super.unbind();
  }
}
