/*
 * Connects a ProfileFragment to its inflated layout. The constructor looks up every view by id,
 * stores it in the fragment's fields, attaches click listeners that forward to the fragment's
 * handler methods, and copies one color and four strings from resources. unbind reverses this by
 * nulling the same fields and removing each listener; it can run only once per binding, since the
 * target reference doubles as the "still bound" flag. Both steps chain to
 * BaseFragment_ViewBinding, which handles the inherited fields.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

@SuppressWarnings("ALL")
public class ProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only while bound; unbind reads it to find the fragment and sets it to null to mark
   * the binding cleared.
   */
  private ProfileFragment target;

  /**
   * This and the seven view fields below keep each view that got a click listener, so unbind can
   * detach those listeners without looking the views up again.
   */
  private View view7f08040a;

  private View view7f080421;

  private View view7f08040b;

  private View view7f080407;

  private View view7f080408;

  private View view7f08040d;

  private View view7f08040c;

  private View view7f080409;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    // The base binding runs first, so inherited fields are already set when this constructor
    // starts filling ProfileFragment's own.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is absent
    // from the layout, so a missing view surfaces at bind time rather than as a later null.
    target.rootView = Utils.findRequiredView(source, R.id.profile_vw_root, "field 'rootView'");
    target.welcomeTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_welcome, "field 'welcomeTextView'", TextView.class);
    target.logoutIconImageView = Utils.findRequiredViewAsType(source, R.id.profile_img_logout_icon, "field 'logoutIconImageView'", ImageView.class);
    target.logoutProgressBar = Utils.findRequiredViewAsType(source, R.id.profile_prog_bar_logout, "field 'logoutProgressBar'", ProgressBar.class);
    View view;
    // The logout button is both a field and a click source: it is found once, cast to Button for
    // the field, and the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.profile_btn_logout, "field 'logoutButton' and method 'logoutButtonClicked'");
    target.logoutButton = Utils.castView(view, R.id.profile_btn_logout, "field 'logoutButton'", Button.class);
    view7f08040a = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap calls logoutButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutButtonClicked(v);
      }
    });
    target.specialOffersTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_special_offers, "field 'specialOffersTextView'", TextView.class);
    target.optionsTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_options, "field 'optionsTextView'", TextView.class);
    target.personalInformationTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_personal_information, "field 'personalInformationTextView'", TextView.class);
    target.senderAddressesTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_sender_addresses, "field 'senderAddressesTextView'", TextView.class);
    target.receiverAddressesTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_receiver_addresses, "field 'receiverAddressesTextView'", TextView.class);
    target.changePasswordTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_change_password, "field 'changePasswordTextView'", TextView.class);
    target.pastShipmentsTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_past_shipments, "field 'pastShipmentsTextView'", TextView.class);
    target.logoutTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_logout, "field 'logoutTextView'", TextView.class);
    target.settingsTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_settings, "field 'settingsTextView'", TextView.class);
    target.selectLanguageTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_select_language, "field 'selectLanguageTextView'", TextView.class);
    target.languageTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_language, "field 'languageTextView'", TextView.class);
    target.notificationsTextView = Utils.findRequiredViewAsType(source, R.id.profile_txt_notification, "field 'notificationsTextView'", TextView.class);
    target.notificationSwitchButton = Utils.findRequiredViewAsType(source, R.id.profile_switch_notification, "field 'notificationSwitchButton'", SwitchButton.class);
    target.notificationProgBar = Utils.findRequiredViewAsType(source, R.id.profile_prog_bar_notification, "field 'notificationProgBar'", ProgressBar.class);
    // From here on the views are bound only for their clicks; the fragment gets no field for them,
    // only the handler call.
    view = Utils.findRequiredView(source, R.id.profile_vw_special_offers, "method 'specialOfferButtonClicked'");
    view7f080421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.specialOfferButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn_personal_information, "method 'personalInfoButtonClicked'");
    view7f08040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.personalInfoButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn_change_password, "method 'changePasswordButtonClicked'");
    view7f080407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePasswordButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn_delivered_pickup_shipments, "method 'deliveredPickupShipmentsButtonClicked'");
    view7f080408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deliveredPickupShipmentsButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn_sender_addresses, "method 'senderAddressesButtonClicked'");
    view7f08040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.senderAddressesButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn_receiver_addresses, "method 'receiverAddressesButtonClicked'");
    view7f08040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.receiverAddressesButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn_language, "method 'languageButtonClicked'");
    view7f080409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.languageButtonClicked(v);
      }
    });

    // Resource values are read from the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    target.welcomeString = res.getString(R.string.profile_welcome);
    target.turkish = res.getString(R.string.turkish);
    target.english = res.getString(R.string.english);
  }

  @Override
  public void unbind() {
    // Reading target into a local and then clearing the field means a second unbind call hits the
    // null check and throws instead of nulling the fields twice.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy.
    target.rootView = null;
    target.welcomeTextView = null;
    target.logoutIconImageView = null;
    target.logoutProgressBar = null;
    target.logoutButton = null;
    target.specialOffersTextView = null;
    target.optionsTextView = null;
    target.personalInformationTextView = null;
    target.senderAddressesTextView = null;
    target.receiverAddressesTextView = null;
    target.changePasswordTextView = null;
    target.pastShipmentsTextView = null;
    target.logoutTextView = null;
    target.settingsTextView = null;
    target.selectLanguageTextView = null;
    target.languageTextView = null;
    target.notificationsTextView = null;
    target.notificationSwitchButton = null;
    target.notificationProgBar = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // captures the fragment and would otherwise keep it reachable from the view.
    view7f08040a.setOnClickListener(null);
    view7f08040a = null;
    view7f080421.setOnClickListener(null);
    view7f080421 = null;
    view7f08040b.setOnClickListener(null);
    view7f08040b = null;
    view7f080407.setOnClickListener(null);
    view7f080407 = null;
    view7f080408.setOnClickListener(null);
    view7f080408 = null;
    view7f08040d.setOnClickListener(null);
    view7f08040d = null;
    view7f08040c.setOnClickListener(null);
    view7f08040c = null;
    view7f080409.setOnClickListener(null);
    view7f080409 = null;

    // The base class clears its inherited fields last, mirroring the constructor's order.
    super.unbind();
  }
}
