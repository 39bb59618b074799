/*
 * Connects a ShipmentMovementListFragment to its inflated view. The constructor looks up the
 * recycler view, progress bar and back button, routes back-button clicks to backButtonClicked, and
 * reads a color resource into gray124Color. unbind undoes the view work. The base binding runs
 * first in the constructor and last in unbind.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ShipmentMovementListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShipmentMovementListFragment target;

  /**
   * Kept so unbind can detach the click listener from the back button, which has no field on the
   * fragment.
   */
  private View view7f080489;

  public ShipmentMovementListFragment_ViewBinding(final ShipmentMovementListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw, naming the quoted field, when the layout lacks the id or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shipment_movement_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.shipment_movement_list_prog_bar, "field 'progressBar'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.shipment_movement_list_btn_back, "method 'backButtonClicked'");
    view7f080489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClicked(clickedView);
      }
    });

    Context context = source.getContext();
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
  }

  @Override
  public void unbind() {
    ShipmentMovementListFragment target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;

    view7f080489.setOnClickListener(null);
    view7f080489 = null;

    super.unbind();
  }
}
