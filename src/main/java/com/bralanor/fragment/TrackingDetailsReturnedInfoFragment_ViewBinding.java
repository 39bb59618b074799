/*
 * Connects the returned-info fragment's description text and two clickable views, then releases
 * them on unbind. The constructor looks up each view as required from the source view and stores
 * the description text view on the fragment. It keeps both clickable views so unbind can detach
 * their listeners. The OK button and the background view both forward clicks to the same
 * okButtonClicked handler, so tapping the background also runs it.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class TrackingDetailsReturnedInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TrackingDetailsReturnedInfoFragment target;

  private View view2131297009;

  private View view2131297010;

  public TrackingDetailsReturnedInfoFragment_ViewBinding(final TrackingDetailsReturnedInfoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_returned_txt_description, "field 'descriptionTextView'", TextView.class);
    view2131297010 = Utils.findRequiredView(source, R.id.tracking_details_returned_btn_ok, "method 'okButtonClicked'");
    view2131297010.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okButtonClicked(clickedView);
      }
    });
    view2131297009 = Utils.findRequiredView(source, R.id.tracking_details_returned_vw_bg, "method 'okButtonClicked'");
    view2131297009.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TrackingDetailsReturnedInfoFragment target = this.target;
    // The target is cleared before the views, so any repeat call to unbind trips this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;

    view2131297010.setOnClickListener(null);
    view2131297010 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;

    super.unbind();
  }
}
