/*
 * Connects a BranchProductWorkingTimesFragment to its inflated layout once
 * BaseFragment_ViewBinding has bound the base fields. The constructor looks up each required view
 * by id and casts it to the field's type. It wires the back, previous-date and next-date buttons
 * to the fragment's click methods through debouncing listeners and resolves the gray_124 color.
 * unbind undoes this by nulling the view fields and removing the three listeners before the base
 * unbind, and it throws if called a second time.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class BranchProductWorkingTimesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BranchProductWorkingTimesFragment target;

  private View prevDateButtonView;

  private View nextDateButtonView;

  /**
   * The back button has no field on the fragment, so this is the only reference unbind has for
   * removing its listener.
   */
  private View backButtonView;

  public BranchProductWorkingTimesFragment_ViewBinding(final BranchProductWorkingTimesFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_working_times_txt_title, "field 'titleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.branch_product_working_times_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.branch_product_working_times_prog_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    // <editor-fold desc="BUTTON CLICK LISTENERS">
    view = Utils.findRequiredView(source, R.id.branch_product_working_times_btn_prev_date, "field 'prevDateButton' and method 'prevDateButtonClicked'");
    target.prevDateButton = Utils.castView(view, R.id.branch_product_working_times_btn_prev_date, "field 'prevDateButton'", ImageButton.class);
    prevDateButtonView = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap triggers the date change once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.prevDateButtonClicked(clickedView);
      }
    });
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_working_times_txt_date, "field 'dateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.branch_product_working_times_btn_next_date, "field 'nextDateButton' and method 'nextDateButtonClicked'");
    target.nextDateButton = Utils.castView(view, R.id.branch_product_working_times_btn_next_date, "field 'nextDateButton'", ImageButton.class);
    nextDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextDateButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.branch_product_working_times_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClicked(clickedView);
      }
    });
    // Fills the field the fragment declares with @BindColor; unbind leaves it alone because an int
    // holds no view.
    target.gray124Color = ContextCompat.getColor(source.getContext(), R.color.gray_124);
  }

  @Override
  public void unbind() {
    BranchProductWorkingTimesFragment target = this.target;
    // target is nulled right after this check, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.prevDateButton = null;
    target.dateTextView = null;
    target.nextDateButton = null;

    // Listeners are removed so the views no longer hold callbacks into the fragment.
    prevDateButtonView.setOnClickListener(null);
    prevDateButtonView = null;
    nextDateButtonView.setOnClickListener(null);
    nextDateButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
