/*
 * Collects the second step of a new address on top of a geocoded location from the map step:
 * building, floor, apartment, short name and a home or work function. It sends these as a sender
 * or receiver address create request. In onViewCreated, the injected mode chooses which request
 * subclass is built and which receiver fields are shown. That one request object is then shared by
 * the function buttons, the validators and saveAddress. Saving runs validate, then saveAddress
 * fills the request and enters a loading state, which the UserService create-address events on the
 * bus end by posting AddressEvent.Created and leaving, or by showing an error snackbar.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.event.AddressEvent;
import com.bralanor.model.app.GeocodeAddress;
import com.bralanor.model.domain.AddressFunction;
import com.bralanor.model.domain.AddressSearchType;
import com.bralanor.model.request.AddressUpdateCreateRequest;
import com.bralanor.model.request.AddressUpdateCreateResponse;
import com.bralanor.model.request.ReceiverAddressUpdateCreateRequest;
import com.bralanor.model.request.SenderAddressUpdateCreateRequest;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

public class NewAddressStep2DetailsFragment extends BaseFragment implements UserService.CreateAddressEvent.Listener {
    /**
     * Filled from the 'mode' extra by the extra injector, so it must be set before the view is
     * created. onViewCreated, the receiver validators and both switches in saveAddress read it.
     */
    NewAddressStep1MapFragment.Mode mode;

    /**
     * Location chosen in the map step, also filled by the extra injector. Its toString is shown in
     * addressTextView, and its district, street name, county and city ids are copied into the
     * request.
     */
    GeocodeAddress geocodeAddress;

    UserService userService;

    @BindView(R.id.new_address_step_2_vw_status_bar)
    View statusBar;
    @BindView(R.id.new_address_step_2_vw_action_bar)
    View actionBar;
    @BindView(R.id.new_address_step_2_edit_building_no)
    EditText buildingNoEditText;
    @BindView(R.id.new_address_step_2_edit_floor_no)
    EditText floorNoEditText;
    @BindView(R.id.new_address_step_2_edit_apartment_no)
    EditText apartmentNoEditText;
    @BindView(R.id.new_address_step_2_edit_short_name)
    EditText shortNameEditText;
    @BindView(R.id.new_address_step_2_btn_function)
    Button functionButton;
    @BindView(R.id.new_address_step_2_edit_description)
    EditText descriptionEditText;
    @BindView(R.id.new_address_step_2_edit_receiver_full_name)
    EditText receiverFullNameEditText;
    @BindView(R.id.new_address_step_2_edit_receiver_email)
    EditText receiverEmailEditText;
    @BindView(R.id.new_address_step_2_edit_receiver_gsm_no)
    EditText receiverGsmNumberEditText;
    @BindView(R.id.new_address_step_2_edit_company_name)
    EditText companyNameEditText;
    @BindView(R.id.new_address_step_2_edit_department_name)
    EditText departmentNameEditText;
    @BindView(R.id.new_address_step_2_vw_function_container)
    View functionContainerView;
    @BindView(R.id.new_address_step_2_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.new_address_step_2_btn_save)
    Button saveButton;
    @BindView(R.id.new_address_step_2_img_home_check)
    ImageView homeCheckImageView;
    @BindView(R.id.new_address_step_2_img_work_check)
    ImageView workCheckImageView;
    @BindView(R.id.new_address_step_2_txt_address)
    TextView addressTextView;
    @BindView(R.id.new_address_step_2_txt_title)
    TextView titleTextView;

    @BindColor(R.color.white)
    int whiteColor;
    @BindColor(R.color.yk_blue)
    int blueColor;
    @BindColor(R.color.yk_orange)
    int orangeColor;

    /**
     * The short, receiver and general background pairs bind the same two resources, a normal and
     * an error background. Validators switch a field to its error drawable, and the change and
     * focus handlers put the normal one back.
     */
    @BindDrawable(R.drawable.edit_text_bg)
    Drawable shortEditTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg)
    Drawable shortEditTextErrorBgDrawable;
    @BindDrawable(R.drawable.edit_text_bg)
    Drawable editTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg)
    Drawable editTextErrorBgDrawable;
    @BindDrawable(R.drawable.register_check)
    Drawable checkImageDrawable;
    @BindDrawable(R.drawable.edit_text_bg)
    Drawable receiverFullNameBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg)
    Drawable receiverFullNameErrorBgDrawable;
    @BindDrawable(R.drawable.edit_text_bg)
    Drawable receiverEmailBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg)
    Drawable receiverEmailErrorBgDrawable;
    @BindDrawable(R.drawable.edit_text_bg)
    Drawable receiverGsmNoBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg)
    Drawable receiverGsmNoErrorBgDrawable;

    @BindString(R.string.address_create_short_name_receiver_hint)
    String shortNameReceiverHint;
    @BindString(R.string.address_create_short_name_sender_hint)
    String shortNameSenderHint;
    @BindString(R.string.common_home)
    String home;
    @BindString(R.string.common_work)
    String work;
    @BindString(R.string.address_details_receiver_title)
    String receiverTitle;
    @BindString(R.string.address_details_sender_title)
    String senderTitle;

    /**
     * Created in onViewCreated as the sender or receiver subclass. The function buttons set its
     * addressFunction, validation reads it, and saveAddress fills the rest, so the same object is
     * reused across save attempts.
     */
    private AddressUpdateCreateRequest request;
    /**
     * Holds the host activity from onAttach without keeping it alive; it is used only to hide the
     * soft keyboard.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Set to the current time in milliseconds just before each create call and passed to
     * UserService with that call.
     */
    private long requestCode = 0l;

    @Override
    int getLayoutId() {
        return R.layout.fragment_new_address_step_2_details;
    }

    @OnClick(R.id.new_address_step_2_btn_back)
    void backButtonClicked(View backButton) {
        // Disabling the button before popping stops a fast second tap from popping the back stack
        // again.
        backButton.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Override
    public void onAttach(Activity _activity) {
        super.onAttach(_activity);
        activityWeakReference = new WeakReference<>(_activity);
    }

    /**
     * Resets the form to its start state: function picker, company and department fields and both
     * check marks hidden, progress bar invisible. It then configures the form by mode. A sender
     * hides the receiver fields and gives description a Done action, since it is the last field. A
     * receiver shows those fields with normal backgrounds and gives description Next so input
     * moves on to them. The matching request subclass is created in each branch.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiUtil.setProgressBarColor(progressBar, whiteColor);
        addressTextView.setText(geocodeAddress.toString());
        functionContainerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
        companyNameEditText.setVisibility(View.GONE);
        departmentNameEditText.setVisibility(View.GONE);
        homeCheckImageView.setImageDrawable(null);
        workCheckImageView.setImageDrawable(null);
        if (mode.equals(NewAddressStep1MapFragment.Mode.SENDER)) {
            request = new SenderAddressUpdateCreateRequest();
            receiverFullNameEditText.setVisibility(View.GONE);
            receiverEmailEditText.setVisibility(View.GONE);
            receiverGsmNumberEditText.setVisibility(View.GONE);
            titleTextView.setText(senderTitle);
            shortNameEditText.setHint(shortNameSenderHint);
            descriptionEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else if (mode.equals(NewAddressStep1MapFragment.Mode.RECEIVER)) {
            request = new ReceiverAddressUpdateCreateRequest();
            receiverFullNameEditText.setVisibility(View.VISIBLE);
            receiverEmailEditText.setVisibility(View.VISIBLE);
            receiverEmailEditText.setBackgroundDrawable(receiverEmailBgDrawable);
            receiverGsmNumberEditText.setVisibility(View.VISIBLE);
            receiverGsmNumberEditText.setBackgroundDrawable(receiverGsmNoBgDrawable);
            receiverFullNameEditText.setBackgroundDrawable(receiverFullNameBgDrawable);
            titleTextView.setText(receiverTitle);
            shortNameEditText.setHint(shortNameReceiverHint);
            descriptionEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }

    @OnClick(R.id.new_address_step_2_btn_function)
    void addressFunctionButtonClicked() {
        // Hides the soft keyboard and reveals the home/work picker. The picker closes again when a
        // function is chosen, when validation starts, or when most text fields gain focus.
        UiUtil.hideKeyboard(activityWeakReference.get());
        functionContainerView.setVisibility(View.VISIBLE);
    }

    @OnEditorAction(R.id.new_address_step_2_edit_short_name)
    boolean onEditorAction(int actionId) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_NEXT:
                UiUtil.hideKeyboard(activityWeakReference.get());
                addressFunctionButtonClicked();
                break;
        }
        return true;
    }

    @OnClick(R.id.new_address_step_2_btn_home)
    void homeFunctionButtonClicked() {
        functionContainerView.setVisibility(View.GONE);
        functionButton.setText(home);
        request.addressFunction = AddressFunction.HOME;
        homeCheckImageView.setImageDrawable(checkImageDrawable);
        workCheckImageView.setImageDrawable(null);
        functionButton.setBackgroundDrawable(editTextBgDrawable);
        companyNameEditText.setVisibility(View.GONE);
        departmentNameEditText.setVisibility(View.GONE);
    }

    @OnClick(R.id.new_address_step_2_btn_work)
    void workFunctionButtonClicked() {
        functionContainerView.setVisibility(View.GONE);
        functionButton.setText(work);
        request.addressFunction = AddressFunction.WORK;
        homeCheckImageView.setImageDrawable(null);
        workCheckImageView.setImageDrawable(checkImageDrawable);
        functionButton.setBackgroundDrawable(editTextBgDrawable);
        companyNameEditText.setVisibility(View.VISIBLE);
        departmentNameEditText.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.new_address_step_2_btn_save)
    void saveButtonClicked(View saveButton) {
        // Validation must pass before saveAddress runs, because saveAddress calls equals on
        // request.addressFunction and only validateFunction guarantees it is non-null.
        UiUtil.temporarilyDisableClick(saveButton);
        if (!validate()) {
            return;
        }
        //Save Address Here
        saveAddress();
    }

    @Override
    @Subscribe
    public void createAddressBadRequestError(UserService.CreateAddressEvent.BadRequestError badRequestError) {
        showAddressCreateError(badRequestError.error);
    }

    @Override
    @Subscribe
    public void createAddressUnexpectedError(UserService.CreateAddressEvent.UnexpectedError unexpectedError) {
        showAddressCreateError(unexpectedError.error);
    }

    @Override
    @Subscribe
    public void createAddressNetworkError(UserService.CreateAddressEvent.NetworkError networkError) {
        showAddressCreateError(null);
    }

    @Override
    @Subscribe
    public void createAddressSuccessful(UserService.CreateAddressEvent.Successful successful) {
        AddressUpdateCreateResponse response = successful.response;
        AddressEvent.Created created = new AddressEvent.Created(response.customerId, response.addressId);
        bus.post(created);
        exitLoadingState();
        // pop back stack inclusive of the map step
        getFragmentManager().popBackStack(NewAddressStep1MapFragment.class.getSimpleName(), 1);
    }

    /**
     * Copies form and geocode data into the shared request and builds a display string alongside
     * it. Optional fields are reset to null first, so a value from an earlier attempt, such as a
     * company name typed before switching to HOME, is not sent again. Example: district Central,
     * street Main, building 12, floor 3 and a blank apartment give fullAddressText "Central Main
     * No : 12 Kat : 3".
     */
    private void saveAddress() {
        StringBuilder builder = new StringBuilder();
        request.shortName = shortNameEditText.getText().toString();
        request.companyName = null;
        request.departmentName = null;
        request.floor = null;
        request.apartmentNo = null;
        // For WORK, validateCompanyName has already required a non-empty company name. The
        // department is optional and stays null when blank.
        if (request.addressFunction.equals(AddressFunction.WORK)) {
            request.companyName = companyNameEditText.getText().toString();
            String departmentName = departmentNameEditText.getText().toString().trim();
            if (departmentName.length() > 0) {
                request.departmentName = departmentName;
            }
        }
        request.districtName = geocodeAddress.districtName;
        builder.append(request.districtName);
        request.streetName = geocodeAddress.name;
        builder.append(" ");
        builder.append(request.streetName);
        request.buildingNo = buildingNoEditText.getText().toString().trim();
        builder.append(" No : ");
        builder.append(request.buildingNo);
        // Floor and apartment are sent and added to the full address only when non-blank, so a
        // blank one leaves no " Kat : " or " D : " label in the text.
        String floor = floorNoEditText.getText().toString().trim();
        if (floor.length() > 0) {
            request.floor = floor;
            builder.append(" Kat : ");
            builder.append(floor);
        }
        String apartmentNo = apartmentNoEditText.getText().toString().trim();
        if (apartmentNo.length() > 0) {
            request.apartmentNo = apartmentNo;
            builder.append(" D : ");
            builder.append(apartmentNo);
        }
        request.addressDescription = descriptionEditText.getText().toString().trim();
        request.countyId = geocodeAddress.countyId;
        request.cityId = geocodeAddress.cityId;
        request.fullAddressText = builder.toString();
        request.searchType = AddressSearchType.GEOCODED;

        // Only a receiver request carries the recipient name, GSM number and email. The GSM text,
        // already accepted by isValidGsm during validation, is parsed with Long.valueOf.
        switch (mode) {
            case RECEIVER:
                ReceiverAddressUpdateCreateRequest _request = (ReceiverAddressUpdateCreateRequest) request;
                _request.receiverCustName = receiverFullNameEditText.getText().toString();
                _request.gsmNumber = Long.valueOf(receiverGsmNumberEditText.getText().toString());
                _request.email = receiverEmailEditText.getText().toString();
                break;
        }
        // The loading state and a fresh request code come before the service call. The second
        // switch on mode picks the service method matching the request subclass created in
        // onViewCreated.
        enterLoadingState();
        requestCode = System.currentTimeMillis();
        switch (mode) {
            case RECEIVER:
                userService.createReceiverAddress(requestCode, (ReceiverAddressUpdateCreateRequest) request);
                break;
            case SENDER:
                userService.createSenderAddress(requestCode, (SenderAddressUpdateCreateRequest) request);
                break;
        }
    }

    /**
     * Disables the core form fields and swaps the save button for the progress bar while a create
     * request is pending; exitLoadingState undoes exactly these steps. The receiver, company and
     * department fields are not touched by either method.
     */
    private void enterLoadingState() {
        shortNameEditText.setEnabled(false);
        functionButton.setEnabled(false);
        buildingNoEditText.setEnabled(false);
        floorNoEditText.setEnabled(false);
        apartmentNoEditText.setEnabled(false);
        descriptionEditText.setEnabled(false);
        saveButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void exitLoadingState() {
        shortNameEditText.setEnabled(true);
        functionButton.setEnabled(true);
        buildingNoEditText.setEnabled(true);
        floorNoEditText.setEnabled(true);
        apartmentNoEditText.setEnabled(true);
        descriptionEditText.setEnabled(true);
        saveButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared by every error event. It restores the editable form, then shows an error snackbar
     * with the server error, null for network failures, and the generic create-address message.
     */
    private void showAddressCreateError(com.bralanor.model.response.Error error) {
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, error, Snackbar.Message.CREATE_ADDRESS_ERROR, false, true);
    }

    //Validations
    private boolean validate() {
        // Closes the picker and trims the receiver fields in place, so the checks below and
        // saveAddress both read trimmed text.
        functionContainerView.setVisibility(View.GONE);
        if (mode.equals(NewAddressStep1MapFragment.Mode.RECEIVER)) {
            receiverFullNameEditText.setText(receiverFullNameEditText.getText().toString().trim());
            receiverEmailEditText.setText(receiverEmailEditText.getText().toString().trim());
            receiverGsmNumberEditText.setText(receiverGsmNumberEditText.getText().toString().trim());
        }

        // Because the checks are joined with &&, they stop at the first failure, and only that
        // field is marked with its own snackbar. validateFunction runs before validateCompanyName,
        // and the receiver checks pass at once for a sender.
        return validateShortName(true) &&
                validateFunction() &&
                validateCompanyName(true) &&
                validateBuildingNo(true) &&
                validateReceiverName() &&
                validateReceiverEmail() &&
                validateReceiverGsmNo();
    }

    /**
     * Trims the short name back into the field. If it is empty, the field gets the error
     * background and, when showMessage is true, a snackbar is shown; otherwise the normal
     * background is restored. The only caller passes true.
     */
    boolean validateShortName(boolean showMessage) {
        String shortName = shortNameEditText.getText().toString().trim();
        shortNameEditText.setText(shortName);
        if (shortName.length() < 1) {
            shortNameEditText.setBackgroundDrawable(editTextErrorBgDrawable);
            if (showMessage) {
                showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.CREATE_ADDRESS_ENTER_SHORT_NAME, false, true);
            }
            return false;
        }
        shortNameEditText.setBackgroundDrawable(editTextBgDrawable);
        return true;
    }

    boolean validateCompanyName(boolean showMessage) {
        // Passes without checking when no function or HOME is chosen, so only WORK requires a
        // company name. Otherwise the trimmed text is written back and checked like the short
        // name.
        if (request.addressFunction == null || request.addressFunction.equals(AddressFunction.HOME)) {
            return true;
        }
        String companyName = companyNameEditText.getText().toString().trim();
        companyNameEditText.setText(companyName);
        if (companyName.length() < 1) {
            companyNameEditText.setBackgroundDrawable(editTextErrorBgDrawable);
            if (showMessage) {
                showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.CREATE_ADDRESS_ENTER_COMPANY_NAME, false, true);
            }
            return false;
        }
        companyNameEditText.setBackgroundDrawable(editTextBgDrawable);
        return true;
    }

    boolean validateBuildingNo(boolean showMessage) {
        // Follows the same pattern as the short name check but uses the short-field background
        // pair; a blank building number fails.
        String buildingNo = buildingNoEditText.getText().toString().trim();
        buildingNoEditText.setText(buildingNo);
        if (buildingNo.length() < 1) {
            buildingNoEditText.setBackgroundDrawable(shortEditTextErrorBgDrawable);
            if (showMessage) {
                showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.CREATE_ADDRESS_ENTER_BUILDING_NO, false, true);
            }
            return false;
        }
        buildingNoEditText.setBackgroundDrawable(shortEditTextBgDrawable);
        return true;
    }

    private boolean validateFunction() {
        // Fails when neither home nor work has been chosen. Either function button clears the
        // error background set here.
        if (request.addressFunction == null) {
            functionButton.setBackgroundDrawable(editTextErrorBgDrawable);
            showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.CREATE_ADDRESS_SELECT_ADDRESS_FUNCTION, false, true);
            return false;
        }
        return true;
    }

    private boolean validateReceiverName() {
        // A receiver must have a non-blank full name. Its text is not written back here because
        // validate has already trimmed it.
        if (mode.equals(NewAddressStep1MapFragment.Mode.SENDER)) {
            return true;
        }
        String fullName = receiverFullNameEditText.getText().toString().trim();
        if (fullName.length() > 0) {
            receiverFullNameEditText.setBackgroundDrawable(receiverFullNameBgDrawable);
            return true;
        }
        receiverFullNameEditText.setBackgroundDrawable(receiverFullNameErrorBgDrawable);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.CREATE_ADDRESS_INVALID_RECEIVER_FULL_NAME, false, true);
        return false;
    }

    private boolean validateReceiverEmail() {
        // The email is optional: a blank value passes without changing the background, and a
        // non-blank value must satisfy ValidationUtil.isValidEmail.
        if (mode.equals(NewAddressStep1MapFragment.Mode.SENDER)) {
            return true;
        }
        String email = receiverEmailEditText.getText().toString().trim();
        if (email.length() == 0) {
            return true;
        }
        if (ValidationUtil.isValidEmail(email)) {
            receiverEmailEditText.setBackgroundDrawable(receiverEmailBgDrawable);
            return true;
        }
        receiverEmailEditText.setBackgroundDrawable(receiverEmailErrorBgDrawable);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.CREATE_ADDRESS_INVALID_RECEIVER_EMAIL, false, true);
        return false;
    }

    private boolean validateReceiverGsmNo() {
        // A receiver must have a GSM number. A blank value and a value rejected by isValidGsm both
        // mark the field and show the same invalid-number message.
        if (mode.equals(NewAddressStep1MapFragment.Mode.SENDER)) {
            return true;
        }
        String gsmNo = receiverGsmNumberEditText.getText().toString().trim();
        if (gsmNo.length() == 0) {
            receiverGsmNumberEditText.setBackgroundDrawable(receiverGsmNoErrorBgDrawable);
            showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.CREATE_ADDRESS_INVALID_RECEIVER_GSM_NO, false, true);
            return false;
        }
        if (ValidationUtil.isValidGsm(gsmNo)) {
            receiverGsmNumberEditText.setBackgroundDrawable(receiverGsmNoBgDrawable);
            return true;
        }
        receiverGsmNumberEditText.setBackgroundDrawable(receiverGsmNoErrorBgDrawable);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.CREATE_ADDRESS_INVALID_RECEIVER_GSM_NO, false, true);
        return false;
    }

    /**
     * Clears the error backgrounds set by validation. The short name, building number and company
     * name reset on every text change, and the receiver fields reset on any focus change, whether
     * gained or lost.
     */
    @OnTextChanged(R.id.new_address_step_2_edit_short_name)
    void onShortNameChanged() {
        shortNameEditText.setBackgroundDrawable(editTextBgDrawable);
    }

    @OnFocusChange(R.id.new_address_step_2_edit_receiver_full_name)
    void onReceiverNameChanged() {
        receiverFullNameEditText.setBackgroundDrawable(receiverFullNameBgDrawable);
    }

    @OnFocusChange(R.id.new_address_step_2_edit_receiver_email)
    void onReceiverEmailChanged() {
        receiverEmailEditText.setBackgroundDrawable(receiverEmailBgDrawable);
    }

    @OnFocusChange(R.id.new_address_step_2_edit_receiver_gsm_no)
    void onReceiverGsmNoChanged() {
        receiverGsmNumberEditText.setBackgroundDrawable(receiverGsmNoBgDrawable);
    }

    @OnTextChanged(R.id.new_address_step_2_edit_building_no)
    void onBuildingNoChanged() {
        buildingNoEditText.setBackgroundDrawable(shortEditTextBgDrawable);
    }

    @OnTextChanged(R.id.new_address_step_2_edit_company_name)
    void onCompanyNameChanged() {
        companyNameEditText.setBackgroundDrawable(editTextBgDrawable);
    }

    /**
     * Gaining focus on these fields closes the function picker. Description, department, floor,
     * apartment and receiver email also trim their text back into the field when focus leaves.
     */
    @OnFocusChange(R.id.new_address_step_2_edit_short_name)
    void shortNameFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            this.functionContainerView.setVisibility(View.GONE);
        }
    }

    @OnFocusChange(R.id.new_address_step_2_edit_description)
    void descriptionFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            this.functionContainerView.setVisibility(View.GONE);
        } else {
            String description = descriptionEditText.getText().toString().trim();
            descriptionEditText.setText(description);
        }
    }

    @OnFocusChange(R.id.new_address_step_2_edit_department_name)
    void departmentNameFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            this.functionContainerView.setVisibility(View.GONE);
        } else {
            String departmentName = departmentNameEditText.getText().toString().trim();
            departmentNameEditText.setText(departmentName);
        }
    }

    @OnFocusChange(R.id.new_address_step_2_edit_building_no)
    void buildingNoFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            this.functionContainerView.setVisibility(View.GONE);
        }
    }

    @OnFocusChange(R.id.new_address_step_2_edit_floor_no)
    void floorNoFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            this.functionContainerView.setVisibility(View.GONE);
        } else {
            String floorNo = floorNoEditText.getText().toString().trim();
            floorNoEditText.setText(floorNo);
        }
    }

    @OnFocusChange(R.id.new_address_step_2_edit_apartment_no)
    void apartmentNoFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            this.functionContainerView.setVisibility(View.GONE);
        } else {
            String apartmentNo = apartmentNoEditText.getText().toString().trim();
            apartmentNoEditText.setText(apartmentNo);
        }
    }

    @OnFocusChange(R.id.new_address_step_2_edit_receiver_email)
    void receiverEmailFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            this.functionContainerView.setVisibility(View.GONE);
        } else {
            String receiverEmail = receiverEmailEditText.getText().toString().trim();
            receiverEmailEditText.setText(receiverEmail);
        }
    }

    @OnFocusChange(R.id.new_address_step_2_edit_company_name)
    void companyNameFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            this.functionContainerView.setVisibility(View.GONE);
        }
    }
}
