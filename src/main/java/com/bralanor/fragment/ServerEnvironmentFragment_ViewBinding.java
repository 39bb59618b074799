/*
 * Butter Knife binding for ServerEnvironmentFragment. It fills the four check image fields, wires
 * the back button and the four environment rows to the fragment's click methods, and loads the
 * selected and unselected check drawables. Construction runs the base binding first. unbind clears
 * the image fields, detaches all five listeners and then calls the base unbind. The ids match the
 * fragment's annotations, and a missing id makes the constructor throw.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ServerEnvironmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ServerEnvironmentFragment target;

  /**
   * The five buttons have no fields on the fragment, so they are kept here only so that unbind can
   * remove their listeners.
   */
  private View backButtonView;

  private View productionButtonView;

  private View testButtonView;

  private View pilotButtonView;

  private View disasterButtonView;

  public ServerEnvironmentFragment_ViewBinding(final ServerEnvironmentFragment target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for each button lookup; each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    target.productionCheckImageView = Utils.findRequiredViewAsType(source, R.id.server_environment_img_production_check, "field 'productionCheckImageView'", ImageView.class);
    target.testCheckImageView = Utils.findRequiredViewAsType(source, R.id.server_environment_img_test_check, "field 'testCheckImageView'", ImageView.class);
    target.pilotCheckImageView = Utils.findRequiredViewAsType(source, R.id.server_environment_img_pilot_check, "field 'pilotCheckImageView'", ImageView.class);
    target.disasterCheckImageView = Utils.findRequiredViewAsType(source, R.id.server_environment_img_disaster_check, "field 'disasterCheckImageView'", ImageView.class);
    // A missing required view throws, and the error names the method it was meant to drive.
    view = Utils.findRequiredView(source, R.id.server_environment_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    // Each handler is a debouncing listener, so taps that come too quickly after a handled click
    // are dropped before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    // The environment rows follow the same pattern as the back button: look up, keep the view,
    // attach a debounced listener that forwards to the matching handler.
    view = Utils.findRequiredView(source, R.id.server_environment_btn_production, "method 'productionButtonClicked'");
    productionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productionButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.server_environment_btn_test, "method 'testButtonClicked'");
    testButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.server_environment_btn_pilot, "method 'pilotButtonClicked'");
    pilotButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pilotButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.server_environment_btn_disaster, "method 'disasterButtonClicked'");
    disasterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disasterButtonClicked(p0);
      }
    });

    // The drawables are loaded once through the view's context and shared by all four check
    // images.
    Context context = source.getContext();
    target.checkSelectDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_select);
    target.checkUnselectDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_unselect);
  }

  @Override
  public void unbind() {
    ServerEnvironmentFragment target = this.target;
    // A binding can be cleared only once; the null target marks it as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the two drawable fields keep their values.
    target.productionCheckImageView = null;
    target.testCheckImageView = null;
    target.pilotCheckImageView = null;
    target.disasterCheckImageView = null;

    // Each listener is detached before its reference is dropped, so no button calls into the
    // fragment after unbinding.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    productionButtonView.setOnClickListener(null);
    productionButtonView = null;
    testButtonView.setOnClickListener(null);
    testButtonView = null;
    pilotButtonView.setOnClickListener(null);
    pilotButtonView = null;
    disasterButtonView.setOnClickListener(null);
    disasterButtonView = null;

    // The base binding is cleared after this class's fields.
    super.unbind();
  }
}
