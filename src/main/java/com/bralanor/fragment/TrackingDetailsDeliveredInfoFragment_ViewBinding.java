/*
 * Binds the three text views of TrackingDetailsDeliveredInfoFragment. It attaches debouncing
 * listeners to two views, the OK button and the background, and both call okButtonClicked. unbind
 * clears the text views, detaches both listeners and then runs the superclass unbind. Calling
 * unbind twice throws IllegalStateException.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class TrackingDetailsDeliveredInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TrackingDetailsDeliveredInfoFragment target;

  private View view7f080546;

  private View view7f08054a;

  public TrackingDetailsDeliveredInfoFragment_ViewBinding(
      final TrackingDetailsDeliveredInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_delivered_txt_to, "field 'toTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_delivered_txt_date, "field 'dateTextView'", TextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_delivered_txt_unit, "field 'unitTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tracking_details_delivered_btn_ok, "method 'okButtonClicked'");
    view7f080546 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okButtonClicked(v);
      }
    });
    // The background view gets its own listener to the same handler, so a tap on it dismisses the
    // fragment just as the OK button does.
    view = Utils.findRequiredView(source, R.id.tracking_details_delivered_vw_bg, "method 'okButtonClicked'");
    view7f08054a = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okButtonClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrackingDetailsDeliveredInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toTextView = null;
    target.dateTextView = null;
    target.unitTextView = null;

    // Both listeners are removed, because each anonymous listener holds the fragment captured in
    // the constructor.
    view7f080546.setOnClickListener(null);
    view7f080546 = null;
    view7f08054a.setOnClickListener(null);
    view7f08054a = null;

    super.unbind();
  }
}
