/*
 * Shows one shipment's tracking details, reached through one of four modes, by reading them from
 * the local cache when present and otherwise requesting them from the shipment service. onStart
 * and the snackbar retry choose the path by mode: search and push modes first turn the tracking
 * code into a document id, and then national and abroad shipments each try the cache before a
 * network fetch. Results come back as event bus calls, and each handler drops events whose
 * response code does not match the code stored when the request was sent. Fetched national details
 * are completed from the launch extras, cached, recorded in the saved query list and rendered.
 * Rating, removal and navigation are handed to the host activity through Listener.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.bralanor.android.R;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.db.Cache;
import com.bralanor.event.NotificationEvent;
import com.bralanor.event.RatingEvent;
import com.bralanor.event.TrackingEvent;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.model.response.ShipmentSearchResponse;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class TrackingDetailsFragment extends BaseFragment implements
        ShipmentService.SearchShipmentEvent.Listener, ShipmentService.GetShipmentTrackingDetailsEvent.Listener,
        ShipmentService.GetAbroadShipmentTrackingDetailsEvent.Listener, ShipmentService.RemoveFromShipmentTrackingListEvent.Listener,
        PushNotificationService.MarkNotificationAsReadEvent.Listener {

    /**
     * SEARCH and PUSH_NOTIFICATION start from trackingCode, while HISTORY and HISTORY_ABROAD start
     * from documentId; the switch in onStart and onSnackbarDidRetry routes each one.
     */
    public enum Mode {SEARCH, HISTORY, HISTORY_ABROAD, PUSH_NOTIFICATION}

    /**
     * These must be set before onStart runs, because every mode's path there calls the service or
     * the cache.
     */
    ShipmentService shipmentService;
    PushNotificationService pushNotificationService;
    Cache cache;

    /**
     * Required launch extra; a null mode would make the switch statements in onStart and
     * onSnackbarDidRetry throw NullPointerException.
     */
    Mode mode;

    // For: Mode.SEARCH & Mode.PUSH_NOTIFICATION
    String trackingCode;

    // For: Mode.PUSH_NOTIFICATION & Mode.HISTORY
    Shipment.RequestChannel requestChannel;

    // For: Mode.PUSH_NOTIFICATION & Mode.HISTORY
    Boolean ratable;

    // For: Mode.HISTORY & Mode.HISTORY_ABROAD
    Long documentId;

    // For: Mode.HISTORY
    DateTime updateDateTime;

    /**
     * When it is positive, each render of national or abroad details sends a mark-as-read request
     * for this notification.
     */
    Long notificationId;

    /**
     * Set in onAttach. The reference is weak, so get() returns null once the host activity has
     * been collected.
     */
    private WeakReference<Listener> listenerWeakReference;

    @BindView(R.id.tracking_details_prog_bar)
    ProgressBar progressBar;

    @BindView(R.id.tracking_details_scroll_view)
    ScrollView scrollView;

    @BindView(R.id.tracking_details_txt_receiver_name)
    TextView receiverTextView;

    @BindView(R.id.tracking_details_txt_shipment_date)
    TextView shipmentDateTextView;

    @BindView(R.id.tracking_details_txt_from)
    TextView fromTextView;

    @BindView(R.id.tracking_details_txt_to)
    TextView toTextView;

    @BindView(R.id.tracking_details_img_chart)
    ImageView chartImageView;

    @BindView(R.id.tracking_details_btn_step_1)
    ImageButton step1Button;

    @BindView(R.id.tracking_details_btn_step_2)
    ImageButton step2Button;

    @BindView(R.id.tracking_details_btn_step_3)
    ImageButton step3Button;

    @BindView(R.id.tracking_details_btn_step_4)
    ImageButton step4Button;

    @BindView(R.id.tracking_details_btn_step_5)
    ImageButton step5Button;

    @BindView(R.id.tracking_details_btn_step_6)
    ImageButton step6Button;

    @BindView(R.id.tracking_details_img_needle)
    ImageView needleImageView;

    @BindView(R.id.tracking_details_txt_status)
    TextView statusTextView;

    @BindView(R.id.tracking_details_vw_estimated_delivery_date_container)
    View estimatedDeliveryDateContainerView;

    @BindView(R.id.tracking_details_vw_movements_container)
    View movementsContainerView;

    @BindView(R.id.tracking_details_txt_delivered_to)
    TextView deliveredToTextView;

    @BindView(R.id.tracking_details_vw_delivered_to_container)
    View deliveredToContainerView;

    @BindView(R.id.tracking_details_txt_delivery_date)
    TextView deliveryDateTextView;

    @BindView(R.id.tracking_details_vw_delivery_date_container)
    View deliveryDateContainerView;

    @BindView(R.id.tracking_details_txt_product_name)
    TextView productNameTextView;

    @BindView(R.id.tracking_details_txt_sender)
    TextView senderTextView;

    @BindView(R.id.tracking_details_txt_document_number)
    TextView documentNumberTextView;

    @BindView(R.id.tracking_details_txt_last_process_date)
    TextView lastProcessDateTextView;

    @BindView(R.id.tracking_details_txt_request_channel_info)
    TextView requestChannelInfoTextView;

    @BindView(R.id.tracking_details_vw_not_my_shipment_container)
    View notMyShipmentContainerView;

    @BindView(R.id.tracking_details_btn_not_my_shipment)
    Button notMyShipmentButton;

    /**
     * Restored to the button after a failed removal, because notMyShipmentButtonClicked blanks the
     * button text.
     */
    @BindString(R.string.tracking_details_not_my_shipment)
    String notMyShipmentButtonTitle;

    @BindView(R.id.not_my_shipment_prog_bar)
    ProgressBar notMyShipmentProgressBar;

    @BindView(R.id.tracking_details_txt_delivery_unit)
    TextView deliveryUnitTextView;

    @BindView(R.id.tracking_details_vw_not_found_info)
    View notFoundInfoView;

    @BindView(R.id.tracking_details_vw_delivery_unit_container)
    View deliveryUnitContainerView;

    @BindView(R.id.tracking_details_txt_estimated_delivery_date)
    TextView estimatedDeliveryDateTextView;

    @BindView(R.id.tracking_details_abroad_scroll_view)
    ScrollView abroadScrollView;

    @BindView(R.id.tracking_details_txt_abroad_last_process_city_country)
    TextView abroadLastProcessedCityCountryTextView;

    @BindView(R.id.tracking_details_txt_abroad_source_city)
    TextView abroadSourceCityTextView;

    @BindView(R.id.tracking_details_txt_abroad_source_country)
    TextView abroadSourceCountryTextView;

    @BindView(R.id.tracking_details_txt_abroad_destination_city)
    TextView abroadDestinationCityTextView;

    @BindView(R.id.tracking_details_txt_abroad_destination_country)
    TextView abroadDestinationCountryTextView;

    @BindView(R.id.tracking_details_txt_abroad_receiver)
    TextView abroadReceiverTextView;

    @BindView(R.id.tracking_details_txt_abroad_document_date)
    TextView abroadDocumentDateTextView;

    @BindView(R.id.tracking_details_txt_abroad_cargo_type)
    TextView abroadCargoTypeTextView;

    @BindView(R.id.tracking_details_txt_abroad_shipment_status)
    TextView abroadShipmentStatusTextView;

    @BindColor(R.color.tracking_details_blue)
    int blueColor;

    @BindColor(R.color.tracking_details_green)
    int greenColor;

    @BindColor(R.color.tracking_details_red)
    int redColor;

    @BindColor(R.color.gray_124)
    int gray124Color;

    @BindColor(R.color.white)
    int whiteColor;

    /**
     * Target translationY for the rate panel when it slides in; sliding out springs it back to 0.
     */
    @BindDimen(R.dimen.home_rate_container_view_visible_translate_y)
    int rateContainerViewVisibleTranslateY;

    /**
     * Applied as the panel's bottom margin in onViewCreated, which sets where the panel rests
     * before any animation.
     */
    @BindDimen(R.dimen.home_rate_container_view_hidden_bottom_margin)
    int rateContainerViewHiddenBottomMargin;

    @BindView(R.id.tracking_details_vw_rate_container)
    View rateContainerView;

    @BindView(R.id.tracking_details_txt_rate_info)
    TextView rateInfoTextView;

    /**
     * The row is chosen by shipmentTotalStatusCount - 4, so rows cover totals of 4, 5 and 6, with
     * one entry per step. In each entry [0] is the button's left margin in dp, [1] its bottom
     * margin in dp and [2] the needle rotation in degrees. Example: total 5 and status 3 give row
     * 1, entry 2 = {0, 98, 90}, so the third button sits at 0 dp left and 98 dp bottom and the
     * needle turns 90 degrees. A total outside 4..6 throws ArrayIndexOutOfBoundsException.
     */
    private int[][][] chartUiParameters = {
            {{-89, 35, 18}, {-37, 89, 69}, {37, 89, 110}, {89, 35, 162}},
            {{-93, 28, 16}, {-57, 78, 55}, {0, 98, 90}, {57, 78, 126}, {93, 28, 164}},
            {{-94, 23, 14}, {-69, 66, 45}, {-26, 93, 75}, {26, 93, 104}, {69, 66, 136}, {94, 23, 167}}
    };

    /**
     * Filled in onViewCreated with one button per step value. The rendering loop takes the button
     * from this map but takes the button's position from its index in the steps list.
     */
    private Map<ShipmentTrackingDetails.Step, ImageButton> stepImageButtonMap = new HashMap<>();

    /**
     * The last loaded national details. Share, movements, delivered and "not my shipment" all read
     * this field.
     */
    private ShipmentTrackingDetails shipmentTrackingDetails;
    private AwbShipmentTracking awbShipmentTrackingDetails;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    /**
     * One code is shared by the search, both detail fetches and mark-as-read. Each new request
     * overwrites it, so a late reply to an earlier request fails the match and is ignored.
     */
    private long requestCode;
    /**
     * Kept separate so that a removal reply is never matched against, or overwritten by, the fetch
     * and mark-as-read codes.
     */
    private long notMyShipmentRequestCode;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement Listener fails the cast with ClassCastException, which is
        // rethrown as a RuntimeException, so attaching to such an activity crashes.
        try {
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_tracking_details;
    }

    /**
     * The step map must be filled before any render, because displayShipmentTrackingDetails looks
     * up each step's button in it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);
        UiUtil.setProgressBarColor(notMyShipmentProgressBar, whiteColor);

        stepImageButtonMap.put(ShipmentTrackingDetails.Step.COLLECTED, step1Button);
        stepImageButtonMap.put(ShipmentTrackingDetails.Step.AT_DEPARTURE_BRANCH, step2Button);
        stepImageButtonMap.put(ShipmentTrackingDetails.Step.ON_TRANSIT, step3Button);
        stepImageButtonMap.put(ShipmentTrackingDetails.Step.AT_DESTINATION_BRANCH, step4Button);
        stepImageButtonMap.put(ShipmentTrackingDetails.Step.OUT_FOR_DELIVERY, step5Button);
        stepImageButtonMap.put(ShipmentTrackingDetails.Step.COMPLETE, step6Button);

        // Puts the rate panel at its hidden position; showRateContainerView later moves it in by
        // translation, not by margin.
        UiUtil.setBottomMargin(rateContainerView, rateContainerViewHiddenBottomMargin);
    }

    /**
     * Runs on every start, so returning to the fragment loads the details again. Cache hits skip
     * the network, and the three result views are hidden first so that only the view for the new
     * result becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        scrollView.setVisibility(View.GONE);
        abroadScrollView.setVisibility(View.GONE);
        notFoundInfoView.setVisibility(View.GONE);

        switch (mode) {
            case SEARCH:
            case PUSH_NOTIFICATION:
                searchShipment();
                break;
            case HISTORY:
                getNationalShipmentTracking(documentId);
                break;
            case HISTORY_ABROAD:
                getAbroadShipmentTracking(documentId);
                break;
            default:
                break;
        }
    }

    /**
     * Repeats the dispatch from onStart so that a retry reruns whichever load path the mode uses.
     */
    @Override
    protected void onSnackbarDidRetry() {
        switch (mode) {
            case SEARCH:
            case PUSH_NOTIFICATION:
                searchShipment();
                break;
            case HISTORY:
                getNationalShipmentTracking(documentId);
                break;
            case HISTORY_ABROAD:
                getAbroadShipmentTracking(documentId);
                break;
            default:
                break;
        }
    }

    /**
     * The request code is stored before the call so that the reply, which arrives in the
     * searchShipment* handlers, can be matched. The progress bar stays visible until a handler or
     * a cache hit hides it.
     */
    private void searchShipment() {
        requestCode = System.currentTimeMillis();

        scrollView.setVisibility(View.GONE);
        abroadScrollView.setVisibility(View.GONE);
        notFoundInfoView.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);
        shipmentService.searchShipment(requestCode, trackingCode);

    }

    /**
     * On a cache hit the details render at once; the cache prepares steps on read, so they are
     * ready to draw. On a miss, getTrackingDetails fetches them, and the results arrive in the
     * getShipmentTrackingDetails* handlers.
     */
    private void getNationalShipmentTracking(long docId) {
        ShipmentTrackingDetails details = cache.getShipmentTrackingDetailsById(docId);

        if (details != null) {
            Logger.e("N-Abroad in cache.");
            progressBar.setVisibility(View.GONE);
            shipmentTrackingDetails = details;

            // Only for users who are not logged in, the id is moved to the front of the saved
            // query list. remove works by value here, so with [7, 3, 9] and id 9 the list becomes
            // [9, 7, 3], and an id that is not in the list is simply prepended.
            if (!sharedPrefsWrapper.isLoggedIn()) {
                List<Long> shipmentQueries = sharedPrefsWrapper.getShipmentQueries();
                shipmentQueries.remove(details.id);
                shipmentQueries.add(0, details.id);
                sharedPrefsWrapper.setShipmentQueries(shipmentQueries);
            }

            displayShipmentTrackingDetails();
        } else {
            Logger.e("N-Abroad NOT in cache.");
            getTrackingDetails(docId);
        }
    }

    /**
     * Works like the national path, but the abroad query list is updated for every user, logged in
     * or not.
     */
    private void getAbroadShipmentTracking(long docId) {
        AwbShipmentTracking details = cache.getAwbShipmentTrackingDetailsById(docId);

        if (details != null) {
            Logger.e("Abroad in cache.");
            progressBar.setVisibility(View.GONE);
            awbShipmentTrackingDetails = details;

            List<Long> abroadShipmentQueries = sharedPrefsWrapper.getAbroadShipmentQueries();
            abroadShipmentQueries.remove(awbShipmentTrackingDetails.id);
            abroadShipmentQueries.add(0, awbShipmentTrackingDetails.id);
            sharedPrefsWrapper.setAbroadShipmentQueries(abroadShipmentQueries);

            displayAbroadShipmentTrackingDetails();
        } else {
            Logger.e("Abroad NOT in cache.");
            getAbroadTrackingDetails(docId);
        }
    }

    /**
     * A fresh request code marks this fetch as the latest, and any earlier search reply that is
     * still in flight will no longer match.
     */
    private void getTrackingDetails(long docId) {
        requestCode = System.currentTimeMillis();
        shipmentService.getShipmentTrackingDetails(requestCode, docId);
    }

    private void getAbroadTrackingDetails(long docId) {
        requestCode = System.currentTimeMillis();
        shipmentService.getAbroadShipmentTrackingDetails(requestCode, docId);
    }

    /**
     * Requires shipmentTrackingDetails with prepared steps, and with the dates that the delivered
     * or not-delivered branch reads.
     */
    private void displayShipmentTrackingDetails() {
        Resources resources = getActivity().getResources();
        scrollView.setVisibility(View.VISIBLE);

        receiverTextView.setText(shipmentTrackingDetails.receiver);

        shipmentDateTextView.setText(dateFormat.format(shipmentTrackingDetails.shipmentDate.toDate()));

        fromTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", shipmentTrackingDetails.departureCountyName, shipmentTrackingDetails.departureCityName));

        toTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", shipmentTrackingDetails.deliveryCountyName, shipmentTrackingDetails.deliveryCityName));

        chartImageView.setImageDrawable(getActivity().getResources().getDrawable(shipmentTrackingDetails.getChartImageResourceId()));

        // Every button is hidden and disabled first, so rendering details with fewer steps leaves
        // no buttons behind from an earlier render.
        step1Button.setVisibility(View.GONE);
        step1Button.setEnabled(false);
        step2Button.setVisibility(View.GONE);
        step2Button.setEnabled(false);
        step3Button.setVisibility(View.GONE);
        step3Button.setEnabled(false);
        step4Button.setVisibility(View.GONE);
        step4Button.setEnabled(false);
        step5Button.setVisibility(View.GONE);
        step5Button.setEnabled(false);
        step6Button.setVisibility(View.GONE);
        step6Button.setEnabled(false);

        // Steps up to shipmentStatusCount get the active icon and later ones the passive icon.
        // Only the last step, and only once it is reached, is enabled. Example: total 4 and status
        // 2 give active icons at i = 0 and 1, passive icons at i = 2 and 3, and no enabled button,
        // because i + 1 never equals 4 while it is 2 or less.
        for (int i = 0; i < shipmentTrackingDetails.steps.size(); i++) {
            ShipmentTrackingDetails.Step step = shipmentTrackingDetails.steps.get(i);
            ImageButton stepButton = stepImageButtonMap.get(step);
            stepButton.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams stepButtonLayoutParams =
                    (ViewGroup.MarginLayoutParams) stepButton.getLayoutParams();
            stepButtonLayoutParams.leftMargin =
                    UiUtil.dpToPx(getActivity(),
                            chartUiParameters[shipmentTrackingDetails.shipmentTotalStatusCount - 4][i][0]);
            stepButtonLayoutParams.bottomMargin =
                    UiUtil.dpToPx(getActivity(),
                            chartUiParameters[shipmentTrackingDetails.shipmentTotalStatusCount - 4][i][1]);
            stepButton.setLayoutParams(stepButtonLayoutParams);

            if (i + 1 > shipmentTrackingDetails.shipmentStatusCount) {
                stepButton.setImageDrawable(resources.getDrawable(step.getPassiveIconImageResourceId()));
            } else {
                stepButton.setImageDrawable(resources.getDrawable(step.getActiveIconImageResourceId()));

                if (i + 1 == shipmentTrackingDetails.shipmentTotalStatusCount) {
                    // Delivered
                    stepButton.setEnabled(true);
                }
            }
        }

        // Takes the rotation from the entry for the current status. Example: total 6 and status 6
        // give row 2, entry 5, so the needle turns 167 degrees. A status count of 0 would index -1
        // and throw.
        int needleRotate = chartUiParameters[shipmentTrackingDetails.shipmentTotalStatusCount - 4]
                [shipmentTrackingDetails.shipmentStatusCount - 1][2];

        // The rotation is reset before the relative rotationBy, so repeated renders do not add up.
        needleImageView.setRotation(0F);
        needleImageView.animate().rotationBy(needleRotate).setDuration(1000).start();

        statusTextView.setText(shipmentTrackingDetails.shipmentStatus);
        // Green is the default. Only delivered shipments with a nonzero rejectStatus switch to
        // blue.
        statusTextView.setTextColor(greenColor);

        // Delivered shipments show who received them and the delivery date. Others show the
        // movements button and the estimated date, which therefore must not be null.
        if (shipmentTrackingDetails.isDelivered) {
            if (shipmentTrackingDetails.rejectStatus != 0) {
                statusTextView.setTextColor(blueColor);
            }

            estimatedDeliveryDateContainerView.setVisibility(View.GONE);
            movementsContainerView.setVisibility(View.GONE);

            deliveredToContainerView.setVisibility(View.VISIBLE);
            deliveredToTextView.setText(shipmentTrackingDetails.deliveredTo);

            deliveryDateContainerView.setVisibility(View.VISIBLE);
            deliveryDateTextView.setText(dateFormat.format(shipmentTrackingDetails.deliveryDate.toDate()));
        } else {
            movementsContainerView.setVisibility(View.VISIBLE);

            estimatedDeliveryDateContainerView.setVisibility(View.VISIBLE);
            estimatedDeliveryDateTextView.setText(dateFormat.format(shipmentTrackingDetails.estimatedDeliveryDate.toDate()));

            deliveredToContainerView.setVisibility(View.GONE);
            deliveryDateContainerView.setVisibility(View.GONE);
        }

        productNameTextView.setText(shipmentTrackingDetails.productName);

        senderTextView.setText(shipmentTrackingDetails.sender);

        documentNumberTextView.setText(shipmentTrackingDetails.documentNumber);

        lastProcessDateTextView.setText(dateTimeFormat.format(shipmentTrackingDetails.lastProcessDate.toDate()));

        // The channel explanation and the "not my shipment" option appear only when a channel is
        // set and is neither ADDED_TO_LIST nor BIK. The option's spinner is reset to hidden each
        // time it is shown.
        if (shipmentTrackingDetails.requestChannel != null &&
                !shipmentTrackingDetails.requestChannel.equals(Shipment.RequestChannel.ADDED_TO_LIST) &&
                !shipmentTrackingDetails.requestChannel.equals(Shipment.RequestChannel.BIK)) {
            requestChannelInfoTextView.setVisibility(View.VISIBLE);
            requestChannelInfoTextView.setText(shipmentTrackingDetails.requestChannel.getExplanation(getActivity()));
            notMyShipmentContainerView.setVisibility(View.VISIBLE);
            notMyShipmentProgressBar.setVisibility(View.GONE);
        } else {
            requestChannelInfoTextView.setVisibility(View.GONE);
            notMyShipmentContainerView.setVisibility(View.GONE);
        }

        deliveryUnitTextView.setText(shipmentTrackingDetails.deliveryUnitName);

        // This overwrites requestCode, which is safe because the detail fetch has already been
        // handled. From here on, only the mark-as-read reply matches.
        if (notificationId != null && notificationId > 0) {
            requestCode = System.currentTimeMillis();
            pushNotificationService.markNotificationAsRead(requestCode, notificationId);
        }

        // Ratable details bring in the rate panel after the delay in showRateContainerView.
        if (shipmentTrackingDetails.ratable) {
            showRateContainerView();
        }
    }

    /**
     * Abroad details have no chart, steps or rating. Only the text fields are filled before the
     * same mark-as-read step.
     */
    private void displayAbroadShipmentTrackingDetails() {
        abroadScrollView.setVisibility(View.VISIBLE);

        abroadReceiverTextView.setText(awbShipmentTrackingDetails.receiverName);

        abroadDocumentDateTextView.setText(dateTimeFormat.format(awbShipmentTrackingDetails.documentDate.toDate()));

        abroadCargoTypeTextView.setText(awbShipmentTrackingDetails.cargoType);

        abroadSourceCityTextView.setText(awbShipmentTrackingDetails.sourceCity);

        abroadSourceCountryTextView.setText(awbShipmentTrackingDetails.sourceCountry);

        abroadDestinationCityTextView.setText(awbShipmentTrackingDetails.destinationCity);

        abroadDestinationCountryTextView.setText(awbShipmentTrackingDetails.destinationCountry);

        abroadLastProcessedCityCountryTextView.setText(awbShipmentTrackingDetails.lastProcessCityCountry);

        abroadShipmentStatusTextView.setText(awbShipmentTrackingDetails.shipmentStatus);

        if (notificationId != null && notificationId > 0) {
            requestCode = System.currentTimeMillis();
            pushNotificationService.markNotificationAsRead(requestCode, notificationId);
        }
    }

    /**
     * Posts the slide-in to the panel's message queue with a 500 ms delay, so it starts after the
     * details have been laid out.
     */
    private void showRateContainerView() {
        rateContainerView.postDelayed(() -> {
            animateRateContainerIn();
        }, 500);
    }

    /**
     * The end listener may be null, as it is when the close button dismisses the panel without
     * rating.
     */
    private void hideRateContainerView(DynamicAnimation.OnAnimationEndListener endListener) {
        rateContainerView.post(() -> {
            animateRateContainerOut(endListener);
        });
    }

    private void animateRateContainerIn() {
        SpringAnimation anim = new SpringAnimation(rateContainerView, SpringAnimation.TRANSLATION_Y, rateContainerViewVisibleTranslateY);
        anim.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        anim.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        anim.start();
    }

    /**
     * The spring returns the panel to translationY 0, its hidden position. The end listener
     * reports whether the spring settled or was canceled.
     */
    private void animateRateContainerOut(DynamicAnimation.OnAnimationEndListener endListener) {
        SpringAnimation anim = new SpringAnimation(rateContainerView, SpringAnimation.TRANSLATION_Y, 0);
        anim.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        anim.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);

        if (endListener != null) {
            anim.addEndListener(endListener);
        }

        anim.start();
    }

    /**
     * Called from the slide-out's end listener through a weak reference to the fragment. The host
     * is asked to rate only when the fragment and host still exist and the animation was not
     * canceled. The stored rating document id is cleared before the host is called.
     */
    private void onRateContainerAnimationEnd(WeakReference ref, DynamicAnimation animation, boolean canceled, float value, float velocity) {
        TrackingDetailsFragment fragment = (TrackingDetailsFragment) ref.get();

        if (fragment != null && !canceled) {
            Listener listener = fragment.listenerWeakReference.get();

            if (listener != null) {
                fragment.sharedPrefsWrapper.setRatingShipmentDocId(null);
                listener.onRateShipment(fragment, documentId);
            }
        }
    }

    @OnClick(R.id.tracking_details_btn_back)
    void backButtonClicked(View view) {
        // Making the view unclickable keeps a second tap from popping the back stack twice.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.tracking_details_btn_share)
    void shareButtonClicked(View view) {
        // Sharing works only for national details. Abroad details never set this field, so the
        // button does nothing for them.
        if (shipmentTrackingDetails != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "http://tracking-share.example/" + shipmentTrackingDetails.id);
            startActivity(Intent.createChooser(sendIntent, "Share URL"));
        }
    }

    /**
     * Slides the panel away first and opens the rating only when the slide-out ends, through
     * onRateContainerAnimationEnd.
     */
    @OnClick(R.id.tracking_details_btn_rate)
    void rateButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        WeakReference<TrackingDetailsFragment> ref = new WeakReference<>(this);
        hideRateContainerView((animation, canceled, value, velocity) -> {
            onRateContainerAnimationEnd(ref, animation, canceled, value, velocity);
        });
    }

    @OnClick(R.id.tracking_details_btn_movements)
    void movementsButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        listenerWeakReference.get().onMovementsButtonClicked(this, shipmentTrackingDetails);
    }

    @OnClick(R.id.tracking_details_btn_delivery_times)
    void deliveryTimesButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        listenerWeakReference.get().onDeliveryTimesButtonClicked(this);
    }

    /**
     * Bound to the sixth step button, which only responds after the render loop has enabled it as
     * a reached final step.
     */
    @OnClick(R.id.tracking_details_btn_step_6)
    void deliveryStepButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        listenerWeakReference.get().onDeliveredButtonClicked(this, shipmentTrackingDetails);
    }

    /**
     * Handles only rating results from the tracking details screen that are for this document.
     * Deleting the cache entry makes the next load of this document miss the cache and fetch
     * again.
     */
    @Subscribe
    public void ratingSuccessful(RatingEvent.RatingSuccessful event) {
        if (event.mode.equals(RatingFragment.Mode.TRACKING_DETAILS) &&
                event.shipmentDocId == documentId) {
            cache.deleteShipmentTrackingDetailsById(documentId);
            showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.HOME_RATE_COMPLETED, false, true);
        }
    }

    @OnClick(R.id.tracking_details_btn_rate_close)
    void closeRateButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        hideRateContainerView(null);
    }

    /**
     * The button is cleared, disabled and covered by a spinner until a
     * removeFromShipmentTrackingList* reply comes back. The failure handlers then restore it.
     */
    @OnClick(R.id.tracking_details_btn_not_my_shipment)
    void notMyShipmentButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        notMyShipmentButton.setText("");
        notMyShipmentButton.setEnabled(false);
        notMyShipmentProgressBar.setVisibility(View.VISIBLE);

        List<Long> ids = new ArrayList<>();
        ids.add(shipmentTrackingDetails.id);

        notMyShipmentRequestCode = System.currentTimeMillis();
        shipmentService.removeFromShipmentTrackingList(notMyShipmentRequestCode, ids);
    }

    @Subscribe
    @Override
    public void searchShipmentSuccessful(ShipmentService.SearchShipmentEvent.Successful event) {
        if (requestCode != event.responseCode) {
            return;
        }

        ShipmentSearchResponse response = event.response;
        // The resolved id is stored so that retries, rating checks and the rate callback work with
        // it. Both branches check the cache before going to the network.
        documentId = response.docId;

        if (response.isAbroad) {
            // Abroad
            getAbroadShipmentTracking(response.docId);
        } else {
            // Not abroad
            getNationalShipmentTracking(response.docId);
        }
    }

    @Subscribe
    @Override
    public void searchShipmentBadRequestError(ShipmentService.SearchShipmentEvent.BadRequestError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_DETAILS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void searchShipmentNetworkError(ShipmentService.SearchShipmentEvent.NetworkError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    /**
     * A missing shipment shows the inline not-found view instead of a retry snackbar.
     */
    @Subscribe
    @Override
    public void searchShipmentNotFoundError(ShipmentService.SearchShipmentEvent.NotFoundError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);

        notFoundInfoView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    @Override
    public void searchShipmentUnexpectedError(ShipmentService.SearchShipmentEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_DETAILS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentTrackingDetailsSuccessful(ShipmentService.GetShipmentTrackingDetailsEvent.Successful event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        shipmentTrackingDetails = event.response;
        // SEARCH stamps the current time. PUSH_NOTIFICATION takes the channel and rating flag from
        // the extras and keeps the cached update time when there is one. HISTORY takes all three
        // values from the extras. HISTORY_ABROAD never reaches this handler through a national
        // fetch.
        switch (mode) {
            case SEARCH:
                shipmentTrackingDetails.updateDateTime = DateTime.now();
                break;
            case PUSH_NOTIFICATION:
                shipmentTrackingDetails.requestChannel = requestChannel;
                shipmentTrackingDetails.ratable = ratable;
                ShipmentTrackingDetails d = cache.getShipmentTrackingDetailsById(shipmentTrackingDetails.id);
                if (d != null) {
                    // Keep the cached update time
                    shipmentTrackingDetails.updateDateTime = d.updateDateTime;
                } else {
                    shipmentTrackingDetails.updateDateTime = DateTime.now();
                }
                break;
            case HISTORY:
                shipmentTrackingDetails.requestChannel = requestChannel;
                shipmentTrackingDetails.ratable = ratable;
                shipmentTrackingDetails.updateDateTime = updateDateTime;
                break;
            default:
                break;
        }
        // The fields are completed before the save, so the cached copy already holds them.
        // prepareSteps runs only on the copy in memory. The steps are transient, so the cache
        // runs prepareSteps again on each read.
        cache.saveShipmentTrackingDetails(shipmentTrackingDetails);

        shipmentTrackingDetails.prepareSteps();

        // Only users who are not logged in have the id moved to the front of their saved query
        // list, which matches the cache-hit path.
        if (!sharedPrefsWrapper.isLoggedIn()) {
            List<Long> shipmentQueries = sharedPrefsWrapper.getShipmentQueries();
            shipmentQueries.remove(shipmentTrackingDetails.id);
            shipmentQueries.add(0, shipmentTrackingDetails.id);
            sharedPrefsWrapper.setShipmentQueries(shipmentQueries);
        }

        // Tells other screens that these details were refreshed, then draws them.
        bus.post(new TrackingEvent.ShipmentTrackingDetailsFetched(shipmentTrackingDetails.id));
        displayShipmentTrackingDetails();
    }

    @Subscribe
    @Override
    public void getShipmentTrackingDetailsBadRequestError(ShipmentService.GetShipmentTrackingDetailsEvent.BadRequestError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_DETAILS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentTrackingDetailsNetworkError(ShipmentService.GetShipmentTrackingDetailsEvent.NetworkError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentTrackingDetailsNotFoundError(ShipmentService.GetShipmentTrackingDetailsEvent.NotFoundError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.TRACKING_DETAILS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentTrackingDetailsUnexpectedError(ShipmentService.GetShipmentTrackingDetailsEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_DETAILS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void removeFromShipmentTrackingListSuccessful(ShipmentService.RemoveFromShipmentTrackingListEvent.Successful event) {
        if (event.responseCode != notMyShipmentRequestCode) {
            return;
        }

        // After a successful removal, other screens are told the shipment was deleted and this
        // screen closes.
        bus.post(new TrackingEvent.ShipmentTrackingDetailsDeleted(shipmentTrackingDetails.id));
        getFragmentManager().popBackStack();
    }

    @Subscribe
    @Override
    public void removeFromShipmentTrackingListBadRequest(ShipmentService.RemoveFromShipmentTrackingListEvent.BadRequestError event) {
        if (event.responseCode != notMyShipmentRequestCode) {
            return;
        }

        // On failure the button title, enabled state and hidden spinner are restored so the user
        // can try again.
        notMyShipmentButton.setText(notMyShipmentButtonTitle);
        notMyShipmentButton.setEnabled(true);
        notMyShipmentProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }

    @Subscribe
    @Override
    public void removeFromShipmentTrackingListNetworkError(ShipmentService.RemoveFromShipmentTrackingListEvent.NetworkError event) {
        if (event.responseCode != notMyShipmentRequestCode) {
            return;
        }

        notMyShipmentButton.setText(notMyShipmentButtonTitle);
        notMyShipmentButton.setEnabled(true);
        notMyShipmentProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Subscribe
    @Override
    public void removeFromShipmentTrackingListUnexpectedError(ShipmentService.RemoveFromShipmentTrackingListEvent.UnexpectedError event) {
        if (event.responseCode != notMyShipmentRequestCode) {
            return;
        }

        notMyShipmentButton.setText(notMyShipmentButtonTitle);
        notMyShipmentButton.setEnabled(true);
        notMyShipmentProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Subscribe
    @Override
    public void getAbroadShipmentTrackingDetailsSuccessful(ShipmentService.GetAbroadShipmentTrackingDetailsEvent.Successful event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        awbShipmentTrackingDetails = event.response;

        // Abroad results are cached and moved to the front of the abroad query list for every user
        // before they are drawn.
        cache.saveAwbShipmentTrackingDetails(awbShipmentTrackingDetails);

        List<Long> abroadShipmentQueries = sharedPrefsWrapper.getAbroadShipmentQueries();
        abroadShipmentQueries.remove(awbShipmentTrackingDetails.id);
        abroadShipmentQueries.add(0, awbShipmentTrackingDetails.id);
        sharedPrefsWrapper.setAbroadShipmentQueries(abroadShipmentQueries);

        bus.post(new TrackingEvent.AwbShipmentTrackingFetched(awbShipmentTrackingDetails.id));
        displayAbroadShipmentTrackingDetails();
    }

    @Subscribe
    @Override
    public void getAbroadShipmentTrackingDetailsBadRequestError(ShipmentService.GetAbroadShipmentTrackingDetailsEvent.BadRequestError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_DETAILS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getAbroadShipmentTrackingDetailsNetworkError(ShipmentService.GetAbroadShipmentTrackingDetailsEvent.NetworkError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    @Subscribe
    @Override
    public void getAbroadShipmentTrackingDetailsNotFoundError(ShipmentService.GetAbroadShipmentTrackingDetailsEvent.NotFoundError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.TRACKING_DETAILS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getAbroadShipmentTrackingDetailsUnexpectedError(ShipmentService.GetAbroadShipmentTrackingDetailsEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_DETAILS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void markNotificationAsReadSuccessful(PushNotificationService.MarkNotificationAsReadEvent.Successful event) {
        // A success is only broadcast when it answers the latest request and a notification id
        // exists; other screens then learn that the notification was read.
        if (requestCode != event.responseCode || notificationId == null) {
            return;
        }

        bus.post(new NotificationEvent.NotificationHasBeenRead(notificationId));
    }

    @Subscribe
    @Override
    public void markNotificationAsReadBadRequestError(PushNotificationService.MarkNotificationAsReadEvent.BadRequestError event) {
        // Mark-as-read failures change nothing on screen; the guard only filters the events.
        if (requestCode != event.responseCode || notificationId == null) {
            return;
        }
    }

    @Subscribe
    @Override
    public void markNotificationAsReadNetworkError(PushNotificationService.MarkNotificationAsReadEvent.NetworkError event) {
        if (requestCode != event.responseCode || notificationId == null) {
            return;
        }
    }

    @Subscribe
    @Override
    public void markNotificationAsReadNotFoundError(PushNotificationService.MarkNotificationAsReadEvent.NotFoundError event) {
        if (requestCode != event.responseCode || notificationId == null) {
            return;
        }
    }

    @Subscribe
    @Override
    public void markNotificationAsReadUnexpectedError(PushNotificationService.MarkNotificationAsReadEvent.UnexpectedError event) {
        if (requestCode != event.responseCode || notificationId == null) {
            return;
        }
    }

    /**
     * Must be implemented by the host activity; onAttach enforces this when the fragment attaches.
     */
    public interface Listener {
        void onRateShipment(TrackingDetailsFragment fragment, long documentId);
        void onDeliveredButtonClicked(TrackingDetailsFragment fragment, ShipmentTrackingDetails shipmentTrackingDetails);
        void onMovementsButtonClicked(TrackingDetailsFragment fragment, ShipmentTrackingDetails shipmentTrackingDetails);
        void onDeliveryTimesButtonClicked(TrackingDetailsFragment fragment);
    }
}
