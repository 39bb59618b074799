/*
 * Wires a NewAddressStep1MapFragment to its layout and later releases that wiring. The constructor
 * finds each required view under source by id and stores it in the fragment's fields. It attaches
 * a text watcher to the search field and click listeners to four buttons, each forwarding to a
 * fragment method. It then reads colors and strings from the source view's context into the
 * fragment. The views carrying listeners are also kept here, so unbind can detach them. unbind
 * works once per binding and throws on a second call.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class NewAddressStep1MapFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind and used as the marker that the bindings were already cleared.
   */
  private NewAddressStep1MapFragment target;

  /**
   * Kept apart from target.searchEditText so unbind can still reach the view after clearing the
   * fragment's fields.
   */
  private View boundSearchEdit;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener in unbind only
   * removes the exact object that was added.
   */
  private TextWatcher searchTextWatcher;

  /**
   * This and the following view fields exist only so unbind can remove the click listeners set in
   * the constructor.
   */
  private View boundMyLocation;

  private View boundContinue;

  private View boundCancelSearch;

  /**
   * The back button gets no fragment field, so this is the only reference to it that unbind has.
   */
  private View boundBack;

  public NewAddressStep1MapFragment_ViewBinding(final NewAddressStep1MapFragment target,
      View source) {
    // The base binding runs first and handles the members it covers before this class adds its
    // own.
    super(target, source);

    this.target = target;

    // The description string names the field or method being bound; Utils receives it with each
    // lookup.
    target.rootView = Utils.findRequiredView(source, R.id.new_address_step_1_vw_root, "field 'rootView'");
    target.statusBar = Utils.findRequiredView(source, R.id.new_address_step_1_vw_status_bar, "field 'statusBar'");
    target.actionBar = Utils.findRequiredView(source, R.id.new_address_step_1_vw_action_bar, "field 'actionBar'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.new_address_step_1_txt_title, "field 'titleTextView'", TextView.class);
    // One lookup serves both the field and the listener, which is why the description names both.
    View v = Utils.findRequiredView(source, R.id.new_address_step_1_edit_search, "field 'searchEditText' and method 'searchTextChanged'");
    // castView checks the found view against EditText, so a layout whose view has another type
    // fails here.
    target.searchEditText = Utils.castView(v, R.id.new_address_step_1_edit_search, "field 'searchEditText'", EditText.class);
    boundSearchEdit = v;
    // Of the three callbacks, only onTextChanged forwards to the fragment. It fires on every
    // change, including text set from code.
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
    ((TextView) v).addTextChangedListener(searchTextWatcher);
    v = Utils.findRequiredView(source, R.id.new_address_step_1_btn_my_location, "field 'myLocationButton' and method 'myLocationButtonClicked'");
    target.myLocationButton = Utils.castView(v, R.id.new_address_step_1_btn_my_location, "field 'myLocationButton'", ImageButton.class);
    boundMyLocation = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLocationButtonClicked();
      }
    });
    target.myLocationProgressBar = Utils.findRequiredViewAsType(source, R.id.new_address_step_1_prog_bar_my_location, "field 'myLocationProgressBar'", ProgressBar.class);
    target.reverseGeocodeAddressTextView = Utils.findRequiredViewAsType(source, R.id.new_address_step_1_txt_address, "field 'reverseGeocodeAddressTextView'", TextView.class);
    target.reverseGeocodeProgressBar = Utils.findRequiredViewAsType(source, R.id.new_address_step_1_prog_bar_reverse_geocode, "field 'reverseGeocodeProgressBar'", ProgressBar.class);
    v = Utils.findRequiredView(source, R.id.new_address_step_1_btn_continue, "field 'continueButton' and method 'continueButtonClicked'");
    target.continueButton = Utils.castView(v, R.id.new_address_step_1_btn_continue, "field 'continueButton'", Button.class);
    boundContinue = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike myLocationButtonClicked, this handler and the next two receive the clicked view.
        target.continueButtonClicked(p0);
      }
    });
    target.recyclerViewContainerView = Utils.findRequiredView(source, R.id.new_address_step_1_vw_recycler_view_container, "field 'recyclerViewContainerView'");
    target.geocodeSearchProgressBar = Utils.findRequiredViewAsType(source, R.id.new_address_step_1_prog_bar_geocode_search, "field 'geocodeSearchProgressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_address_step_1_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.geocodeSearchResultsTitleTextView = Utils.findRequiredViewAsType(source, R.id.new_address_step_1_txt_geocode_search_results_title, "field 'geocodeSearchResultsTitleTextView'", TextView.class);
    v = Utils.findRequiredView(source, R.id.new_address_step_1_btn_cancel_search, "field 'cancelSearchButton' and method 'cancelSearch'");
    target.cancelSearchButton = Utils.castView(v, R.id.new_address_step_1_btn_cancel_search, "field 'cancelSearchButton'", Button.class);
    boundCancelSearch = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch(p0);
      }
    });
    // Only a method binding, so the view is looked up without being cast or stored on the
    // fragment.
    v = Utils.findRequiredView(source, R.id.new_address_step_1_btn_back, "method 'backButtonClicked'");
    boundBack = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    // Resources are read once at bind time. The fragment keeps these values rather than looking
    // them up when it needs them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.orangeColor = ContextCompat.getColor(context, R.color.yk_orange);
    target.blueColor = ContextCompat.getColor(context, R.color.yk_blue);
    target.errorColor = ContextCompat.getColor(context, R.color.validation_error);
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    target.reverseGeocodeError = res.getString(R.string.address_create_map_rev_geocode_error);
    target.senderTitle = res.getString(R.string.address_create_sender_map_title);
    target.receiverTitle = res.getString(R.string.address_create_receiver_map_title);
    target.geocodeSearchResultTitle = res.getString(R.string.address_create_geocode_search_results_title);
    target.geocodeEmptySearchResultTitle = res.getString(R.string.address_create_geocode_empty_search_result);
  }

  @Override
  public void unbind() {
    NewAddressStep1MapFragment target = this.target;
    // Reached on a second unbind call, since the first call nulls this.target right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so any later call hits the guard above.
    this.target = null;

    target.rootView = null;
    target.statusBar = null;
    target.actionBar = null;
    target.titleTextView = null;
    target.searchEditText = null;
    target.myLocationButton = null;
    target.myLocationProgressBar = null;
    target.reverseGeocodeAddressTextView = null;
    target.reverseGeocodeProgressBar = null;
    target.continueButton = null;
    target.recyclerViewContainerView = null;
    target.geocodeSearchProgressBar = null;
    target.recyclerView = null;
    target.geocodeSearchResultsTitleTextView = null;
    target.cancelSearchButton = null;

    ((TextView) boundSearchEdit).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    boundSearchEdit = null;
    // Removing each click listener drops the anonymous listener that holds the fragment.
    boundMyLocation.setOnClickListener(null);
    boundMyLocation = null;
    boundContinue.setOnClickListener(null);
    boundContinue = null;
    boundCancelSearch.setOnClickListener(null);
    boundCancelSearch = null;
    boundBack.setOnClickListener(null);
    boundBack = null;

    // The base binding is released last, after this class has undone its own additions.
    super.unbind();
  }
}
