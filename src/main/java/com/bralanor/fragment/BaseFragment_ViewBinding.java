/*
 * Looks up the snackbar views in a fragment's root view and stores them in BaseFragment's fields.
 * Every lookup is optional, so a missing id leaves its field null instead of failing. Clicks on
 * the snackbar go to snackbarClicked, and unbind clears all five fields and the click listener.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  private View view7f0804cc;

  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.snackbar);
    target.snackbar = view;
    // The listener is attached only when the layout contains the snackbar, which is why unbind
    // checks before clearing it.
    if (view != null) {
      view7f0804cc = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.snackbarClicked(p0);
        }
      });
    }
    // An optional typed lookup returns null for a missing id, but a view of the wrong type still
    // throws.
    target.snackbarIconImageView = Utils.findOptionalViewAsType(source, R.id.snackbar_img_icon, "field 'snackbarIconImageView'", ImageView.class);
    target.snackbarMessageTextView = Utils.findOptionalViewAsType(source, R.id.snackbar_txt_message, "field 'snackbarMessageTextView'", TextView.class);
    target.snackbarActionView = source.findViewById(R.id.snackbar_vw_action);
    target.snackbarRetryTextView = Utils.findOptionalViewAsType(source, R.id.snackbar_txt_retry, "field 'snackbarRetryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snackbar = null;
    target.snackbarIconImageView = null;
    target.snackbarMessageTextView = null;
    target.snackbarActionView = null;
    target.snackbarRetryTextView = null;

    if (view7f0804cc != null) {
      view7f0804cc.setOnClickListener(null);
      view7f0804cc = null;
    }
  }
}
