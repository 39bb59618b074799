/*
 * Connects a NewAddressStep2DetailsFragment to its inflated layout and undoes that connection
 * later. The constructor finds each required view by id and checks its type, then writes it into
 * the fragment's fields. It attaches focus, text, editor-action and click listeners that only
 * forward to fragment methods, and it loads colours, drawables and strings into fragment fields.
 * Every view that has a listener, and every TextWatcher, is also kept in this object. That lets
 * unbind detach them after the fragment's fields are nulled. unbind may run once per binding, and
 * the parent binding is unbound last.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class NewAddressStep2DetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private NewAddressStep2DetailsFragment target;

  /**
   * Each of these view fields holds the same object as the fragment's matching field, or the only
   * reference for the back, home and work buttons, so unbind can still reach the listeners after
   * the fragment's fields are cleared.
   */
  private View shortNameView;

  /**
   * Kept because removeTextChangedListener removes only the exact watcher instance that was added;
   * a new watcher would leave this one attached.
   */
  private TextWatcher shortNameTextWatcher;

  private View functionButtonView;

  private View companyNameView;

  private TextWatcher companyNameTextWatcher;

  private View departmentNameView;

  private View buildingNoView;

  private TextWatcher buildingNoTextWatcher;

  private View floorNoView;

  private View apartmentNoView;

  private View descriptionView;

  private View saveButtonView;

  private View receiverFullNameView;

  private View receiverEmailView;

  private View receiverGsmNoView;

  private View backButtonView;

  private View homeButtonView;

  private View workButtonView;

  /**
   * source is the root of the inflated layout that every id lookup searches. The parent
   * constructor must run first, so base-class bindings exist before this class adds its own.
   */
  public NewAddressStep2DetailsFragment_ViewBinding(final NewAddressStep2DetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // If the id is absent from source, findRequiredView throws IllegalStateException, and the
    // quoted text names what was being bound in that message.
    target.statusBar = Utils.findRequiredView(source, R.id.new_address_step_2_vw_status_bar, "field 'statusBar'");
    target.actionBar = Utils.findRequiredView(source, R.id.new_address_step_2_vw_action_bar, "field 'actionBar'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.new_address_step_2_txt_title, "field 'titleTextView'", TextView.class);
    View shortNameEditText;
    // The looked-up view is held as a plain View so one reference can be cast for the field and
    // also given listeners. The message lists every binding that depends on this id.
    shortNameEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_short_name, "field 'shortNameEditText', method 'onEditorAction', method 'shortNameFocusChanged', and method 'onShortNameChanged'");
    // castView throws IllegalStateException instead of ClassCastException if the view found is not
    // an EditText.
    target.shortNameEditText = Utils.castView(shortNameEditText, R.id.new_address_step_2_edit_short_name, "field 'shortNameEditText'", EditText.class);
    shortNameView = shortNameEditText;
    ((TextView)shortNameEditText).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only actionId is forwarded; the fragment's boolean is returned, and true tells the
        // TextView the action was handled.
        return target.onEditorAction(actionId);
      }
    });
    shortNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gaining and losing focus; hasFocus tells the fragment which one happened.
        target.shortNameFocusChanged(hasFocus);
      }
    });
    shortNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires after the characters change and before afterTextChanged, including for
        // programmatic setText calls, and passes nothing about the change itself.
        target.onShortNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView)shortNameEditText).addTextChangedListener(shortNameTextWatcher);
    View functionButton;
    functionButton = Utils.findRequiredView(source, R.id.new_address_step_2_btn_function, "field 'functionButton' and method 'addressFunctionButtonClicked'");
    target.functionButton = Utils.castView(functionButton, R.id.new_address_step_2_btn_function, "field 'functionButton'", Button.class);
    functionButtonView = functionButton;
    // DebouncingOnClickListener calls doClick instead of onClick.
    functionButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressFunctionButtonClicked();
      }
    });
    // These three views have no listeners, so only the fragment's fields hold them.
    target.functionContainerView = Utils.findRequiredView(source, R.id.new_address_step_2_vw_function_container, "field 'functionContainerView'");
    target.homeCheckImageView = Utils.findRequiredViewAsType(source, R.id.new_address_step_2_img_home_check, "field 'homeCheckImageView'", ImageView.class);
    target.workCheckImageView = Utils.findRequiredViewAsType(source, R.id.new_address_step_2_img_work_check, "field 'workCheckImageView'", ImageView.class);
    View companyNameEditText;
    // Like the short name input, this input gets a focus listener and a text watcher, but no
    // editor-action listener.
    companyNameEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_company_name, "field 'companyNameEditText', method 'companyNameFocusChanged', and method 'onCompanyNameChanged'");
    target.companyNameEditText = Utils.castView(companyNameEditText, R.id.new_address_step_2_edit_company_name, "field 'companyNameEditText'", EditText.class);
    companyNameView = companyNameEditText;
    companyNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.companyNameFocusChanged(hasFocus);
      }
    });
    companyNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCompanyNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView)companyNameEditText).addTextChangedListener(companyNameTextWatcher);
    View departmentNameEditText;
    // Gets only a focus listener and no watcher, so edits here reach the fragment only through
    // focus changes.
    departmentNameEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_department_name, "field 'departmentNameEditText' and method 'departmentNameFocusChanged'");
    target.departmentNameEditText = Utils.castView(departmentNameEditText, R.id.new_address_step_2_edit_department_name, "field 'departmentNameEditText'", EditText.class);
    departmentNameView = departmentNameEditText;
    departmentNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.departmentNameFocusChanged(hasFocus);
      }
    });
    // Bound without listeners; unbind only nulls the fragment's field.
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.new_address_step_2_txt_address, "field 'addressTextView'", TextView.class);
    View buildingNoEditText;
    // Same wiring as the company name input: a focus listener plus a watcher stored for later
    // removal.
    buildingNoEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_building_no, "field 'buildingNoEditText', method 'buildingNoFocusChanged', and method 'onBuildingNoChanged'");
    target.buildingNoEditText = Utils.castView(buildingNoEditText, R.id.new_address_step_2_edit_building_no, "field 'buildingNoEditText'", EditText.class);
    buildingNoView = buildingNoEditText;
    buildingNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.buildingNoFocusChanged(hasFocus);
      }
    });
    buildingNoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onBuildingNoChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView)buildingNoEditText).addTextChangedListener(buildingNoTextWatcher);
    View floorNoEditText;
    // The floor, apartment and description inputs below each get only a focus listener that
    // forwards hasFocus.
    floorNoEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_floor_no, "field 'floorNoEditText' and method 'floorNoFocusChanged'");
    target.floorNoEditText = Utils.castView(floorNoEditText, R.id.new_address_step_2_edit_floor_no, "field 'floorNoEditText'", EditText.class);
    floorNoView = floorNoEditText;
    floorNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.floorNoFocusChanged(hasFocus);
      }
    });
    View apartmentNoEditText;
    apartmentNoEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_apartment_no, "field 'apartmentNoEditText' and method 'apartmentNoFocusChanged'");
    target.apartmentNoEditText = Utils.castView(apartmentNoEditText, R.id.new_address_step_2_edit_apartment_no, "field 'apartmentNoEditText'", EditText.class);
    apartmentNoView = apartmentNoEditText;
    apartmentNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.apartmentNoFocusChanged(hasFocus);
      }
    });
    View descriptionEditText;
    descriptionEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_description, "field 'descriptionEditText' and method 'descriptionFocusChanged'");
    target.descriptionEditText = Utils.castView(descriptionEditText, R.id.new_address_step_2_edit_description, "field 'descriptionEditText'", EditText.class);
    descriptionView = descriptionEditText;
    descriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.descriptionFocusChanged(hasFocus);
      }
    });
    View saveButton;
    // Unlike the function button, the save handler receives the clicked view.
    saveButton = Utils.findRequiredView(source, R.id.new_address_step_2_btn_save, "field 'saveButton' and method 'saveButtonClicked'");
    target.saveButton = Utils.castView(saveButton, R.id.new_address_step_2_btn_save, "field 'saveButton'", Button.class);
    saveButtonView = saveButton;
    saveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveButtonClicked(v);
      }
    });
    // The progress bar has no listener, so no reference is kept here for it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.new_address_step_2_prog_bar, "field 'progressBar'", ProgressBar.class);
    View receiverFullNameEditText;
    // The method named here is tied to focus changes, not to a TextWatcher, so it runs when focus
    // enters or leaves the field, not on each keystroke.
    receiverFullNameEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_receiver_full_name, "field 'receiverFullNameEditText' and method 'onReceiverNameChanged'");
    target.receiverFullNameEditText = Utils.castView(receiverFullNameEditText, R.id.new_address_step_2_edit_receiver_full_name, "field 'receiverFullNameEditText'", EditText.class);
    receiverFullNameView = receiverFullNameEditText;
    receiverFullNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is ignored, so gaining and losing focus trigger the same call.
        target.onReceiverNameChanged();
      }
    });
    View receiverEmailEditText;
    receiverEmailEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_receiver_email, "field 'receiverEmailEditText', method 'receiverEmailFocusChanged', and method 'onReceiverEmailChanged'");
    target.receiverEmailEditText = Utils.castView(receiverEmailEditText, R.id.new_address_step_2_edit_receiver_email, "field 'receiverEmailEditText'", EditText.class);
    receiverEmailView = receiverEmailEditText;
    receiverEmailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // The focus handler runs before the change handler, so the fragment sees the new focus
        // state by the time onReceiverEmailChanged runs.
        target.receiverEmailFocusChanged(hasFocus);
        target.onReceiverEmailChanged();
      }
    });
    View receiverGsmNumberEditText;
    receiverGsmNumberEditText = Utils.findRequiredView(source, R.id.new_address_step_2_edit_receiver_gsm_no, "field 'receiverGsmNumberEditText' and method 'onReceiverGsmNoChanged'");
    target.receiverGsmNumberEditText = Utils.castView(receiverGsmNumberEditText, R.id.new_address_step_2_edit_receiver_gsm_no, "field 'receiverGsmNumberEditText'", EditText.class);
    receiverGsmNoView = receiverGsmNumberEditText;
    // As with the receiver name, this runs on every focus change and drops hasFocus.
    receiverGsmNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onReceiverGsmNoChanged();
      }
    });
    // One local is reused for the back, home and work buttons because the fragment has no fields
    // for them; the view fields set here are their only stored references.
    View view;
    view = Utils.findRequiredView(source, R.id.new_address_step_2_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_address_step_2_btn_home, "method 'homeFunctionButtonClicked'");
    homeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeFunctionButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_address_step_2_btn_work, "method 'workFunctionButtonClicked'");
    workButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workFunctionButtonClicked();
      }
    });
    // Resources come from the layout's context, so the colours, drawables and strings follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.orangeColor = ContextCompat.getColor(context, R.color.yk_orange);
    target.blueColor = ContextCompat.getColor(context, R.color.yk_blue);
    // Each input with an error state gets a normal and an error background from separate
    // getDrawable calls, so each field has its own Drawable object even where the resource is
    // shared.
    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.shortEditTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.shortEditTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.receiverEmailBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.receiverEmailErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.receiverGsmNoBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.receiverGsmNoErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.receiverFullNameBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.receiverFullNameErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.checkImageDrawable = ContextCompat.getDrawable(context, R.drawable.register_check);
    // Strings are read once here, so later configuration changes do not update these fields unless
    // the binding is rebuilt.
    target.home = res.getString(R.string.common_home);
    target.work = res.getString(R.string.common_work);
    target.shortNameSenderHint = res.getString(R.string.address_create_short_name_sender_hint);
    target.shortNameReceiverHint = res.getString(R.string.address_create_short_name_receiver_hint);
    target.senderTitle = res.getString(R.string.address_details_sender_title);
    target.receiverTitle = res.getString(R.string.address_details_receiver_title);
  }

  /**
   * Clears the fragment's view fields, detaches every listener and watcher added in the
   * constructor, then unbinds the parent. Colour, drawable and string fields on the fragment are
   * left set.
   */
  @Override
  public void unbind() {
    NewAddressStep2DetailsFragment target = this.target;
    // A second call throws because target was nulled the first time; clearing it before any other
    // work means a failure later in this method still counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.actionBar = null;
    target.titleTextView = null;
    target.shortNameEditText = null;
    target.functionButton = null;
    target.functionContainerView = null;
    target.homeCheckImageView = null;
    target.workCheckImageView = null;
    target.companyNameEditText = null;
    target.departmentNameEditText = null;
    target.addressTextView = null;
    target.buildingNoEditText = null;
    target.floorNoEditText = null;
    target.apartmentNoEditText = null;
    target.descriptionEditText = null;
    target.saveButton = null;
    target.progressBar = null;
    target.receiverFullNameEditText = null;
    target.receiverEmailEditText = null;
    target.receiverGsmNumberEditText = null;

    ((TextView)shortNameView).setOnEditorActionListener(null);
    shortNameView.setOnFocusChangeListener(null);
    ((TextView)shortNameView).removeTextChangedListener(shortNameTextWatcher);
    shortNameTextWatcher = null;
    shortNameView = null;
    functionButtonView.setOnClickListener(null);
    functionButtonView = null;
    companyNameView.setOnFocusChangeListener(null);
    ((TextView)companyNameView).removeTextChangedListener(companyNameTextWatcher);
    companyNameTextWatcher = null;
    companyNameView = null;
    departmentNameView.setOnFocusChangeListener(null);
    departmentNameView = null;
    buildingNoView.setOnFocusChangeListener(null);
    ((TextView)buildingNoView).removeTextChangedListener(buildingNoTextWatcher);
    buildingNoTextWatcher = null;
    buildingNoView = null;
    floorNoView.setOnFocusChangeListener(null);
    floorNoView = null;
    apartmentNoView.setOnFocusChangeListener(null);
    apartmentNoView = null;
    descriptionView.setOnFocusChangeListener(null);
    descriptionView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    receiverFullNameView.setOnFocusChangeListener(null);
    receiverFullNameView = null;
    receiverEmailView.setOnFocusChangeListener(null);
    receiverEmailView = null;
    receiverGsmNoView.setOnFocusChangeListener(null);
    receiverGsmNoView = null;
    // The back, home and work buttons are reachable only through these fields, so their click
    // listeners are cleared here.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    workButtonView.setOnClickListener(null);
    workButtonView = null;

    // The parent unbinds last, after this class's listeners are gone, reversing the order used in
    // the constructor.
    super.unbind();
  }
}
