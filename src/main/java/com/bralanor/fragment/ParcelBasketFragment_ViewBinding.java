/*
 * Connects ParcelBasketFragment to its layout. The constructor looks up the recycler view, the
 * calculate button and the no-parcel-info container by id and stores them in the fragment's
 * fields. It then hooks the calculate, back and cancel buttons to the fragment's handler methods.
 * The three clicked views are kept in fields so unbind can detach their listeners. The parent
 * binding is set up first and torn down last, and unbind may run only once.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ParcelBasketFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ParcelBasketFragment target;

  private View view2131296406;

  private View view2131296404;

  private View view2131296405;

  public ParcelBasketFragment_ViewBinding(final ParcelBasketFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the layout or the view is not a
    // RecyclerView. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.parcel_basket_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.parcel_basket_btn_calculate, "field 'calculateButton' and method 'calculateButtonClicked'");
    target.calculateButton = Utils.castView(view, R.id.parcel_basket_btn_calculate, "field 'calculateButton'", Button.class);
    view2131296406 = view;
    // Butterknife's debouncing listener drops clicks that arrive before the previous one has been
    // released, so one tap leads to one call of calculateButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculateButtonClicked(p0);
      }
    });
    target.noParcelInfoContainer = Utils.findRequiredView(source, R.id.parcel_basket_vw_no_parcel_info, "field 'noParcelInfoContainer'");
    view = Utils.findRequiredView(source, R.id.parcel_basket_btn_back, "method 'backButtonClicked'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_basket_btn_cancel, "method 'onCancelButtonClicked'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParcelBasketFragment target = this.target;
    // A second unbind is an error; the nulled target is what marks the bindings as already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.calculateButton = null;
    target.noParcelInfoContainer = null;

    // Each anonymous listener captures the fragment, so removing them stops the buttons from
    // reaching into it after unbind.
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    // The parent clears its own bindings last, mirroring the constructor, where super runs first.
    super.unbind();
  }
}
