/*
 * Shows one sender or receiver address of a customer and lets the user delete it or, for a
 * non-primary sender address, make it primary. onViewCreated sets the title by mode and calls
 * getAddressDetails, which asks UserService for the details; results come back as event-bus
 * events, and the load handlers act only when an event's responseCode equals the current
 * requestCode. Each load, delete or set-primary call stamps requestCode with the current time, so
 * a newer call makes a late load response be dropped. Delete passes through a
 * ConfirmationDialogFragment on the back stack, and on success posts AddressEvent.Deleted and pops
 * this fragment.
 */
package com.bralanor.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.event.AddressEvent;
import com.bralanor.model.domain.AddressFunction;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import org.greenrobot.eventbus.Subscribe;

public class AddressDetailsFragment extends BaseFragment
        implements
        UserService.GetSenderAddressDetailsEvent.Listener,
        UserService.GetReceiverAddressDetailsEvent.Listener,
        ConfirmationDialogFragment.ConfirmationDialogFragmentListener,
        UserService.DeleteSenderAddressEvent.Listener,
        UserService.DeleteReceiverAddressEvent.Listener,
        UserService.SetAddressAsPrimaryEvent.Listener
{
    /**
     * Mode for address details fragment
     */
    public enum Mode
    {
        SENDER,
        RECEIVER
    }
    
    /**
     * Last details loaded for the current mode; confirmationDialogConfirmed reads lastUpdated from
     * the one matching mode, which stays null until a load succeeds.
     */
    private SenderAddressDetails senderAddressDetails;
    private ReceiverAddressDetails receiverAddressDetails;
    
    /**
     * Id of the latest request
     */
    private long requestCode;
    
    /**
     * addressId, customerId and mode must be set before onViewCreated, since the title switch and
     * getAddressDetails read them; a null mode makes those switches throw NullPointerException.
     */
    long addressId;
    long customerId;
    Mode mode;
    
    @BindView(R.id.address_details_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.address_details_prog_bar_delete)
    ProgressBar deleteProgressBar;
    @BindView(R.id.address_details_prog_bar_set_primary)
    ProgressBar setPrimaryProgressBar;
    @BindView(R.id.address_details_txt_title)
    TextView titleTextView;
    @BindView(R.id.address_details_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.address_details_img_icon)
    ImageView iconImageView;
    @BindView(R.id.address_details_txt_function)
    TextView functionTextView;
    @BindView(R.id.address_details_vw_receiver)
    View receiverView;
    @BindView(R.id.address_details_txt_receiver)
    TextView receiverTextView;
    @BindView(R.id.address_details_txt_short_name)
    TextView shortNameTextView;
    @BindView(R.id.address_details_txt_county_city)
    TextView countyCityTextView;
    @BindView(R.id.address_details_txt_district)
    TextView districtTextView;
    @BindView(R.id.address_details_vw_company_name_row)
    View companyNameRow;
    @BindView(R.id.address_details_vw_department_name_row)
    View departmentNameRow;
    @BindView(R.id.address_details_txt_company_name)
    TextView companyNameTextView;
    @BindView(R.id.address_details_txt_department_name)
    TextView departmentNameTextView;
    @BindView(R.id.address_details_txt_street_name)
    TextView streetNameTextView;
    @BindView(R.id.address_details_txt_building_no)
    TextView buildingNoTextView;
    @BindView(R.id.address_details_txt_floor)
    TextView floorTextView;
    @BindView(R.id.address_details_txt_apartment_no)
    TextView apartmentNoTextView;
    @BindView(R.id.address_details_txt_county)
    TextView countyTextView;
    @BindView(R.id.address_details_txt_city)
    TextView cityTextView;
    @BindView(R.id.address_details_txt_full_address)
    TextView fullAddressTextView;
    @BindView(R.id.address_details_txt_description)
    TextView descriptionTextView;
    @BindView(R.id.address_details_btn_delete)
    Button deleteButton;
    @BindView(R.id.address_details_vw_delete_container)
    View deleteContainerView;
    @BindView(R.id.address_details_btn_set_primary)
    Button setPrimaryButton;
    @BindView(R.id.address_details_vw_set_primary_container)
    View setPrimaryContainerView;
    
    @BindColor(R.color.gray_124)
    int gray124Color;
    @BindColor(R.color.white)
    int whiteColor;
    
    @BindString(R.string.address_details_sender_title)
    String senderTitle;
    @BindString(R.string.address_details_receiver_title)
    String receiverTitle;
    @BindString(R.string.common_work)
    String work;
    @BindString(R.string.common_home)
    String home;
    @BindString(R.string.address_details_delete_confirm)
    String confirmDeleteMessage;
    
    @BindDrawable(R.drawable.common_home_icon)
    Drawable homeIconDrawable;
    @BindDrawable(R.drawable.common_work_icon)
    Drawable workIconDrawable;
    
    UserService userService;
    
    @Override
    int getLayoutId()
    {
        return R.layout.fragment_address_details;
    }
    
    @OnClick(R.id.address_details_btn_back)
    void backButtonClicked(View view)
    {
        // Disabling the view stops a second tap from popping the back stack again while the first
        // pop runs.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }
    
    /**
     * Get address details
     */
    private void getAddressDetails()
    {
        // Hides the content and shows the spinner; only displayAddressDetails shows the content
        // again, so after a failed load the content stays hidden.
        scrollView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        
        // Stamps this request; the load handlers drop any event whose responseCode differs, such
        // as a late reply to an earlier load.
        requestCode = System.currentTimeMillis();
        
        // Only the two Mode values are routed; the default branch sends nothing and the spinner
        // keeps running.
        switch (mode)
        {
            case SENDER:
                userService.getSenderAddressDetails(requestCode, customerId, addressId);
                break;
            case RECEIVER:
                userService.getReceiverAddressDetails(requestCode, customerId, addressId);
                break;
            default:
                break;
        }
    }
    
    /**
     * Display address details
     *
     * @param addressDetails Response object from server
     */
    private void displayAddressDetails(SenderAddressDetails addressDetails)
    {
        this.senderAddressDetails = addressDetails;
        
        receiverView.setVisibility(View.GONE);

        // Anything other than WORK falls to the home label and icon.
        if (addressDetails.addressFunction.equals(AddressFunction.WORK))
        {
            functionTextView.setText(work);
            iconImageView.setImageDrawable(workIconDrawable);
        }
        else
        {
            functionTextView.setText(home);
            iconImageView.setImageDrawable(homeIconDrawable);
        }
        shortNameTextView.setText(formatAddressField(addressDetails.shortName));
        // Both parts go through formatAddressField, e.g. countyName null and cityName " Ankara "
        // give "- / Ankara".
        countyCityTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
                formatAddressField(addressDetails.countyName),
                formatAddressField(addressDetails.cityName)));
        districtTextView.setText(formatAddressField(addressDetails.districtName));
        
        // Company and department rows are only meaningful for work addresses; GONE removes them
        // from the layout for the rest.
        if (addressDetails.addressFunction.equals(AddressFunction.WORK))
        {
            companyNameRow.setVisibility(View.VISIBLE);
            departmentNameRow.setVisibility(View.VISIBLE);
            companyNameTextView.setText(formatAddressField(addressDetails.companyName));
            departmentNameTextView.setText(formatAddressField(addressDetails.departmentName));
        }
        else
        {
            companyNameRow.setVisibility(View.GONE);
            departmentNameRow.setVisibility(View.GONE);
        }
        
        streetNameTextView.setText(formatAddressField(addressDetails.streetName));
        buildingNoTextView.setText(formatAddressField(addressDetails.buildingNo));
        floorTextView.setText(formatAddressField(addressDetails.floor));
        apartmentNoTextView.setText(formatAddressField(addressDetails.apartmentNo));
        countyTextView.setText(formatAddressField(addressDetails.countyName));
        cityTextView.setText(formatAddressField(addressDetails.cityName));
        fullAddressTextView.setText(formatAddressField(addressDetails.fullAddressText));
        descriptionTextView.setText(formatAddressField(addressDetails.addressDescription));
        
        // A primary address gets neither the set-primary nor the delete row, so it cannot be
        // deleted from this screen.
        if (addressDetails.primary)
        {
            setPrimaryContainerView.setVisibility(View.GONE);
            deleteContainerView.setVisibility(View.GONE);
        }
        else
        {
            setPrimaryContainerView.setVisibility(View.VISIBLE);
            deleteContainerView.setVisibility(View.VISIBLE);
        }
        
        // Content is revealed only after every field has been filled.
        scrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Format address field
     *
     * @param value Value
     * @return Formatted value. If value is null or empty, return dash as a value
     */
    private String formatAddressField(String value)
    {
        // Examples: null gives "-", "   " gives "-", and "  12 " gives "12".
        if (value == null)
        {
            return "-";
        }
        
        if (value.trim().length() == 0)
        {
            return "-";
        }
        
        return value.trim();
    }
    
    @Override
    protected void onSnackbarDidRetry()
    {
        // Retrying from the snackbar issues a fresh load with a new requestCode.
        getAddressDetails();
    }
    
    @Override
    @Subscribe
    public void getSenderAddressDetailsSuccessful(UserService.GetSenderAddressDetailsEvent.Successful event)
    {
        // Drops replies to anything but the latest request, including load replies that arrive
        // after a delete or set-primary has restamped requestCode.
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        this.displayAddressDetails(event.addressDetails);
    }
    
    @Override
    @Subscribe
    public void getSenderAddressDetailsBadRequestError(UserService.GetSenderAddressDetailsEvent.BadRequestError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        // Hides the spinner but leaves the content invisible, so the screen shows only the error
        // snackbar until a retry; this handler passes the server error through.
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @Subscribe
    public void getSenderAddressDetailsNotFoundError(UserService.GetSenderAddressDetailsEvent.NotFoundError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        // Not-found carries no error object, so null is passed and the snackbar relies on the
        // ADDRESS_DETAILS_ERROR message.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @Subscribe
    public void getSenderAddressDetailsNetworkError(UserService.GetSenderAddressDetailsEvent.NetworkError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        // Same handling as not-found: no error object for network failures.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @Subscribe
    public void getSenderAddressDetailsUnexpectedError(UserService.GetSenderAddressDetailsEvent.UnexpectedError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        // Unexpected errors pass the server error like bad requests do.
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    /**
     * Display address details
     *
     * @param addressDetails Response object from server
     */
    private void displayAddressDetails(ReceiverAddressDetails addressDetails)
    {
        // Receiver variant of the sender display above; it also shows the receiver row.
        this.receiverAddressDetails = addressDetails;
        
        receiverView.setVisibility(View.VISIBLE);
        // Unlike the other fields, the receiver name is not passed through formatAddressField, so
        // it is neither trimmed nor replaced by a dash.
        receiverTextView.setText(addressDetails.receiverCustName);
        
        if (addressDetails.addressFunction.equals(AddressFunction.WORK))
        {
            functionTextView.setText(work);
            iconImageView.setImageDrawable(workIconDrawable);
        }
        else
        {
            functionTextView.setText(home);
            iconImageView.setImageDrawable(homeIconDrawable);
        }
        
        shortNameTextView.setText(formatAddressField(addressDetails.shortName));
        countyCityTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
                formatAddressField(addressDetails.countyName),
                formatAddressField(addressDetails.cityName)));
        districtTextView.setText(formatAddressField(addressDetails.districtName));
        
        if (addressDetails.addressFunction.equals(AddressFunction.WORK))
        {
            companyNameRow.setVisibility(View.VISIBLE);
            departmentNameRow.setVisibility(View.VISIBLE);
            companyNameTextView.setText(formatAddressField(addressDetails.companyName));
            departmentNameTextView.setText(formatAddressField(addressDetails.departmentName));
        }
        else
        {
            companyNameRow.setVisibility(View.GONE);
            departmentNameRow.setVisibility(View.GONE);
        }
        
        streetNameTextView.setText(formatAddressField(addressDetails.streetName));
        buildingNoTextView.setText(formatAddressField(addressDetails.buildingNo));
        floorTextView.setText(formatAddressField(addressDetails.floor));
        apartmentNoTextView.setText(formatAddressField(addressDetails.apartmentNo));
        countyTextView.setText(formatAddressField(addressDetails.countyName));
        cityTextView.setText(formatAddressField(addressDetails.cityName));
        fullAddressTextView.setText(formatAddressField(addressDetails.fullAddressText));
        descriptionTextView.setText(formatAddressField(addressDetails.addressDescription));
        
        // Receiver addresses never offer set-primary, and the delete row is shown whatever the
        // address's state.
        setPrimaryContainerView.setVisibility(View.GONE);
        
        deleteContainerView.setVisibility(View.VISIBLE);
        
        scrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }
    
    @Override
    @Subscribe
    public void getReceiverAddressDetailsSuccessful(UserService.GetReceiverAddressDetailsEvent.Successful event)
    {
        // Same stale-reply filter as the sender handlers.
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        this.displayAddressDetails(event.addressDetails);
    }
    
    @Override
    @Subscribe
    public void getReceiverAddressDetailsBadRequestError(UserService.GetReceiverAddressDetailsEvent.BadRequestError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        // Receiver load errors mirror the sender ones: spinner hidden, content kept hidden, error
        // snackbar with retry.
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @Subscribe
    public void getReceiverAddressDetailsNotFoundError(UserService.GetReceiverAddressDetailsEvent.NotFoundError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        // No error object for not-found, so null is passed.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @Subscribe
    public void getReceiverAddressDetailsNetworkError(UserService.GetReceiverAddressDetailsEvent.NetworkError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        // Network failures also pass null.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @Subscribe
    public void getReceiverAddressDetailsUnexpectedError(UserService.GetReceiverAddressDetailsEvent.UnexpectedError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        // Unexpected errors pass the server error through.
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    public void confirmationDialogConfirmed(ConfirmationDialogFragment dialogFragment)
    {
        // Pops the confirmation dialog that deleteAddressButtonClicked put on the back stack,
        // before the delete starts.
        getFragmentManager().popBackStack();
        
        // Hides both buttons, dims the set-primary row and shows the delete spinner while the
        // request runs; showDeleteAddressError reverses each of these steps.
        setPrimaryButton.setVisibility(View.INVISIBLE);
        setPrimaryContainerView.setAlpha(0.3f);
        deleteButton.setVisibility(View.INVISIBLE);
        deleteProgressBar.setVisibility(View.VISIBLE);
        
        // Restamps requestCode so any pending load reply is dropped; delete results themselves are
        // not filtered by requestCode.
        requestCode = System.currentTimeMillis();
        
        switch (mode)
        {
            case SENDER:
                // Sends the lastUpdated value of the loaded details with the delete, so details
                // must have loaded for the current mode.
                userService.deleteSenderAddress(requestCode, customerId, addressId, senderAddressDetails.lastUpdated);
                break;
            case RECEIVER:
                userService.deleteReceiverAddress(requestCode, customerId, addressId, receiverAddressDetails.lastUpdated);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void confirmationDialogCancelled(ConfirmationDialogFragment dialogFragment)
    {
        // Cancelling only removes the dialog; nothing else changes.
        getFragmentManager().popBackStack();
    }
    
    @OnClick(R.id.address_details_btn_delete)
    void deleteAddressButtonClicked(View view)
    {
        // Keeps a quick double tap from stacking two confirmation dialogs.
        UiUtil.temporarilyDisableClick(view);
        
        Bundle args = new Bundle();
        // The dialog reads its text from the "message" argument.
        args.putString("message", confirmDeleteMessage);
        
        ConfirmationDialogFragment confirmationDialog = new ConfirmationDialogFragment();
        confirmationDialog.setArguments(args);
        // Routes the confirm and cancel callbacks back to this fragment.
        confirmationDialog.setListener(this);
        
        // The dialog is added over main_fragment_container with its own back-stack entry, which is
        // what lets popBackStack in both callbacks, or the system back action, remove it.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.main_fragment_container, confirmationDialog, ConfirmationDialogFragment.class.getSimpleName());
        transaction.addToBackStack(ConfirmationDialogFragment.class.getSimpleName());
        transaction.commit();
    }
    
    @Override
    @Subscribe
    public void deleteSenderAddressSuccessful(UserService.DeleteSenderAddressEvent.Successful event)
    {
        // Dispatch address deleted event
        AddressEvent.Deleted addressDeletedEvent = new AddressEvent.Deleted(customerId, addressId);
        
        // Posts the customer and address ids for other subscribers, then leaves this screen since
        // the address no longer exists.
        bus.post(addressDeletedEvent);
        
        // Close fragment
        getFragmentManager().popBackStack();
    }
    
    /**
     * Show error
     * @param error Error from the server
     */
    private void showDeleteAddressError(com.bralanor.model.response.Error error)
    {
        // Restores the views changed by confirmationDialogConfirmed; in receiver mode the
        // set-primary button becomes visible again but stays unseen, because its row is GONE.
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryContainerView.setAlpha(1f);
        deleteButton.setVisibility(View.VISIBLE);
        deleteProgressBar.setVisibility(View.INVISIBLE);
        // Delete failures use a different message and flag pair from load failures.
        showSnackbar(Snackbar.Type.ERROR, error, Snackbar.Message.ADDRESS_DELETE_ERROR, false, true);
    }
    
    @Override
    @Subscribe
    public void deleteSenderAddressBadRequestError(UserService.DeleteSenderAddressEvent.BadRequestError event)
    {
        // Bad requests carry a server error, which is shown.
        showDeleteAddressError(event.error);
    }
    
    @Override
    @Subscribe
    public void deleteSenderAddressNetworkError(UserService.DeleteSenderAddressEvent.NetworkError event)
    {
        // Network failures carry no error object.
        showDeleteAddressError(null);
    }
    
    @Override
    @Subscribe
    public void deleteSenderAddressNotFoundError(UserService.DeleteSenderAddressEvent.NotFoundError event)
    {
        // Not-found failures carry no error object either.
        showDeleteAddressError(null);
    }
    
    @Override
    @Subscribe
    public void deleteSenderAddressUnexpectedError(UserService.DeleteSenderAddressEvent.UnexpectedError event)
    {
        // Unexpected failures carry a server error.
        showDeleteAddressError(event.error);
    }
    
    @Override
    @Subscribe
    public void deleteReceiverAddressSuccessful(UserService.DeleteReceiverAddressEvent.Successful event)
    {
        // Dispatch address deleted event
        AddressEvent.Deleted addressDeletedEvent = new AddressEvent.Deleted(customerId, addressId);
        
        // Same as the sender case: announce the deletion, then close.
        bus.post(addressDeletedEvent);
        
        // Close fragment
        getFragmentManager().popBackStack();
    }
    
    @Override
    @Subscribe
    public void deleteReceiverAddressBadRequestError(UserService.DeleteReceiverAddressEvent.BadRequestError event)
    {
        // Receiver delete failures share the sender error path.
        showDeleteAddressError(event.error);
    }
    
    @Override
    @Subscribe
    public void deleteReceiverAddressNetworkError(UserService.DeleteReceiverAddressEvent.NetworkError event)
    {
        // No error object for network failures.
        showDeleteAddressError(null);
    }
    
    @Override
    @Subscribe
    public void deleteReceiverAddressNotFoundError(UserService.DeleteReceiverAddressEvent.NotFoundError event)
    {
        // No error object for not-found.
        showDeleteAddressError(null);
    }
    
    @Override
    @Subscribe
    public void deleteReceiverAddressUnexpectedError(UserService.DeleteReceiverAddressEvent.UnexpectedError event)
    {
        // Server error shown for unexpected failures.
        showDeleteAddressError(event.error);
    }
    
    @OnClick(R.id.address_details_btn_set_primary)
    void setPrimaryButtonClicked(View view)
    {
        // Stops a quick double tap from sending two set-primary requests.
        UiUtil.temporarilyDisableClick(view);
        
        // Change button states
        
        deleteButton.setVisibility(View.INVISIBLE);
        // Dims the delete row and swaps the set-primary button for its spinner while the request
        // runs; the result handlers undo both.
        deleteContainerView.setAlpha(0.3f);
        
        setPrimaryButton.setVisibility(View.INVISIBLE);
        setPrimaryProgressBar.setVisibility(View.VISIBLE);
        
        // Restamps requestCode so a pending load reply is dropped; set-primary results are not
        // filtered by it.
        requestCode = System.currentTimeMillis();
        userService.setAddressAsPrimary(requestCode, customerId, addressId);
    }
    
    @Override
    @Subscribe
    public void setAddressAsPrimarySuccessful(UserService.SetAddressAsPrimaryEvent.Successful event)
    {
        // Once the address is primary the action is hidden, matching what a reload would show for
        // a primary address. The delete row is hidden too, as for a freshly loaded primary
        // address.
        setPrimaryContainerView.setVisibility(View.GONE);
        deleteContainerView.setVisibility(View.GONE);
    
        // Resets the delete button and row alpha changed by setPrimaryButtonClicked, even though
        // the row is now hidden.
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        // Show message
        
        showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.ADDRESS_SET_PRIMARY_SUCCESS, false, true);
    }
    
    @Override
    @Subscribe
    public void setAddressAsPrimaryNotFoundError(UserService.SetAddressAsPrimaryEvent.NotFoundError event)
    {
        // Each set-primary failure handler restores both rows to the state they had before the
        // click.
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        // Not-found and bad-request replies both show the common bad-request message.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }
    
    @Override
    @Subscribe
    public void setAddressAsPrimaryBadRequest(UserService.SetAddressAsPrimaryEvent.BadRequest event)
    {
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        // Same restore and message as the not-found case.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }
    
    @Override
    @Subscribe
    public void setAddressAsPrimaryNetworkError(UserService.SetAddressAsPrimaryEvent.NetworkError event)
    {
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        // Network failures show the common network message with no error object.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }
    
    @Override
    @Subscribe
    public void setAddressAsPrimaryUnexpectedError(UserService.SetAddressAsPrimaryEvent.UnexpectedError event)
    {
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        // Unexpected failures use the network message but pass the server error.
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_NETWORK, false, true);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        
        // The load spinner and the delete spinner are recoloured separately; the set-primary
        // spinner keeps its layout colour.
        UiUtil.setProgressBarColor(progressBar, gray124Color);
        UiUtil.setProgressBarColor(deleteProgressBar, whiteColor);
        
        // Both action spinners start hidden; only the load spinner is shown by getAddressDetails.
        deleteProgressBar.setVisibility(View.INVISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        // The title depends only on mode; it is set before the details arrive.
        switch (mode)
        {
            case SENDER:
                titleTextView.setText(senderTitle);
                break;
            case RECEIVER:
                titleTextView.setText(receiverTitle);
                break;
            default:
                break;
        }
        
        // A load starts every time the view is created, for example when the fragment returns from
        // the back stack.
        getAddressDetails();
    }
}
