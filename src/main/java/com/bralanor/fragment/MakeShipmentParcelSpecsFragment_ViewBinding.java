/*
 * Connects a MakeShipmentParcelSpecsFragment to its inflated layout and later disconnects it. The
 * constructor first lets the base binding do its own work. It then looks up each required view by
 * id and stores the typed ones in the fragment's fields. Every button gets a click listener that
 * calls a method on the fragment, and the button is kept in a private field here. It also reads
 * one color and one string into the fragment. unbind reverses all of this, and it may run only
 * once per binding, because a second call throws.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bralanor.android.R;

/**
 * Extends the base fragment binding, so the base's views are set up before these and released
 * after these.
 */
public class MakeShipmentParcelSpecsFragment_ViewBinding
  extends BaseFragment_ViewBinding
{
  /**
   * Set by the constructor and nulled by unbind. A null value is how unbind detects that it has
   * already run.
   */
  private MakeShipmentParcelSpecsFragment target;
  /**
   * Holds the back button only so unbind can detach its listener. The other View fields below do
   * the same for the remaining buttons; each is only ever used for setOnClickListener.
   */
  private View view7f0803a7;
  private View view7f0803b5;
  private View view7f0803b7;
  private View view7f0803b6;
  private View view7f0803af;
  private View view7f0803b1;
  private View view7f0803b0;
  private View view7f0803ac;
  private View view7f0803ae;
  private View view7f0803ad;
  private View view7f0803a9;
  private View view7f0803ab;
  private View view7f0803aa;
  private View view7f0803b2;
  private View view7f0803b4;
  private View view7f0803b3;
  private View view7f0803b8;
  private View view7f0803ba;
  private View view7f0803b9;
  private View view7f0803a8;
  
  public MakeShipmentParcelSpecsFragment_ViewBinding(final MakeShipmentParcelSpecsFragment target, View view)
  {
    // Must run before the fragment's own fields are assigned, matching unbind, where super.unbind
    // runs last.
    super(target, view);
    this.target = target;
    
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error, so a layout change fails here at bind time rather than
    // later with a null field.
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.pickup_request_parcel_specs_prog_bar, "field 'progressBar'", ProgressBar.class);
    
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.pickup_request_parcel_specs_scroll_view, "field 'scrollView'", ScrollView.class);
    
    // Six count labels, one per size from x-small to xx-large. The same six sizes reappear below
    // as button groups, each with info, plus and minus.
    target.xSmallCountTextView = Utils.findRequiredViewAsType(view, R.id.pickup_request_parcel_specs_txt_x_small_count, "field 'xSmallCountTextView'", TextView.class);
    
    target.smallCountTextView = Utils.findRequiredViewAsType(view, R.id.pickup_request_parcel_specs_txt_small_count, "field 'smallCountTextView'", TextView.class);
    
    target.mediumCountTextView = Utils.findRequiredViewAsType(view, R.id.pickup_request_parcel_specs_txt_medium_count, "field 'mediumCountTextView'", TextView.class);
    
    target.largeCountTextView = Utils.findRequiredViewAsType(view, R.id.pickup_request_parcel_specs_txt_large_count, "field 'largeCountTextView'", TextView.class);
    
    target.xLargeCountTextView = Utils.findRequiredViewAsType(view, R.id.pickup_request_parcel_specs_txt_x_large_count, "field 'xLargeCountTextView'", TextView.class);
    
    target.xxLargeCountTextView = Utils.findRequiredViewAsType(view, R.id.pickup_request_parcel_specs_txt_xx_large_count, "field 'xxLargeCountTextView'", TextView.class);
    
    // findRequiredView does the same presence check without a type cast, because only a View is
    // needed to attach a listener. The quoted text names the handler method in the error.
    View clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_back, "method 'backButtonClicked'");
    view7f0803a7 = clickView;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable task has run on
    // the main thread. That flag is shared by every such listener, so two buttons tapped almost
    // together run only the first handler.
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // The anonymous listener captures target, so each button references the fragment until
        // unbind clears its listener.
        target.backButtonClicked(clickedView);
      }
    });
    // First size group: the info handler receives the clicked view, while the plus and minus
    // handlers below take no arguments. Changing a handler signature in the fragment means
    // changing the matching call here.
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_x_small_info, "method 'xSmallInfoButtonClicked'");
    view7f0803b5 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.xSmallInfoButtonClicked(clickedView);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_x_small_plus, "method 'xSmallPlusButtonClicked'");
    view7f0803b7 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // No view is passed, so the fragment itself decides which count this click changes and how
        // it is shown.
        target.xSmallPlusButtonClicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_x_small_minus, "method 'xSmallMinusButtonClicked'");
    view7f0803b6 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.xSmallMinusButtonClicked();
      }
    });
    // Small group, wired the same way as x-small: info, then plus, then minus, each stored in its
    // own field for unbind.
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_small_info, "method 'smallInfoButtonClicked'");
    view7f0803af = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.smallInfoButtonClicked(clickedView);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_small_plus, "method 'smallPlusButtonClicked'");
    view7f0803b1 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.smallPlusButtonClicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_small_minus, "method 'smallMinusButtonClicked'");
    view7f0803b0 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.smallMinusButtonClicked();
      }
    });
    // Medium group, same three-button pattern.
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_medium_info, "method 'mediumInfoButtonClicked'");
    view7f0803ac = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.mediumInfoButtonClicked(clickedView);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_medium_plus, "method 'mediumPlusButtonClicked'");
    view7f0803ae = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.mediumPlusButtonClicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_medium_minus, "method 'mediumMinusButtonClicked'");
    view7f0803ad = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.mediumMinusButtonClicked();
      }
    });
    // Large group, same three-button pattern.
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_large_info, "method 'largeInfoButtonClicked'");
    view7f0803a9 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.largeInfoButtonClicked(clickedView);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_large_plus, "method 'largePlusButtonClicked'");
    view7f0803ab = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.largePlusButtonClicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_large_minus, "method 'largeMinusButtonClicked'");
    view7f0803aa = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.largeMinusButtonClicked();
      }
    });
    // X-large group, same three-button pattern.
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_x_large_info, "method 'xLargeInfoButtonClicked'");
    view7f0803b2 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.xLargeInfoButtonClicked(clickedView);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_x_large_plus, "method 'xLargePlusButtonClicked'");
    view7f0803b4 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.xLargePlusButtonClicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_x_large_minus, "method 'xLargeMinusButtonClicked'");
    view7f0803b3 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.xLargeMinusButtonClicked();
      }
    });
    // Xx-large group, same three-button pattern.
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_xx_large_info, "method 'xxLargeInfoButtonClicked'");
    view7f0803b8 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.xxLargeInfoButtonClicked(clickedView);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_xx_large_plus, "method 'xxLargePlusButtonClicked'");
    view7f0803ba = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.xxLargePlusButtonClicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_xx_large_minus, "method 'xxLargeMinusButtonClicked'");
    view7f0803b9 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.xxLargeMinusButtonClicked();
      }
    });
    // The continue button passes the clicked view like back and the info buttons.
    clickView = Utils.findRequiredView(view, R.id.pickup_request_parcel_specs_btn_continue, "method 'continueButtonClicked'");
    view7f0803a8 = clickView;
    clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.continueButtonClicked(clickedView);
      }
    });
    // Resource values are read once here, not on each use. They are plain values rather than
    // views, so unbind leaves them on the fragment.
    Context context = view.getContext();
    Resources resources = context.getResources();
    // ContextCompat.getColor resolves the color for the view's context on every supported platform
    // level, where the two-argument Context method is not always available.
    target.gray124Color = androidx.core.content.ContextCompat.getColor(context, R.color.gray_124);
    target.checkDialogMessage = resources.getString(R.string.make_shipment_check_dialog_message);
  }
  
  @Override
  public void unbind()
  {
    // Copies the field to a local and nulls it before any cleanup. A second call then sees null
    // and throws instead of clearing views that are already null.
    MakeShipmentParcelSpecsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    // Drops the fragment's view references so it holds no views from this layout after unbinding.
    // Code in the fragment that reads these fields after unbind sees null.
    target.progressBar = null;
    target.scrollView = null;
    target.xSmallCountTextView = null;
    target.smallCountTextView = null;
    target.mediumCountTextView = null;
    target.largeCountTextView = null;
    target.xLargeCountTextView = null;
    target.xxLargeCountTextView = null;
    
    // Each listener is removed before its button reference is dropped. Otherwise the button would
    // keep its listener, and through it the captured fragment, reachable for as long as the view
    // lives.
    view7f0803a7.setOnClickListener(null);
    view7f0803a7 = null;
    view7f0803b5.setOnClickListener(null);
    view7f0803b5 = null;
    view7f0803b7.setOnClickListener(null);
    view7f0803b7 = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f0803b1.setOnClickListener(null);
    view7f0803b1 = null;
    view7f0803b0.setOnClickListener(null);
    view7f0803b0 = null;
    view7f0803ac.setOnClickListener(null);
    view7f0803ac = null;
    view7f0803ae.setOnClickListener(null);
    view7f0803ae = null;
    view7f0803ad.setOnClickListener(null);
    view7f0803ad = null;
    view7f0803a9.setOnClickListener(null);
    view7f0803a9 = null;
    view7f0803ab.setOnClickListener(null);
    view7f0803ab = null;
    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
    view7f0803b2.setOnClickListener(null);
    view7f0803b2 = null;
    view7f0803b4.setOnClickListener(null);
    view7f0803b4 = null;
    view7f0803b3.setOnClickListener(null);
    view7f0803b3 = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f0803ba.setOnClickListener(null);
    view7f0803ba = null;
    view7f0803b9.setOnClickListener(null);
    view7f0803b9 = null;
    view7f0803a8.setOnClickListener(null);
    view7f0803a8 = null;
    
    // Base cleanup runs last, the reverse of the constructor, so the base's views outlive this
    // class's bindings during teardown.
    super.unbind();
  }
}
