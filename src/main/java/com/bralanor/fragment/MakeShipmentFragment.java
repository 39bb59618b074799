/*
 * Leads the user through choosing a sender address, a receiver address, a pickup date and a
 * shipment type, then hands them to the host activity through Listener. Address picks arrive as
 * event bus events and start a details request; each success places a map pin, updates camera and
 * route, and once both details exist requests shipment days for the first ViewPager page. Requests
 * carry a System.currentTimeMillis() code that most response handlers compare before acting. In
 * REPEAT mode onStart first loads repeat info, whose sender and then receiver addresses are
 * fetched. Failed requests leave an ERROR DataViewState that the snackbar retry paths re-run.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.ShipmentService.GetShipmentDaysEvent;
import com.bralanor.api.service.ShipmentService.GetShipmentRepeatInfoEvent;
import com.bralanor.api.service.UserService;
import com.bralanor.api.service.UserService.GetReceiverAddressDetailsEvent;
import com.bralanor.api.service.UserService.GetSenderAddressDetailsEvent;
import com.bralanor.event.AddressEvent;
import com.bralanor.event.LocationEvent;
import com.bralanor.location.LastLocationListener;
import com.bralanor.location.LocationCallbackListener;
import com.bralanor.location.LocationClient;
import com.bralanor.location.LocationRequest;
import com.bralanor.map.MapProvider;
import com.bralanor.model.domain.Address;
import com.bralanor.model.domain.DeliveredShipment;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.response.Error;
import com.bralanor.util.LayoutUtil;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.DataViewState;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment itself is the listener for layout, address details, shipment days, repeat info,
 * location and map callbacks, so all request state lives in this one instance.
 */
public class MakeShipmentFragment extends BaseFragment
        implements ViewTreeObserver.OnGlobalLayoutListener, UserService.GetSenderAddressDetailsEvent.Listener,
        UserService.GetReceiverAddressDetailsEvent.Listener, ShipmentService.GetShipmentDaysEvent.Listener,
        ShipmentService.GetShipmentRepeatInfoEvent.Listener, LocationCallbackListener, LastLocationListener,
        MapProvider.Listener {

    /**
     * NORMAL starts from addresses the user picks; REPEAT starts from the repeat info of
     * deliveredShipment, though a picked address still takes the place of the repeated one.
     */
    public enum Mode {
        NORMAL,
        REPEAT
    }

    /**
     * Delay, in milliseconds, between a date or type choice and the page switch it triggers.
     */
    private static final long PAGE_CHANGE_DELAY_MS = 350;

    /**
     * Zoom used by each single-point camera move; the two-address case fits bounds instead.
     */
    private static final float ZOOM = 18;

    /**
     * Colour of the route line drawn between the two address pins.
     */
    @BindColor(R.color.blue)
    int blueColor;

    /**
     * Text colour set on both address labels once details load, and on the receiver label after a
     * sender loads.
     */
    @BindColor(R.color.gray_80)
    int gray80Color;

    @BindColor(R.color.gray_151)
    int gray151Color;

    /**
     * Tint applied to the three progress bars in onViewCreated.
     */
    @BindColor(R.color.gray_124)
    int gray124Color;

    @BindColor(R.color.white)
    int whiteColor;

    /**
     * Used as the pager page margin, the address container's top margin and, times three, the
     * camera bounds padding; for a commonPadding of 16 px the bounds padding is 48 px.
     */
    @BindDimen(R.dimen.common_padding)
    int commonPadding;

    /**
     * Left and right pager padding; with clipping off, neighbouring pages show in this space.
     */
    @BindDimen(R.dimen.make_shipment_view_pager_padding)
    int viewPagerPadding;

    /**
     * Placeholder text restored on the receiver label when receiver details fail.
     */
    @BindString(R.string.make_shipment_select_receiver_address_title)
    String selectReceiverAddressTitle;

    /**
     * Placeholder text restored on the sender label when sender details fail.
     */
    @BindString(R.string.make_shipment_select_sender_address_title)
    String selectSenderAddressTitle;

    /**
     * Filled by the extra injector when that extra is present; getShipmentRepeatInfo reads its
     * sswDocId, so REPEAT mode needs it set.
     */
    DeliveredShipment deliveredShipment;

    /**
     * NORMAL is only the initial value; the extra injector requires a mode extra and overwrites
     * it.
     */
    Mode mode = Mode.NORMAL;

    @BindView(R.id.make_shipment_vw_root)
    View rootView;

    @BindView(R.id.make_shipment_vw_action_bar)
    View actionBarView;

    @BindView(R.id.make_shipment_vw_address_container)
    View addressContainerView;

    @BindView(R.id.make_shipment_pager)
    ViewPager viewPager;

    /**
     * Shown only while repeat info loads, while the address container is hidden.
     */
    @BindView(R.id.make_shipment_vw_repeat_info_prog_bar)
    ProgressBar repeatInfoProgressBar;

    /**
     * Each of these is shown while its details request runs, in place of that address's two text
     * views.
     */
    @BindView(R.id.make_shipment_vw_sender_address_prog_bar)
    ProgressBar senderAddressDetailsProgressBar;

    @BindView(R.id.make_shipment_vw_receiver_address_prog_bar)
    ProgressBar receiverAddressDetailsProgressBar;

    @BindView(R.id.make_shipment_txt_select_sender_address)
    TextView senderAddressTextView;

    @BindView(R.id.make_shipment_txt_sender_address_city_county)
    TextView senderAddressCityCountyTextView;

    @BindView(R.id.make_shipment_txt_select_receiver_address)
    TextView receiverAddressTextView;

    @BindView(R.id.make_shipment_txt_receiver_address_city_county)
    TextView receiverAddressCityCountyTextView;

    /**
     * Both are set in onAttach, and both refer to the same activity; the listener is that activity
     * cast to Listener.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Listener> listenerWeakReference;

    /**
     * None of these four are assigned in this class; each use assumes they are set before the view
     * is created.
     */
    LocationClient locationClient;

    ShipmentService shipmentService;

    UserService userService;

    MapProvider mapProvider;

    /**
     * Created in onViewCreated and dropped in onDestroyView; the days handlers reach its
     * daysPageViewHolder, which is null while that page is not instantiated.
     */
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Keeps the map fragment.
     */
    private Fragment mapFragment;

    /**
     * Keeps the current sender address.
     */
    private Address senderAddress;

    /**
     * Keeps the current receiver address.
     */
    private Address receiverAddress;

    /**
     * Keeps the sender address marker id. It is required to remove the marker from the map.
     */
    private String senderAddressMarkerId;

    /**
     * Keeps the receiver address marker id. It is required to remove the marker from the map.
     */
    private String receiverAddressMarkerId;

    /**
     * Keeps the user location marker id. It is required to remove marker if it is exist.
     */
    private String userLocationMarkerId;

    /**
     * Set when the first global layout is done. Camera moves wait for it.
     */
    private boolean globalLayoutDone = false;

    /**
     * Last known user location. Used to move the camera when no address is selected.
     */
    private Double userLocationLatitude = null;
    /**
     * Both stay null until the first location fix and are set together, so updateCamera checks
     * only the latitude.
     */
    private Double userLocationLongitude = null;

    /**
     * Keeps the route line id on the map.
     */
    private String routeLineId;

    /**
     * Code for the get address details request.
     */
    private long senderAddressDetailsRequestCode;
    /**
     * Receiver counterpart of the sender code; each new request overwrites it, so replies to an
     * earlier pick are dropped.
     */
    private long receiverAddressDetailsRequestCode;

    /**
     * Matches permission result events to the check started by the latest onStart.
     */
    private long locationPermissionRequestCode = 0;

    /**
     * Keeps the current status of the sender address details. If it is an error, fragment can
     * handle the info snack bar retry button.
     */
    private DataViewState senderAddressDetailsState = null;

    /**
     * Keeps the current status of the receiver address details. If it is an error, fragment can
     * handle the info snack bar retry button.
     */
    private DataViewState receiverAddressDetailsState = null;

    /**
     * Shows the days page's error layout and an error snackbar; error is null for not-found and
     * network failures.
     */
    private void displayWorkingDaysError(Error error) {
        viewPagerAdapter.daysPageViewHolder.displayErrorState();
        showSnackbar(Snackbar.Type.ERROR, error, Snackbar.Message.PICKUP_REQUEST_WORKING_DAYS_ERROR, true, false);
    }

    /**
     * Navigates to the first page.
     */
    private void showDatesPageForParcel() {
        // Page 0 is the days page in ViewPagerAdapter.
        viewPager.setCurrentItem(0);
    }

    /**
     * Navigates to the first page.
     */
    private void showDatesPage() {
        viewPager.setCurrentItem(0);
    }

    /**
     * Moves map camera to the sender address.
     */
    private void moveCameraToSenderAddress() {
        // Reads senderAddressDetails when the posted call runs, so it must still be non-null by
        // then.
        mapProvider.updateCamera(senderAddressDetails.latitude, senderAddressDetails.longitude, ZOOM);
    }

    /**
     * Moves map camera to user location.
     */
    private void moveCameraToUserLocation() {
        // The boxed Doubles unbox here; updateCamera posts this only after checking that the
        // latitude is set.
        mapProvider.updateCamera(this.userLocationLatitude, this.userLocationLongitude, ZOOM);
    }

    /**
     * Moves map camera to receiver address.
     */
    private void moveCameraToReceiverAddress() {
        mapProvider.updateCamera(receiverAddressDetails.latitude, receiverAddressDetails.longitude, ZOOM);
    }

    /**
     * Moves the map camera to bounds of the sender and receiver addresses.
     */
    private void fitCameraToAddresses() {
        // Bounds padding is three times commonPadding, giving the two pins room inside the map
        // edges.
        mapProvider.updateCameraToBounds(
                senderAddressDetails.latitude,
                senderAddressDetails.longitude,
                receiverAddressDetails.latitude,
                receiverAddressDetails.longitude,
                commonPadding * 3
        );
    }

    /**
     * Updates the user location marker.
     */
    private void updateUserLocationMarker(Location location) {

        // Remove the current user location marker.
        if (userLocationMarkerId != null) {
            // Removing the old marker first keeps a single user location marker on the map.
            mapProvider.removeMarker(userLocationMarkerId);
        }

        // Add the current user location marker.
        userLocationMarkerId = mapProvider.addMarker(
                location.getLatitude(),
                location.getLongitude(),
                0.5f,
                0.5f,
                R.drawable.common_my_location_icon
        );

        // Stored after the marker so updateCamera below can fall back to this point when no
        // address details exist.
        this.userLocationLatitude = location.getLatitude();
        this.userLocationLongitude = location.getLongitude();

        updateCamera();
    }

    /**
     * Updates the map camera position.
     */
    private void updateCamera() {

        // Cases run in order: sender only, receiver only, both, then neither; each single-address
        // case also removes any route line, since a route needs both ends.
        if (senderAddressDetails != null && receiverAddressDetails == null) {

            if (routeLineId != null) {
                mapProvider.removeLine(routeLineId);
            }

            // Move the camera to the sender address. It is possible that camera is not
            // ready when the fragment is creating. In this case, wait for the global layout.
            if (globalLayoutDone) {
                // Posted on rootView so the move runs after pending view work; before the first
                // global layout it is skipped, and onGlobalLayout moves the camera to its default
                // instead.
                rootView.post(this::moveCameraToSenderAddress);
            }
            return;
        }

        if (senderAddressDetails == null && receiverAddressDetails != null) {

            if (routeLineId != null) {
                mapProvider.removeLine(routeLineId);
            }

            // Move the camera to the receiver address. It is possible that camera is not
            // ready when the fragment is creating. In this case, wait for the global layout.
            if (globalLayoutDone) {
                rootView.post(this::moveCameraToReceiverAddress);
            }
            return;
        }

        // Both details are set here because the single-address cases returned above; the camera
        // fits both pins and the old route line is replaced, so at most one route is on the map
        // and its id is kept for the next removal.
        if (senderAddressDetails != null) {
            // Move the camera to the bounds of the sender and receiver.
            rootView.post(this::fitCameraToAddresses);

            // Update the route.
            if (routeLineId != null) {
                mapProvider.removeLine(routeLineId);
            }

            // Update the route line.
            routeLineId = mapProvider.addLine(
                    10,
                    true,
                    blueColor,
                    senderAddressDetails.latitude,
                    senderAddressDetails.longitude,
                    receiverAddressDetails.latitude,
                    receiverAddressDetails.longitude
            );
            return;
        }

        // Move the camera to the user location if possible.
        if (userLocationLatitude != null && globalLayoutDone) {
            // With no address details, the camera moves to the user location after 200 ms, once
            // layout is done.
            rootView.postDelayed(this::moveCameraToUserLocation, 200);
        }
    }

    /**
     * Handles the sender address error.
     */
    private void senderAddressError(Error error) {
        // ERROR lets a snackbar retry re-request, and clearing the details makes updateCamera and
        // getShipmentDays treat the sender as unset.
        this.senderAddressDetailsState = DataViewState.ERROR;
        senderAddressDetails = null;
        senderAddressTextView.setText(selectSenderAddressTitle);
        senderAddressTextView.setVisibility(View.VISIBLE);
        senderAddressCityCountyTextView.setVisibility(View.GONE);
        senderAddressDetailsProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }

    /**
     * Handles the receiver address error.
     */
    private void receiverAddressError(Error error) {
        // Receiver mirror of senderAddressError; clearing the details makes updateCamera treat the
        // receiver as unset.
        this.receiverAddressDetailsState = DataViewState.ERROR;
        receiverAddressDetails = null;
        receiverAddressTextView.setText(selectReceiverAddressTitle);
        receiverAddressTextView.setVisibility(View.VISIBLE);
        receiverAddressCityCountyTextView.setVisibility(View.GONE);
        receiverAddressDetailsProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, error, Snackbar.Message.ADDRESS_DETAILS_ERROR, true, false);
    }

    /**
     * Fetches the details of the sender address.
     */
    private void getSenderAddressDetails() {

        // Hide sender address.
        senderAddressTextView.setVisibility(View.GONE);
        senderAddressCityCountyTextView.setVisibility(View.GONE);

        senderAddressDetailsProgressBar.setVisibility(View.VISIBLE);

        // A new code per request means replies to an earlier request fail the code check in the
        // handlers and are ignored.
        senderAddressDetailsRequestCode = System.currentTimeMillis();

        // In REPEAT, shipmentRepeatInfo must already be loaded. In NORMAL, senderAddress must be
        // set, or this throws. An address the user picked takes the place of the repeated one.
        switch (senderAddress != null ? Mode.NORMAL : mode) {

            // The NORMAL branch also runs in REPEAT mode once the user has picked a sender.
            case NORMAL: {
                userService.getSenderAddressDetails(
                        senderAddressDetailsRequestCode,
                        senderAddress.customerId,
                        senderAddress.addressId
                );
                break;
            }

            case REPEAT: {
                userService.getSenderAddressDetails(
                        senderAddressDetailsRequestCode,
                        shipmentRepeatInfo.senderCustId,
                        shipmentRepeatInfo.senderAddressId
                );
                break;
            }
        }
    }

    /**
     * Fetches the details of the receiver address.
     */
    private void getReceiverAddressDetails() {

        // Hide receiver address.
        receiverAddressTextView.setVisibility(View.GONE);
        receiverAddressCityCountyTextView.setVisibility(View.GONE);

        receiverAddressDetailsProgressBar.setVisibility(View.VISIBLE);

        receiverAddressDetailsRequestCode = System.currentTimeMillis();

        // As for the sender, an address the user picked takes the place of the repeated one.
        switch (receiverAddress != null ? Mode.NORMAL : mode) {

            case NORMAL: {
                userService.getReceiverAddressDetails(
                        receiverAddressDetailsRequestCode,
                        receiverAddress.customerId,
                        receiverAddress.addressId
                );

                break;
            }

            // Repeat info supplies the consignee ids as the receiver address.
            case REPEAT: {
                userService.getReceiverAddressDetails(
                        receiverAddressDetailsRequestCode,
                        shipmentRepeatInfo.consigneeCustId,
                        shipmentRepeatInfo.consigneeAddressId
                );
                break;
            }
        }

    }

    /**
     * Shows the shipment type slider page.
     */
    private void showShipmentTypePage() {
        // Page 1 is the shipment type page.
        viewPager.setCurrentItem(1);
    }

    /**
     * Called when the user selects a date from the slider.
     */
    private void onDateSelected() {
        // Posted with PAGE_CHANGE_DELAY_MS after the days page has redrawn with the new selection.
        rootView.postDelayed(this::showShipmentTypePage, PAGE_CHANGE_DELAY_MS);
    }

    /**
     * Called when the user selects the document shipment type.
     */
    private void onDocumentShipmentTypeSelected() {

        // A type choice before any date sends the user back to the days page and shows a warning
        // instead of notifying the listener.
        if (selectedShipmentDate == null) {
            rootView.postDelayed(this::showDatesPage, PAGE_CHANGE_DELAY_MS);
            showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.MAKE_SHIPMENT_SELECT_DATE_WARNING, false, true);
            return;
        }

        // shipmentRepeatInfo is passed as it stands; it stays null in NORMAL mode because only the
        // repeat info success handler sets it.
        listenerWeakReference.get().onDocumentShipmentTypeSelected(this,
                senderAddressDetails,
                receiverAddressDetails,
                shipmentRepeatInfo,
                selectedShipmentDate
        );
    }

    /**
     * Called when the user selects the parcel shipment type.
     */
    private void onParcelShipmentTypeSelected() {

        // Same date check as the document path, with the same return to the days page.
        if (selectedShipmentDate == null) {
            rootView.postDelayed(this::showDatesPageForParcel, PAGE_CHANGE_DELAY_MS);
            showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.MAKE_SHIPMENT_SELECT_DATE_WARNING, false, true);
            return;
        }

        listenerWeakReference.get().onParcelShipmentTypeSelected(this,
                senderAddressDetails,
                receiverAddressDetails,
                shipmentRepeatInfo,
                selectedShipmentDate
        );
    }

    /**
     * The days page holder receives this same list instance, so clearing it here also empties the
     * holder's dates.
     */
    private List<LocalDate> shipmentDates = new ArrayList<>();

    /**
     * Set to ERROR by each days failure so onSnackbarDidRetry requests the days again.
     */
    private DataViewState workingDaysState = null;
    /**
     * Set by the day buttons to an element of shipmentDates and reset to null by each new days
     * request.
     */
    private LocalDate selectedShipmentDate = null;
    private long requestDaysRequestCode;

    /**
     * Fetches the customer's working days.
     */
    void getShipmentDays() {

        // Days need the sender details. A later sender success requests them again.
        if (senderAddressDetails == null) {
            return;
        }

        // The pager starts INVISIBLE in onViewCreated and appears with the first days request.
        viewPager.setVisibility(View.VISIBLE);
        viewPagerAdapter.daysPageViewHolder.displayLoadingState();

        // Clearing the dates and the selection means each new sender or receiver needs a fresh
        // date choice.
        shipmentDates.clear();
        selectedShipmentDate = null;

        requestDaysRequestCode = System.currentTimeMillis();

        // Only the sender details go into the request; the receiver matters here only as a trigger
        // for this call.
        shipmentService.getShipmentDays(requestDaysRequestCode, senderAddressDetails.customerId, senderAddressDetails.addressId);
    }

    @Override
    @Subscribe
    public void getShipmentDaysSuccessful(GetShipmentDaysEvent.Successful successful) {

        // Replies to an older request are dropped; for example, a reply carrying code 1000 is
        // ignored after a newer request has set 1500.
        if (requestDaysRequestCode != successful.responseCode) {
            return;
        }

        // Added to the list cleared when the request was made; displayDays reads entries 0 and 1,
        // so the reply needs at least two dates.
        shipmentDates.addAll(successful.dates);

        viewPagerAdapter.daysPageViewHolder.dates = shipmentDates;
        viewPagerAdapter.daysPageViewHolder.displayDays();

        // Returns to the days page so the new dates are in view.
        viewPager.setCurrentItem(0);
    }

    @Override
    @Subscribe
    public void getShipmentDaysNotFoundError(GetShipmentDaysEvent.NotFoundError daysNotFoundError) {
        if (requestDaysRequestCode != daysNotFoundError.responseCode) {
            return;
        }
        // Not-found carries no error object, so the snackbar gets null here.
        this.workingDaysState = DataViewState.ERROR;
        displayWorkingDaysError(null);
    }

    @Override
    @Subscribe
    public void getShipmentDaysBadRequestError(GetShipmentDaysEvent.BadRequestError daysBadRequestError) {
        if (requestDaysRequestCode != daysBadRequestError.responseCode) {
            return;
        }
        this.workingDaysState = DataViewState.ERROR;
        displayWorkingDaysError(daysBadRequestError.error);
    }

    @Override
    @Subscribe
    public void getShipmentDaysNetworkError(GetShipmentDaysEvent.NetworkError daysNetworkError) {
        if (requestDaysRequestCode != daysNetworkError.responseCode) {
            return;
        }
        this.workingDaysState = DataViewState.ERROR;
        displayWorkingDaysError(null);
    }

    @Override
    @Subscribe
    public void getShipmentDaysUnexpectedError(GetShipmentDaysEvent.UnexpectedError daysUnexpectedError) {
        if (requestDaysRequestCode != daysUnexpectedError.responseCode) {
            return;
        }
        this.workingDaysState = DataViewState.ERROR;
        displayWorkingDaysError(daysUnexpectedError.error);
    }

    private ShipmentRepeatInfo shipmentRepeatInfo;

    private long shipmentRepeatInfoRequestCode = 0;

    /**
     * Keeps the current status of the shipment repeat info request.
     * If it is an error, fragment can handle the info snack bar retry button.
     */
    private DataViewState shipmentRepeatInfoState = DataViewState.SHOULD_RELOAD;

    /**
     * Fetches the user's repeat shipment info.
     */
    private void getShipmentRepeatInfo() {
        // onStart requests again whenever the state is not LOADED, and that includes LOADING.
        shipmentRepeatInfoState = DataViewState.LOADING;
        shipmentRepeatInfoRequestCode = System.currentTimeMillis();

        // The address container stays hidden until repeat info arrives, since the addresses it
        // shows come from that info.
        addressContainerView.setVisibility(View.GONE);
        repeatInfoProgressBar.setVisibility(View.VISIBLE);
        shipmentService.getShipmentRepeatInfo(shipmentRepeatInfoRequestCode, deliveredShipment.sswDocId);
    }

    @Override
    @Subscribe
    public void getShipmentRepeatInfoSuccessful(GetShipmentRepeatInfoEvent.Successful successful) {
        if (shipmentRepeatInfoRequestCode != successful.responseCode) {
            return;
        }
        // LOADED stops onStart from reloading the info on later starts.
        shipmentRepeatInfoState = DataViewState.LOADED;
        addressContainerView.setVisibility(View.VISIBLE);
        repeatInfoProgressBar.setVisibility(View.GONE);

        // Stored before getSenderAddressDetails because its REPEAT branch reads it; the receiver
        // request then follows from the sender success handler.
        shipmentRepeatInfo = successful.response;
        getSenderAddressDetails();
    }

    @Override
    @Subscribe
    public void getShipmentRepeatInfoBadRequestError(GetShipmentRepeatInfoEvent.BadRequestError badRequestError) {
        // Each repeat info error sets ERROR, so both snackbar paths call getShipmentRepeatInfo
        // again.
        shipmentRepeatInfoState = DataViewState.ERROR;
        repeatInfoProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, badRequestError.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentRepeatInfoNotFoundError(GetShipmentRepeatInfoEvent.NotFoundError notFoundError) {
        shipmentRepeatInfoState = DataViewState.ERROR;
        repeatInfoProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentRepeatInfoNetworkError(GetShipmentRepeatInfoEvent.NetworkError networkError) {
        shipmentRepeatInfoState = DataViewState.ERROR;
        repeatInfoProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentRepeatInfoUnexpectedError(GetShipmentRepeatInfoEvent.UnexpectedError unexpectedError) {
        shipmentRepeatInfoState = DataViewState.ERROR;
        repeatInfoProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, unexpectedError.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
    }

    /**
     * Marks the global layout as done and moves the map camera to its default position.
     */
    @Override
    public void onGlobalLayout() {
        // Set before the default move, because updateCamera skips single-point moves until this is
        // true.
        this.globalLayoutDone = true;
        mapProvider.updateCameraToDefault();
        // Removed after the first call, so later layouts do not reset the camera to its default.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @OnClick(R.id.make_shipment_btn_select_sender_address)
    void selectSenderAddressButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // The receiver address, possibly null, is passed as the one to leave out of the sender
        // list.
        listenerWeakReference.get().onSelectSenderAddressButtonClicked(this, receiverAddress);
    }

    @OnClick(R.id.make_shipment_btn_select_receiver_address)
    void selectReceiverAddressButtonClicked(View view) {

        // Receiver choice waits for a sender pick; in REPEAT mode the repeated sender alone does
        // not count, since senderAddress stays null until the user picks one.
        if (senderAddress == null) {
            // Sender address is not selected yet.
            return;
        }

        // Temporarily disable the click listeners.
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onSelectReceiverAddressButtonClicked(this, senderAddress);
    }

    @Subscribe
    public void onSenderAddressSelected(AddressEvent.SenderAddressSelected addressSelectedEvent) {

        // Check whether the sender address is updated or not.
        if (senderAddress != null) {
            // Picking the same customerId and addressId again skips the reload and only updates
            // the camera.
            if (senderAddress.customerId == addressSelectedEvent.address.customerId
                    && senderAddress.addressId == addressSelectedEvent.address.addressId) {
                updateCamera();
                return;
            }
        }

        this.senderAddress = addressSelectedEvent.address;
        // Details are cleared before the request, so updateCamera and getShipmentDays treat the
        // sender as unset until the reply arrives.
        this.senderAddressDetails = null;

        // The old pin goes now; the success handler adds the new one.
        if (senderAddressMarkerId != null) {
            mapProvider.removeMarker(senderAddressMarkerId);
        }

        getSenderAddressDetails();
    }

    @Subscribe
    public void onReceiverAddressSelected(AddressEvent.ReceiverAddressSelected addressSelectedEvent) {

        // Check whether the receiver address is updated or not.
        if (receiverAddress != null) {
            if (receiverAddress.customerId == addressSelectedEvent.address.customerId
                    && receiverAddress.addressId == addressSelectedEvent.address.addressId) {
                updateCamera();
                return;
            }
        }

        this.receiverAddress = addressSelectedEvent.address;
        this.receiverAddressDetails = null;

        if (receiverAddressMarkerId != null) {
            mapProvider.removeMarker(receiverAddressMarkerId);
        }

        getReceiverAddressDetails();
    }

    private SenderAddressDetails senderAddressDetails;

    @Override
    @Subscribe
    public void getSenderAddressDetailsSuccessful(GetSenderAddressDetailsEvent.Successful successful) {

        // A reply to an earlier pick or an earlier retry is ignored here.
        if (senderAddressDetailsRequestCode != successful.responseCode) {
            return;
        }

        this.senderAddressDetailsState = DataViewState.LOADED;
        this.senderAddressDetails = successful.addressDetails;

        senderAddressTextView.setTextColor(gray80Color);
        senderAddressTextView.setText(this.senderAddressDetails.shortName);
        senderAddressCityCountyTextView.setText(
                String.format(LocaleUtil.getTurkishLocale(), "%s / %s", this.senderAddressDetails.countyName, this.senderAddressDetails
                        .cityName));
        senderAddressTextView.setVisibility(View.VISIBLE);
        senderAddressCityCountyTextView.setVisibility(View.VISIBLE);
        senderAddressDetailsProgressBar.setVisibility(View.GONE);

        if (senderAddressMarkerId != null) {
            mapProvider.removeMarker(senderAddressMarkerId);
        }

        // The marker id is kept so the next pick or reload can remove this pin.
        senderAddressMarkerId = mapProvider.addMarker(
                senderAddressDetails.latitude,
                senderAddressDetails.longitude,
                0.5f,
                0.85f,
                R.drawable.gonderi_yap_map_pin_icon_orange
        );

        // Runs after the details field is set, so updateCamera already sees the new sender.
        updateCamera();

        // Reset the receiver address text view color.
        receiverAddressTextView.setTextColor(gray80Color);

        // If the receiver loaded first, this is the point where both details exist, so the days
        // are requested here.
        if (receiverAddressDetails != null) {
            getShipmentDays();
        }

        // In REPEAT mode the receiver request starts only after the sender succeeds, so the
        // receiver success, which calls getShipmentDays, finds sender details set; each sender
        // reload in REPEAT also reloads the receiver.
        if (mode.equals(Mode.REPEAT)) {
            getReceiverAddressDetails();
        }

    }

    @Override
    @Subscribe
    public void getSenderAddressDetailsNotFoundError(GetSenderAddressDetailsEvent.NotFoundError notFoundError) {

        if (senderAddressDetailsRequestCode != notFoundError.responseCode) {
            return;
        }
        // Not-found and network errors carry no error object, so the snackbar gets null.
        senderAddressError(null);
    }

    @Override
    @Subscribe
    public void getSenderAddressDetailsBadRequestError(GetSenderAddressDetailsEvent.BadRequestError badRequestError) {

        if (senderAddressDetailsRequestCode != badRequestError.responseCode) {
            return;
        }
        // Bad-request and unexpected errors pass the server error on to the snackbar.
        senderAddressError(badRequestError.error);
    }

    @Override
    @Subscribe
    public void getSenderAddressDetailsNetworkError(GetSenderAddressDetailsEvent.NetworkError networkError) {

        if (senderAddressDetailsRequestCode != networkError.responseCode) {
            return;
        }
        senderAddressError(null);
    }

    @Override
    @Subscribe
    public void getSenderAddressDetailsUnexpectedError(GetSenderAddressDetailsEvent.UnexpectedError unexpectedError) {

        if (senderAddressDetailsRequestCode != unexpectedError.responseCode) {
            return;
        }
        senderAddressError(unexpectedError.error);
    }

    private ReceiverAddressDetails receiverAddressDetails;

    @Override
    @Subscribe
    public void getReceiverAddressDetailsSuccessful(GetReceiverAddressDetailsEvent.Successful successful) {

        if (receiverAddressDetailsRequestCode != successful.responseCode) {
            return;
        }

        // LOADED means the retry paths skip the receiver from now on.
        this.receiverAddressDetailsState = DataViewState.LOADED;
        this.receiverAddressDetails = successful.addressDetails;

        receiverAddressTextView.setTextColor(gray80Color);
        receiverAddressTextView.setText(this.receiverAddressDetails.shortName);
        receiverAddressCityCountyTextView.setText(
                String.format(LocaleUtil.getTurkishLocale(), "%s / %s", this.receiverAddressDetails.countyName, this
                        .receiverAddressDetails.cityName)
        );
        receiverAddressTextView.setVisibility(View.VISIBLE);
        receiverAddressCityCountyTextView.setVisibility(View.VISIBLE);
        receiverAddressDetailsProgressBar.setVisibility(View.GONE);

        if (receiverAddressMarkerId != null) {
            mapProvider.removeMarker(receiverAddressMarkerId);
        }

        receiverAddressMarkerId = mapProvider.addMarker(
                receiverAddressDetails.latitude,
                receiverAddressDetails.longitude,
                0.5f,
                0.85f,
                R.drawable.gonderi_yap_map_pin_icon_blue
        );

        updateCamera();

        // Once a receiver loads, the address container moves from the bottom of the parent to
        // below the action bar; addRule with 0 removes ALIGN_PARENT_BOTTOM.
        RelativeLayout.LayoutParams addressContainerViewLayoutParams =
                (RelativeLayout.LayoutParams) addressContainerView.getLayoutParams();

        addressContainerViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        addressContainerViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.make_shipment_vw_action_bar);

        // Margins change to match: commonPadding on top and none at the bottom.
        LayoutUtil.setMarginTop(addressContainerView, commonPadding);
        LayoutUtil.setMarginBottom(addressContainerView, 0);

        // getShipmentDays returns at once if the sender details are still missing, and the later
        // sender success requests the days instead.
        getShipmentDays();
    }

    @Override
    @Subscribe
    public void getReceiverAddressDetailsNotFoundError(GetReceiverAddressDetailsEvent.NotFoundError notFoundError) {

        if (receiverAddressDetailsRequestCode != notFoundError.responseCode) {
            return;
        }
        receiverAddressError(null);
    }

    @Override
    @Subscribe
    public void getReceiverAddressDetailsBadRequestError(GetReceiverAddressDetailsEvent.BadRequestError badRequestError) {

        if (receiverAddressDetailsRequestCode != badRequestError.responseCode) {
            return;
        }
        receiverAddressError(badRequestError.error);
    }

    @Override
    @Subscribe
    public void getReceiverAddressDetailsNetworkError(GetReceiverAddressDetailsEvent.NetworkError networkError) {

        if (receiverAddressDetailsRequestCode != networkError.responseCode) {
            return;
        }
        receiverAddressError(null);
    }

    @Override
    @Subscribe
    public void getReceiverAddressDetailsUnexpectedError(GetReceiverAddressDetailsEvent.UnexpectedError unexpectedError) {

        if (receiverAddressDetailsRequestCode != unexpectedError.responseCode) {
            return;
        }

        receiverAddressError(unexpectedError.error);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement Listener fails the cast, and the exception is
            // replaced with a RuntimeException, so attaching fails.
            this.activityWeakReference = new WeakReference<>(activity);
            this.listenerWeakReference = new WeakReference<>((Listener) activity);

        } catch (Exception ex) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onLocationChanged(Location location) {

        // Update the user location marker with a short delay.
        rootView.postDelayed(() -> updateUserLocationMarker(location), 100);
    }

    @Override
    public void onLastLocationSuccess(Location location) {

        // A null last location only triggers a warning; the updates requested alongside it keep
        // running and can still reach onLocationChanged.
        if (location == null) {
            showSnackbar(
                    Snackbar.Type.WARNING,
                    null,
                    Snackbar.Message.COMMON_LOCATION_SERVICES_GOOGLE_API_ERROR,
                    false,
                    true
            );
            return;
        }

        // Routed through onLocationChanged so the marker update gets the same posted delay.
        onLocationChanged(location);

        // User location retrieved. Do not request for user location updates for the
        // current fragment.
        locationClient.removeLocationUpdates();
    }

    @Override
    public void onLastLocationFailure(Exception exception) {
        // Failure stops the periodic updates as well, then shows a warning.
        locationClient.removeLocationUpdates();
        showSnackbar(
                Snackbar.Type.WARNING,
                null,
                Snackbar.Message.COMMON_LOCATION_SERVICES_GOOGLE_API_ERROR,
                false,
                true
        );
    }

    @Override
    public void onLocationError() {
        // Only a warning; location updates are left running.
        showSnackbar(
                Snackbar.Type.WARNING,
                null,
                Snackbar.Message.COMMON_LOCATION_SERVICES_TURNED_OFF_ERROR,
                false,
                true
        );
    }

    @Override
    protected void onSnackbarDidRetry() {
        // Each failed request is retried at once, in the order sender, receiver, days, repeat
        // info.
        super.onSnackbarDidRetry();

        // Check the sender address state. If it is an error, try to get the
        // sender address details.
        if (senderAddressDetailsState != null && senderAddressDetailsState.equals(DataViewState.ERROR)) {
            getSenderAddressDetails();
        }

        // Check the receiver address state. If it is an error, try to get the
        // receiver address details.
        if (receiverAddressDetailsState != null && receiverAddressDetailsState.equals(DataViewState.ERROR)) {
            getReceiverAddressDetails();
        }

        // The days retry does nothing inside getShipmentDays while sender details are missing.
        if (workingDaysState != null && workingDaysState.equals(DataViewState.ERROR)) {
            getShipmentDays();
        }

        if (shipmentRepeatInfoState != null && shipmentRepeatInfoState.equals(DataViewState.ERROR)) {
            getShipmentRepeatInfo();
        }
    }

    @Override
    public void snackbarClicked(View view) {
        super.snackbarClicked(view);

        // Check the sender address state.
        if (senderAddressDetailsState != null && senderAddressDetailsState.equals(DataViewState.ERROR)) {
            // Unlike onSnackbarDidRetry, only the first failed request in the order sender,
            // receiver, repeat info is retried per click.
            getSenderAddressDetails();
            return;
        }

        // Check the receiver address state.
        if (receiverAddressDetailsState != null && receiverAddressDetailsState.equals(DataViewState.ERROR)) {
            getReceiverAddressDetails();
            return;
        }

        if (shipmentRepeatInfoState != null && shipmentRepeatInfoState.equals(DataViewState.ERROR)) {
            getShipmentRepeatInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A fresh code per start, checked by the permission event handlers, means results for an
        // earlier start are ignored.
        locationPermissionRequestCode = System.currentTimeMillis();

        // Check the location permission.
        listenerWeakReference.get().onCheckLocationPermission(this, locationPermissionRequestCode);

        // Repeat info reloads on every start until it has loaded once, for example after an error
        // or after a stop while loading.
        if (mode.equals(Mode.REPEAT) && !DataViewState.LOADED.equals(shipmentRepeatInfoState)) {
            getShipmentRepeatInfo();
        }
    }

    @Subscribe
    public void locationPermissionGranted(LocationEvent.LocationPermissionGranted locationPermissionGranted) {

        if (locationPermissionRequestCode != locationPermissionGranted.responseCode) {
            return;
        }

        // Both the cached location and periodic updates are requested; the first non-null last
        // location stops the updates.
        locationClient.getLastLocation(getActivity(), this);
        locationClient.requestLocationUpdates(new LocationRequest(1000, 2000), this);
    }

    @Subscribe
    public void locationPermissionDenied(LocationEvent.LocationPermissionDenied locationPermissionDenied) {

        if (locationPermissionRequestCode != locationPermissionDenied.responseCode) {
            return;
        }

        // Without location the camera still moves to any loaded addresses.
        updateCamera();

        showSnackbar(
                Snackbar.Type.WARNING,
                null,
                Snackbar.Message.COMMON_LOCATION_SERVICES_PERMISSION_ERROR,
                false,
                true
        );
    }

    @Override
    public void onStop() {
        // No need to continue to get location updates here.
        locationClient.removeLocationUpdates();
        super.onStop();
    }

    /**
     * These map callbacks have empty bodies here.
     */
    @Override
    public void onMapReady(MapProvider mapService) {

    }

    @Override
    public void onCameraMove(double cameraLatitude, double cameraLongitude) {

    }

    @Override
    public void onMarkerClick(String markerId) {

    }

    @Override
    public void onInfoWindowClick(String markerId) {

    }

    @Override
    public void onInfoWindowClose(String markerId) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The three progress bars share the gray124 tint.
        UiUtil.setProgressBarColor(senderAddressDetailsProgressBar, gray124Color);
        UiUtil.setProgressBarColor(receiverAddressDetailsProgressBar, gray124Color);
        UiUtil.setProgressBarColor(repeatInfoProgressBar, gray124Color);

        // Hide the city / county texts until the address details are loaded.
        senderAddressCityCountyTextView.setVisibility(View.GONE);
        receiverAddressCityCountyTextView.setVisibility(View.GONE);

        // The adapter holds the activity and this fragment only weakly; the ViewPager creates its
        // pages later, so daysPageViewHolder can still be null right after this.
        viewPagerAdapter = new ViewPagerAdapter(this.activityWeakReference.get(), this);
        // Turning off clipping and padding both sides lets neighbouring pages show at the edges,
        // separated by commonPadding.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(viewPagerPadding, 0, viewPagerPadding, 0);
        viewPager.setPageMargin(commonPadding);
        viewPager.setAdapter(viewPagerAdapter);
        // INVISIBLE rather than GONE, until getShipmentDays first makes it visible.
        viewPager.setVisibility(View.INVISIBLE);

        // Setup map.
        mapFragment = mapProvider.setup(this);

        // The map fragment returned by setup is added as a child fragment, so it lives inside this
        // fragment and is removed in onDestroyView.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.make_shipment_vw_map_container, mapFragment);
        transaction.commit();

        // Camera moves wait for the first call of this listener.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    @OnClick(R.id.make_shipment_btn_back)
    void backButtonClicked(View view) {
        // Temporarily disable the click listeners.
        UiUtil.temporarilyDisableClick(view);

        // Go back to the previous fragment.
        getFragmentManager().popBackStack();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_make_shipment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter goes with the view, and the next onViewCreated creates a new one.
        viewPager.setAdapter(null);
        viewPagerAdapter = null;

        if (mapFragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(mapFragment);
            // commitAllowingStateLoss lets the removal go ahead even after state has been saved,
            // where commit would throw.
            transaction.commitAllowingStateLoss();
            mapFragment = null;
        }

        // The provider is torn down with the view, and setup builds a new map the next time the
        // view is created.
        mapProvider.destroy();

    }

    /**
     * Serves two fixed pages, days at 0 and shipment type at 1, and keeps the holder of each live
     * page so the fragment can update it.
     */
    public static class ViewPagerAdapter extends PagerAdapter {

        private final WeakReference<Context> contextWeakReference;
        private final WeakReference<MakeShipmentFragment> fragmentWeakReference;

        public ViewPagerAdapter(Context context, MakeShipmentFragment fragment) {
            contextWeakReference = new WeakReference<>(context);
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public int getCount() {
            // Always two; instantiateItem throws for any other position.
            return 2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

            // Release the page view holder reference.
            if (position == 0) {
                // Holders follow their page's life, so each is null once the pager destroys that
                // page; the fragment's days handlers expect the days holder to exist.
                daysPageViewHolder = null;
            } else if (position == 1) {
                shipmentTypePageViewHolder = null;
            }
        }

        private DaysPageViewHolder daysPageViewHolder;
        private ShipmentTypePageViewHolder shipmentTypePageViewHolder;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The context is read through a weak reference and must still be alive when the pager
            // builds a page.
            LayoutInflater layoutInflater = LayoutInflater.from(contextWeakReference.get());

            // Make page view holder.
            if (position == 0) {
                View view = layoutInflater.inflate(R.layout.make_shipment_dates_page, container, false);
                // The inflated page view is itself the key object; isViewFromObject matches it by
                // identity.
                container.addView(view, 0);
                this.daysPageViewHolder = new DaysPageViewHolder(view, contextWeakReference.get(), fragmentWeakReference
                        .get());
                return view;
            } else if (position == 1) {
                View view = layoutInflater.inflate(R.layout.make_shipment_shipment_type_page, container, false);
                container.addView(view, 0);
                this.shipmentTypePageViewHolder = new ShipmentTypePageViewHolder(view, fragmentWeakReference.get());
                return view;
            }

            throw new RuntimeException();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity match, because instantiateItem returns the page view as its key.
            return view == object;
        }

        public static class DaysPageViewHolder {

            /**
             * Like the adapter, the holder keeps context and fragment weakly and calls get() at
             * each use.
             */
            private final WeakReference<Context> contextWeakReference;
            private final WeakReference<MakeShipmentFragment> fragmentWeakReference;

            @BindColor(R.color.gray_124)
            int gray124Color;

            @BindColor(R.color.transparent)
            int transparentColor;

            @BindColor(R.color.white)
            int whiteColor;

            /**
             * availableDayColor always colours the separator, and it colours the body only for the
             * selected day.
             */
            @BindColor(R.color.pickup_request_available_day)
            int availableDayColor;

            @BindColor(R.color.pickup_request_unavailable_day)
            int unavailableDayColor;

            @BindColor(R.color.pickup_request_holiday)
            int holidayColor;

            @BindDrawable(R.drawable.pickup_request_day_available_bg)
            Drawable availableDayBgDrawable;

            @BindDrawable(R.drawable.pickup_request_day_unavailable_bg)
            Drawable unavailableDayBgDrawable;

            @BindDrawable(R.drawable.pickup_request_day_holiday_bg)
            Drawable holidayBgDrawable;

            @BindView(R.id.make_shipment_dates_page_vw_day_1_container)
            View day1ContainerView;

            @BindView(R.id.make_shipment_dates_page_vw_day_1_body_separator)
            View day1BodySeparatorView;

            @BindView(R.id.make_shipment_dates_page_vw_day_1_body)
            View day1BodyView;

            @BindView(R.id.make_shipment_dates_page_txt_day_1_title)
            TextView day1TitleTextView;

            @BindView(R.id.make_shipment_dates_page_txt_day_1_month)
            TextView day1MonthTextView;

            @BindView(R.id.make_shipment_dates_page_txt_day_1_day)
            TextView day1DayTextView;

            @BindView(R.id.make_shipment_dates_page_txt_day_1_day_name)
            TextView day1DayNameTextView;

            @BindView(R.id.make_shipment_dates_page_btn_day_1)
            Button day1Button;

            @BindView(R.id.make_shipment_dates_page_vw_day_2_container)
            View day2ContainerView;

            @BindView(R.id.make_shipment_dates_page_vw_day_2_body_separator)
            View day2BodySeparatorView;

            @BindView(R.id.make_shipment_dates_page_vw_day_2_body)
            View day2BodyView;

            @BindView(R.id.make_shipment_dates_page_txt_day_2_title)
            TextView day2TitleTextView;

            @BindView(R.id.make_shipment_dates_page_txt_day_2_month)
            TextView day2MonthTextView;

            @BindView(R.id.make_shipment_dates_page_txt_day_2_day)
            TextView day2DayTextView;

            @BindView(R.id.make_shipment_dates_page_txt_day_2_day_name)
            TextView day2DayNameTextView;

            @BindView(R.id.make_shipment_dates_page_btn_day_2)
            Button day2Button;

            @BindView(R.id.make_shipment_dates_page_vw_prog_bar_container)
            View progressBarContainer;

            @BindView(R.id.make_shipment_dates_page_prog_bar)
            ProgressBar progressBar;

            /**
             * Raw date format day eg. 1, 2, 15, 20 ...
             */
            private final SimpleDateFormat dayFormat = new SimpleDateFormat("d", LocaleUtil.getTurkishLocale());

            /**
             * Raw date format month name eg. Ocak, Şubat, Aralık ...
             */
            private final SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMMM", LocaleUtil.getTurkishLocale());

            /**
             * Raw date format day name eg. Pazar, Pazartesi, Salı ...
             */
            private final SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE", LocaleUtil.getTurkishLocale());


            /**
             * Title for a date 0 days away; tomorrow is for 1 day and daysFromToday for any other
             * count.
             */
            @BindString(R.string.shipment_today)
            String today;

            @BindString(R.string.shipment_tomorrow)
            String tomorrow;

            @BindString(R.string.shipment_x_days_from_now)
            String daysFromToday;

            /**
             * Loading shows the spinner and its container over the days.
             */
            private void displayLoadingState() {
                this.progressBar.setVisibility(View.VISIBLE);
                this.progressBarContainer.setVisibility(View.VISIBLE);
            }

            /**
             * Error keeps the container visible with only the spinner hidden.
             */
            private void displayErrorState() {
                progressBar.setVisibility(View.INVISIBLE);
                progressBarContainer.setVisibility(View.VISIBLE);
            }

            DaysPageViewHolder(View root, Context context, MakeShipmentFragment fragment) {
                contextWeakReference = new WeakReference<>(context);
                fragmentWeakReference = new WeakReference<>(fragment);

                // Binding fills the views and colours before the progress bar tint is applied.
                ButterKnife.bind(this, root);
                UiUtil.setProgressBarColor(progressBar, gray124Color);
            }

            /**
             * Set by the fragment on each days success to its shipmentDates list.
             */
            private List<LocalDate> dates;

            private void displayDay(LocalDate shipmentDate, View containerView, View bodySeparatorView, View bodyView, TextView titleTextView, TextView
                    monthTextView, TextView dayTextView, TextView dayNameTextView) {
                containerView.setBackgroundDrawable(availableDayBgDrawable);
                bodySeparatorView.setBackgroundColor(availableDayColor);

                // Identity check: selectedShipmentDate is only ever set to an entry of this same
                // list or to null, so the chosen entry matches itself and a null selection matches
                // neither slot.
                if (shipmentDate == fragmentWeakReference.get().selectedShipmentDate) {
                    bodyView.setBackgroundColor(availableDayColor);
                    monthTextView.setTextColor(whiteColor);
                    dayTextView.setTextColor(whiteColor);
                    dayNameTextView.setTextColor(whiteColor);
                } else {
                    bodyView.setBackgroundColor(transparentColor);
                    monthTextView.setTextColor(availableDayColor);
                    dayTextView.setTextColor(availableDayColor);
                    dayNameTextView.setTextColor(availableDayColor);
                }

                containerView.setBackgroundDrawable(availableDayBgDrawable);
                bodySeparatorView.setBackgroundColor(availableDayColor);

                if (shipmentDate == fragmentWeakReference.get().selectedShipmentDate) {
                    bodyView.setBackgroundColor(availableDayColor);
                    monthTextView.setTextColor(whiteColor);
                    dayTextView.setTextColor(whiteColor);
                    dayNameTextView.setTextColor(whiteColor);
                } else {
                    bodyView.setBackgroundColor(transparentColor);
                    monthTextView.setTextColor(availableDayColor);
                    dayTextView.setTextColor(availableDayColor);
                    dayNameTextView.setTextColor(availableDayColor);
                }

                DateTime shipmentInstant = shipmentDate.toDateTimeAtStartOfDay();
                DateTime currentInstant = DateTime.now();

                // Both ends are at start of day, so the count is whole days; for example, a Friday
                // date viewed on a Wednesday gives 2, and the title uses daysFromToday.
                int days = Days.daysBetween(currentInstant.withTimeAtStartOfDay(), shipmentInstant).getDays();

                if (days == 0) {
                    titleTextView.setText(today);

                } else if (days == 1) {
                    titleTextView.setText(tomorrow);

                } else {
                    titleTextView.setText(String.format(daysFromToday, days, LocaleUtil.getTurkishLocale()));
                }

                // Month name, day number and weekday name come from the three formats, each built
                // with the locale from LocaleUtil.
                monthTextView.setText(monthNameFormat.format(shipmentDate.toDate()));
                dayTextView.setText(dayFormat.format(shipmentDate.toDate()));
                dayNameTextView.setText(dayNameFormat.format(shipmentDate.toDate()));
            }

            private void displayDays() {

                // Hiding the container removes the loading or error cover from the day slots.
                this.progressBarContainer.setVisibility(View.GONE);

                // Entries 0 and 1 fill the two day slots, and a list with fewer than two dates
                // throws here.
                displayDay(dates.get(0), day1ContainerView, day1BodySeparatorView, day1BodyView, day1TitleTextView,
                        day1MonthTextView, day1DayTextView, day1DayNameTextView
                );

                displayDay(dates.get(1), day2ContainerView, day2BodySeparatorView, day2BodyView, day2TitleTextView,
                        day2MonthTextView, day2DayTextView, day2DayNameTextView
                );
            }

            @OnClick(R.id.make_shipment_dates_page_btn_day_1)
            void day1ButtonClicked(View view) {
                UiUtil.temporarilyDisableClick(view);

                // The selection is written before displayDays, so the redraw highlights it.
                fragmentWeakReference.get().selectedShipmentDate = dates.get(0);

                displayDays();
                // The fragment then moves to the type page after its delay.
                fragmentWeakReference.get().onDateSelected();
            }

            @OnClick(R.id.make_shipment_dates_page_btn_day_2)
            void day2ButtonClicked(View view) {
                UiUtil.temporarilyDisableClick(view);

                fragmentWeakReference.get().selectedShipmentDate = dates.get(1);

                displayDays();
                fragmentWeakReference.get().onDateSelected();
            }

        }

        /**
         * Forwards document and parcel taps to the fragment, which checks that a date has been
         * chosen first.
         */
        public static class ShipmentTypePageViewHolder {

            private final WeakReference<MakeShipmentFragment> fragmentWeakReference;

            ShipmentTypePageViewHolder(View root, MakeShipmentFragment fragment) {
                fragmentWeakReference = new WeakReference<>(fragment);
                ButterKnife.bind(this, root);
            }

            @OnClick(R.id.make_shipment_shipment_type_page_btn_document)
            void onDocumentButtonClicked(View view) {
                UiUtil.temporarilyDisableClick(view);
                // The fragment is read through a weak reference and must still be alive when the
                // tap arrives.
                fragmentWeakReference.get().onDocumentShipmentTypeSelected();
            }

            @OnClick(R.id.make_shipment_shipment_type_page_btn_parcel)
            void onParcelButtonClicked(View view) {
                UiUtil.temporarilyDisableClick(view);
                fragmentWeakReference.get().onParcelShipmentTypeSelected();
            }

        }

    }

    /**
     * Implemented by the host activity; onAttach casts the activity to it.
     */
    public interface Listener {

        /**
         * The fragment matches permission result events against this requestCode.
         */
        void onCheckLocationPermission(MakeShipmentFragment fragment, long requestCode);

        /**
         * excludeFromList is the address already picked for the other side; it is null when a
         * sender is chosen before any receiver.
         */
        void onSelectSenderAddressButtonClicked(MakeShipmentFragment fragment, Address excludeFromList);

        void onSelectReceiverAddressButtonClicked(MakeShipmentFragment fragment, Address excludeFromList);

        /**
         * shipmentRepeatInfo is null in NORMAL mode, and the date is one of the two offered
         * shipment days.
         */
        void onDocumentShipmentTypeSelected(MakeShipmentFragment fragment, SenderAddressDetails senderAddressDetails,
                                            ReceiverAddressDetails receiverAddressDetails,
                                            ShipmentRepeatInfo shipmentRepeatInfo, LocalDate date);

        void onParcelShipmentTypeSelected(MakeShipmentFragment fragment, SenderAddressDetails senderAddressDetails,
                                          ReceiverAddressDetails receiverAddressDetails,
                                          ShipmentRepeatInfo shipmentRepeatInfo, LocalDate date);

    }

}
