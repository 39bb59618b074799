/*
 * Binds AddressListFragment to its layout. The constructor looks up each required view by id and
 * wires listeners: the search field's text watcher calls searchTextChanged, the back button calls
 * backButtonClicked and the add-button container calls onAddNewAddressButtonClicked. It also
 * resolves gray124Color. unbind nulls the fragment's view fields, removes the listeners and then
 * hands over to the base binding. The view7f080066, view7f080065 and view7f080073 fields keep the
 * views that have listeners, so unbind can detach them.
 */
package com.bralanor.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class AddressListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AddressListFragment target;

  private View view7f080066;

  private TextWatcher view7f080066TextWatcher;

  private View view7f080065;

  private View view7f080073;

  public AddressListFragment_ViewBinding(final AddressListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // or method name goes into the message.
    target.rootView = Utils.findRequiredView(source, R.id.address_list_vw_root, "field 'rootView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.address_list_txt_title, "field 'titleTextView'", TextView.class);
    target.addButtonTextView = Utils.findRequiredViewAsType(source, R.id.address_list_txt_add_button, "field 'addButtonTextView'", TextView.class);
    target.searchContainerView = Utils.findRequiredView(source, R.id.address_list_vw_search_container, "field 'searchContainerView'");
    view = Utils.findRequiredView(source, R.id.address_list_edit_search, "field 'searchEditText' and method 'searchTextChanged'");
    target.searchEditText = Utils.castView(view, R.id.address_list_edit_search, "field 'searchEditText'", EditText.class);
    view7f080066 = view;
    // Only onTextChanged forwards, so the filter runs again on every change to the search text.
    view7f080066TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f080066TextWatcher);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.address_list_prog_bar, "field 'progressBar'", ProgressBar.class);
    view7f080065 = Utils.findRequiredView(source, R.id.address_list_btn_back, "method 'backButtonClicked'");
    // These click listeners are debounced, so a rapid repeat click is suppressed rather than
    // running the handler twice.
    view7f080065.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    view7f080073 = Utils.findRequiredView(source, R.id.address_list_vw_add_button_container, "method 'onAddNewAddressButtonClicked'");
    view7f080073.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewAddressButtonClicked();
      }
    });

    // The colour is resolved from the source view's context during binding, so it is ready when
    // onViewCreated tints the progress bar with it.
    target.gray124Color = ContextCompat.getColor(source.getContext(), R.color.gray_124);
  }

  @Override
  public void unbind() {
    AddressListFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rootView = null;
    target.titleTextView = null;
    target.addButtonTextView = null;
    target.searchContainerView = null;
    target.searchEditText = null;
    target.recyclerView = null;
    target.progressBar = null;

    ((TextView) view7f080066).removeTextChangedListener(view7f080066TextWatcher);
    view7f080066TextWatcher = null;
    view7f080066 = null;
    // Removing the listeners stops these views from holding the binding and, through it, the
    // fragment.
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;

    super.unbind();
  }
}
