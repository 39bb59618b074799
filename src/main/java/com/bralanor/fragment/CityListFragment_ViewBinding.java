/*
 * Connects the city list fragment to its layout. It binds the search container, search box,
 * recycler view and progress bar. A text watcher sends each edit of the search box to
 * searchTextChanged, and back-button clicks go to backButtonClicked. unbind nulls the view fields,
 * removes the watcher and click listener, and then runs the base cleanup, throwing if it has
 * already run.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class CityListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CityListFragment target;

  private View searchEditTextBoundView;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher searchTextWatcher;
  private View backButtonBoundView;

  public CityListFragment_ViewBinding(final CityListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.searchContainerView = Utils.findRequiredView(source, R.id.city_list_vw_search_container, "field 'searchContainerView'");
    View searchEditTextView = Utils.findRequiredView(source, R.id.city_list_edit_search, "field 'searchEditText' and method 'searchTextChanged'");
    target.searchEditText = Utils.castView(searchEditTextView, R.id.city_list_edit_search, "field 'searchEditText'", EditText.class);
    searchEditTextBoundView = searchEditTextView;
    // Only onTextChanged forwards to the fragment. It fires on every edit, including programmatic
    // setText calls such as the one on a successful load. The before and after callbacks do
    // nothing.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) searchEditTextView).addTextChangedListener(searchTextWatcher);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.city_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.city_list_prog_bar, "field 'progressBar'", ProgressBar.class);
    // The back button is bound only for its click handler, so the fragment gets no field for it.
    View backButtonView = Utils.findRequiredView(source, R.id.city_list_btn_back, "method 'backButtonClicked'");
    backButtonBoundView = backButtonView;
    backButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backButtonClicked(view);
      }
    });

    Context context = source.getContext();
    // The colour is resolved to an int once, before the fragment's onViewCreated applies it to the
    // progress bar.
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
  }

  @Override
  public void unbind() {
    CityListFragment target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are nulled. The colour int stays on the fragment.
    target.searchContainerView = null;
    target.searchEditText = null;
    target.recyclerView = null;
    target.progressBar = null;

    ((TextView) searchEditTextBoundView).removeTextChangedListener(searchTextWatcher);
    // The watcher was detached just above using this stored reference, so it can now be dropped.
    searchTextWatcher = null;
    searchEditTextBoundView = null;
    backButtonBoundView.setOnClickListener(null);
    backButtonBoundView = null;

    // The base cleanup runs last, after this subclass has released its own bindings.
    super.unbind();
  }
}
