package com.bralanor.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.o;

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

import org.greenrobot.eventbus.m_2;

/**
 * Screen showing one sender or receiver address, with actions to delete it and, for sender
 * addresses, to make it primary. All server replies arrive as bus events, and the fetch-detail
 * handlers ignore any reply whose code differs from the latest requestCode.
 */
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
    
    private SenderAddressDetails senderAddressDetails;
    private ReceiverAddressDetails receiverAddressDetails;
    
    /**
     * Id of the latest request
     */
    private long requestCode;
    
    long addressId;
    long customerId;
    Mode mode;
    
    @BindView(R.id.address_details_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.address_details_delete_progress_bar)
    ProgressBar deleteProgressBar;
    @BindView(R.id.address_details_set_primary_progress_bar)
    ProgressBar setPrimaryProgressBar;
    @BindView(R.id.address_details_title_text_view)
    TextView titleTextView;
    @BindView(R.id.address_details_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.address_details_icon_image_view)
    ImageView iconImageView;
    @BindView(R.id.address_details_function_text_view)
    TextView functionTextView;
    @BindView(R.id.address_details_receiver_view)
    View receiverView;
    @BindView(R.id.address_details_receiver_text_view)
    TextView receiverTextView;
    @BindView(R.id.address_details_short_name_text_view)
    TextView shortNameTextView;
    @BindView(R.id.address_details_country_city_text_view)
    TextView countyCityTextView;
    @BindView(R.id.address_details_district_text_view)
    TextView districtTextView;
    @BindView(R.id.address_details_company_row)
    View companyNameRow;
    @BindView(R.id.address_details_department_row)
    View departmentNameRow;
    @BindView(R.id.address_details_company_text_view)
    TextView companyNameTextView;
    @BindView(R.id.address_details_department_text_view)
    TextView departmentNameTextView;
    @BindView(R.id.address_details_street_text_view)
    TextView streetNameTextView;
    @BindView(R.id.address_details_building_no_text_view)
    TextView buildingNoTextView;
    @BindView(R.id.address_details_floor_text_view)
    TextView floorTextView;
    @BindView(R.id.address_details_apt_no_text_view)
    TextView apartmentNoTextView;
    @BindView(R.id.address_details_county_text_view)
    TextView countyTextView;
    @BindView(R.id.address_details_city_text_view)
    TextView cityTextView;
    @BindView(R.id.address_details_full_address_text_view)
    TextView fullAddressTextView;
    @BindView(R.id.address_details_description_text_view)
    TextView descriptionTextView;
    @BindView(R.id.address_details_delete_address_button)
    Button deleteButton;
    @BindView(R.id.address_details_delete_address_container_view)
    View deleteContainerView;
    @BindView(R.id.address_details_set_as_primary_address_button)
    Button setPrimaryButton;
    @BindView(R.id.address_details_set_primary_address_container_view)
    View setPrimaryContainerView;
    
    @BindColor(R.color.gray_124)
    int gray124Color;
    @BindColor(R.color.white)
    int whiteColor;
    
    @BindString(R.string.sender_title_title)
    String senderTitle;
    @BindString(R.string.receiver_title_title)
    String receiverTitle;
    @BindString(R.string.address_function_type_work)
    String work;
    @BindString(R.string.address_function_type_home)
    String home;
    @BindString(R.string.dialog_delete_address_confirmation_message)
    String confirmDeleteMessage;
    
    @BindDrawable(R.drawable.ic_home)
    Drawable homeIconDrawable;
    @BindDrawable(R.drawable.ic_work)
    Drawable workIconDrawable;
    
    UserService userService;
    
    @Override
    int getLayoutId()
    {
        return R.layout.fragment_address_details;
    }
    
    @OnClick(R.id.address_details_back_button)
    void backButtonClicked(View view)
    {
        // Disabled right away so a second tap cannot pop the back stack twice.
        view.setClickable(false);
        getFragmentManager().i();
    }
    
    /**
     * Get address details
     */
    private void getAddressDetails()
    {
        scrollView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        
        // Current time in milliseconds tags the request; a retry or a later action overwrites it,
        // so a late reply to an earlier fetch no longer matches and is dropped by the handlers.
        requestCode = System.currentTimeMillis();
        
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

        // Any function other than WORK, including an unknown one, is shown as home. A null
        // addressFunction would throw here.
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
        // Turkish locale keeps the formatting consistent for the local data; with both parts empty
        // this shows "- / -".
        countyCityTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
                formatAddressField(addressDetails.countyName),
                formatAddressField(addressDetails.cityName)));
        districtTextView.setText(formatAddressField(addressDetails.districtName));
        
        // Company and department only apply to work addresses; for home addresses the rows are
        // hidden rather than left showing values from an earlier display.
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
        
        // A primary sender address cannot be deleted or made primary again, so both action rows
        // are hidden for it.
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
        // Retry issues a new request with a fresh requestCode.
        getAddressDetails();
    }
    
    @Override
    @m_2
    public void getSenderAddressDetailsSuccessful(UserService.GetSenderAddressDetailsEvent.Successful event)
    {
        // Drop replies that belong to an older request, so a stale response cannot overwrite what
        // a newer request displays.
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        this.displayAddressDetails(event.addressDetails);
    }
    
    @Override
    @m_2
    public void getSenderAddressDetailsBadRequestError(UserService.GetSenderAddressDetailsEvent.BadRequestError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        // The last two flags differ from the delete and set-primary errors, which pass false,
        // true; the fetch errors use true, false, and onSnackbarDidRetry reissues the fetch.
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @m_2
    public void getSenderAddressDetailsNotFoundError(UserService.GetSenderAddressDetailsEvent.NotFoundError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @m_2
    public void getSenderAddressDetailsNetworkError(UserService.GetSenderAddressDetailsEvent.NetworkError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @m_2
    public void getSenderAddressDetailsUnexpectedError(UserService.GetSenderAddressDetailsEvent.UnexpectedError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    /**
     * Display address details
     *
     * @param addressDetails Response object from server
     */
    private void displayAddressDetails(ReceiverAddressDetails addressDetails)
    {
        this.receiverAddressDetails = addressDetails;
        
        receiverView.setVisibility(View.VISIBLE);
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
        
        // Receiver addresses never offer the set-primary action, but they can always be deleted.
        setPrimaryContainerView.setVisibility(View.GONE);
        
        deleteContainerView.setVisibility(View.VISIBLE);
        
        scrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }
    
    @Override
    @m_2
    public void getReceiverAddressDetailsSuccessful(UserService.GetReceiverAddressDetailsEvent.Successful event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        this.displayAddressDetails(event.addressDetails);
    }
    
    @Override
    @m_2
    public void getReceiverAddressDetailsBadRequestError(UserService.GetReceiverAddressDetailsEvent.BadRequestError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @m_2
    public void getReceiverAddressDetailsNotFoundError(UserService.GetReceiverAddressDetailsEvent.NotFoundError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @m_2
    public void getReceiverAddressDetailsNetworkError(UserService.GetReceiverAddressDetailsEvent.NetworkError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    @m_2
    public void getReceiverAddressDetailsUnexpectedError(UserService.GetReceiverAddressDetailsEvent.UnexpectedError event)
    {
        if (requestCode != event.responseCode)
        {
            return;
        }
        
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }
    
    @Override
    public void confirmationDialogConfirmed(ConfirmationDialogFragment dialogFragment)
    {
        // Pops the confirmation dialog first, because it was added to the back stack on top of
        // this fragment.
        getFragmentManager().i();
        
        setPrimaryButton.setVisibility(View.INVISIBLE);
        setPrimaryContainerView.setAlpha(0.3f);
        deleteButton.setVisibility(View.INVISIBLE);
        deleteProgressBar.setVisibility(View.VISIBLE);
        
        // Delete reuses requestCode, so any fetch reply still in flight will no longer match and
        // is ignored. The delete handlers themselves do not compare codes.
        requestCode = System.currentTimeMillis();
        
        switch (mode)
        {
            case SENDER:
                // Sending lastUpdated from the loaded details assumes the fetch succeeded; the
                // delete button is only made visible by displayAddressDetails, which also sets
                // these fields.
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
        getFragmentManager().i();
    }
    
    @OnClick(R.id.address_details_delete_address_button)
    void deleteAddressButtonClicked(View view)
    {
        // Prevents a double tap from stacking two confirmation dialogs.
        UiUtil.temporarilyDisableClick(view);
        
        Bundle args = new Bundle();
        args.putString("message", confirmDeleteMessage);
        
        ConfirmationDialogFragment confirmationDialog = new ConfirmationDialogFragment();
        confirmationDialog.setArguments(args);
        confirmationDialog.setListener(this);
        
        o transaction = getFragmentManager().a();
        transaction.r(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        // The dialog is added over this fragment, not replacing it, so the details stay underneath
        // and the fragment keeps receiving events.
        transaction.d(R.id.main_fragment_container, confirmationDialog, ConfirmationDialogFragment.class.getSimpleName());
        // Back-stack entry lets the confirm, cancel and back actions close the dialog with a pop.
        transaction.g(ConfirmationDialogFragment.class.getSimpleName());
        transaction.i();
    }
    
    @Override
    @m_2
    public void deleteSenderAddressSuccessful(UserService.DeleteSenderAddressEvent.Successful event)
    {
        // Dispatch address deleted event
        AddressEvent.Deleted addressDeletedEvent = new AddressEvent.Deleted(customerId, addressId);
        
        // Tells other screens the address is gone before this screen closes, so they can drop it
        // from their lists.
        bus.k(addressDeletedEvent);
        
        // Close fragment
        getFragmentManager().i();
    }
    
    /**
     * Show error
     * @param error Error from the server
     */
    private void showDeleteAddressError(com.bralanor.model.response.Error error)
    {
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryContainerView.setAlpha(1f);
        deleteButton.setVisibility(View.VISIBLE);
        deleteProgressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, error, Snackbar.Message.ADDRESS_DELETE_ERROR, false, true);
    }
    
    @Override
    @m_2
    public void deleteSenderAddressBadRequestError(UserService.DeleteSenderAddressEvent.BadRequestError event)
    {
        showDeleteAddressError(event.error);
    }
    
    @Override
    @m_2
    public void deleteSenderAddressNetworkError(UserService.DeleteSenderAddressEvent.NetworkError event)
    {
        showDeleteAddressError(null);
    }
    
    @Override
    @m_2
    public void deleteSenderAddressNotFoundError(UserService.DeleteSenderAddressEvent.NotFoundError event)
    {
        showDeleteAddressError(null);
    }
    
    @Override
    @m_2
    public void deleteSenderAddressUnexpectedError(UserService.DeleteSenderAddressEvent.UnexpectedError event)
    {
        showDeleteAddressError(event.error);
    }
    
    @Override
    @m_2
    public void deleteReceiverAddressSuccessful(UserService.DeleteReceiverAddressEvent.Successful event)
    {
        // Dispatch address deleted event
        AddressEvent.Deleted addressDeletedEvent = new AddressEvent.Deleted(customerId, addressId);
        
        bus.k(addressDeletedEvent);
        
        // Close fragment
        getFragmentManager().i();
    }
    
    @Override
    @m_2
    public void deleteReceiverAddressBadRequestError(UserService.DeleteReceiverAddressEvent.BadRequestError event)
    {
        showDeleteAddressError(event.error);
    }
    
    @Override
    @m_2
    public void deleteReceiverAddressNetworkError(UserService.DeleteReceiverAddressEvent.NetworkError event)
    {
        showDeleteAddressError(null);
    }
    
    @Override
    @m_2
    public void deleteReceiverAddressNotFoundError(UserService.DeleteReceiverAddressEvent.NotFoundError event)
    {
        showDeleteAddressError(null);
    }
    
    @Override
    @m_2
    public void deleteReceiverAddressUnexpectedError(UserService.DeleteReceiverAddressEvent.UnexpectedError event)
    {
        showDeleteAddressError(event.error);
    }
    
    @OnClick(R.id.address_details_set_as_primary_address_button)
    void setPrimaryButtonClicked(View view)
    {
        // Briefly blocks repeated taps so a second request is not sent while the first is
        // starting.
        UiUtil.temporarilyDisableClick(view);
        
        // Change button states
        
        deleteButton.setVisibility(View.INVISIBLE);
        // Dims the delete row while the primary request runs so only one action looks available at
        // a time.
        deleteContainerView.setAlpha(0.3f);
        
        setPrimaryButton.setVisibility(View.INVISIBLE);
        setPrimaryProgressBar.setVisibility(View.VISIBLE);
        
        requestCode = System.currentTimeMillis();
        userService.setAddressAsPrimary(requestCode, customerId, addressId);
    }
    
    @Override
    @m_2
    public void setAddressAsPrimarySuccessful(UserService.SetAddressAsPrimaryEvent.Successful event)
    {
        // Once the address is primary the action is hidden, matching what a reload would show for
        // a primary address. The delete row is shown again, unlike a freshly loaded primary
        // address.
        setPrimaryContainerView.setVisibility(View.GONE);
    
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        // Show message
        
        showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.ADDRESS_SET_PRIMARY_SUCCESS, false, true);
    }
    
    @Override
    @m_2
    public void setAddressAsPrimaryNotFoundError(UserService.SetAddressAsPrimaryEvent.NotFoundError event)
    {
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }
    
    @Override
    @m_2
    public void setAddressAsPrimaryBadRequest(UserService.SetAddressAsPrimaryEvent.BadRequest event)
    {
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }
    
    @Override
    @m_2
    public void setAddressAsPrimaryNetworkError(UserService.SetAddressAsPrimaryEvent.NetworkError event)
    {
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }
    
    @Override
    @m_2
    public void setAddressAsPrimaryUnexpectedError(UserService.SetAddressAsPrimaryEvent.UnexpectedError event)
    {
        deleteButton.setVisibility(View.VISIBLE);
        deleteContainerView.setAlpha(1f);
        
        setPrimaryButton.setVisibility(View.VISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_NETWORK, false, true);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        
        UiUtil.setProgressBarColor(progressBar, gray124Color);
        UiUtil.setProgressBarColor(deleteProgressBar, whiteColor);
        
        // Both action spinners start hidden; only the delete spinner is recoloured white, while
        // the set-primary spinner keeps its default colour.
        deleteProgressBar.setVisibility(View.INVISIBLE);
        setPrimaryProgressBar.setVisibility(View.INVISIBLE);
        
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
        
        // Loading starts only after the views exist, because the request handlers update them.
        getAddressDetails();
    }
}
