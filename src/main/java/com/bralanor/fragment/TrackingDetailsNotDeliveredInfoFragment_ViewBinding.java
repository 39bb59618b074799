/*
 * Binds TrackingDetailsNotDeliveredInfoFragment to its layout. The description text view is looked
 * up as a required TextView, and the OK button and the background view each get a debouncing
 * listener that calls okButtonClicked. unbind clears the field and both listeners, then releases
 * the base bindings.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class TrackingDetailsNotDeliveredInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TrackingDetailsNotDeliveredInfoFragment target;

  /**
   * Kept only so unbind can remove their listeners; the fragment has no fields for these two
   * views.
   */
  private View okButtonView;
  private View backgroundView;

  public TrackingDetailsNotDeliveredInfoFragment_ViewBinding(final TrackingDetailsNotDeliveredInfoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_not_delivered_txt_description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tracking_details_not_delivered_btn_ok, "method 'okButtonClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonClicked(p0);
      }
    });
    // A separate listener on the background sends a tap there through the same handler as the OK
    // button.
    view = Utils.findRequiredView(source, R.id.tracking_details_not_delivered_vw_bg, "method 'okButtonClicked'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackingDetailsNotDeliveredInfoFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;

    // Listeners are removed before the view references are dropped, because each removal needs its
    // view.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;

    super.unbind();
  }
}
