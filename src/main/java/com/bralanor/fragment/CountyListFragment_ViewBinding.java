/*
 * Butter Knife binding for CountyListFragment. The constructor finds the title, list and progress
 * views in the inflated layout, wires the back button to backButtonClicked and resolves
 * gray124Color. unbind undoes these steps once.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class CountyListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CountyListFragment target;

  /**
   * Kept only so that unbind can remove the click listener, since the fragment holds no field for
   * this view.
   */
  private View backButtonBoundView;

  public CountyListFragment_ViewBinding(final CountyListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that lacks one of these views fails when it is bound.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.county_list_txt_title, "field 'titleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.county_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.county_list_prog_bar, "field 'progressBar'", ProgressBar.class);
    // The back button is bound by method only, with no field on the fragment.
    View backButtonView = Utils.findRequiredView(source, R.id.county_list_btn_back, "method 'backButtonClicked'");
    backButtonBoundView = backButtonView;
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backButtonClicked(view);
      }
    });

    Context context = source.getContext();
    // The color is read once from the layout's context when the binding is made.
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
  }

  @Override
  public void unbind() {
    CountyListFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.recyclerView = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    backButtonBoundView.setOnClickListener(null);
    backButtonBoundView = null;

    // This subclass clears its own bindings before the base class clears its bindings.
    super.unbind();
  }
}
