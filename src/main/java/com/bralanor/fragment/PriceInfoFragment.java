/*
 * Shows price quotes for a route and shipment type, and reports the user's pick or a cancel to the
 * hosting activity. Once the view exists, it binds an adapter over priceInfoList and calls
 * getPriceInfo. getPriceInfo hands the pricing service a request tagged with a timestamp code.
 * Results arrive as event-bus events, and each handler ignores events whose code differs from the
 * latest one. On success the shared list is refilled, and for parcels the total kg/ds of the first
 * valid quote is shown. Retrying from the snackbar sends a new request.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.PriceInfoRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.PricingService;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.PriceInfoRequest;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PriceInfoFragment extends BaseFragment implements PriceInfoRecyclerViewAdapter.Listener,
        PricingService.GetPriceInfoEvent.Listener {

    public enum Mode {
        PRICING,
        PICKUP_REQUEST
    }

    public interface Listener {

        void onPriceInfoSelected(PriceInfoFragment fragment, ShipmentType shipmentType, PriceInfo priceInfo);

        void onCancel(PriceInfoFragment fragment);
    }

    @BindView(R.id.price_info_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.price_info_prog_bar)
    ProgressBar progressBar;

    @BindView(R.id.price_info_txt_title)
    TextView titleTextView;

    @BindView(R.id.price_info_vw_volumetric_weight_container)
    View volumetricWeightContainerView;

    @BindView(R.id.price_info_vw_volumetric_weight_gradient)
    View volumetricWeightGradientView;

    @BindView(R.id.price_info_txt_volumetric_weight)
    TextView volumetricWeightTextView;

    @BindColor(R.color.gray_124)
    int gray124Color;

    PricingService pricingService;

    ShipmentType shipmentType;

    PriceInfoRequest priceInfoRequest;

    public Mode mode;

    Button continueButton;

    /**
     * Timestamp of the newest request. Handlers compare it with responseCode so that replies to
     * older requests, such as one replaced by a retry, are dropped.
     */
    private long requestCode;

    /**
     * Held weakly so the fragment does not keep the activity reachable. It is set in onAttach and
     * read by the cancel and selection callbacks.
     */
    private WeakReference<Listener> listenerWeakReference;

    private LinearLayoutManager linearLayoutManager;

    private PriceInfoRecyclerViewAdapter recyclerViewAdapter;

    /**
     * Shared with the adapter created in onViewCreated, so it is cleared and refilled in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<PriceInfo> priceInfoList = new ArrayList<>();

    /**
     * Hides the list, shows progress and stamps a new requestCode. It then sends a fresh request
     * that copies the route ids and parcels from the injected priceInfoRequest but takes
     * shipmentType from this fragment's field.
     */
    private void getPriceInfo() {
        priceInfoList.clear();
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The code is replaced before sending, so a reply still pending for an earlier request no
        // longer matches and is ignored.
        requestCode = System.currentTimeMillis();

        // A separate request object is built, so the injected priceInfoRequest's fields are not
        // changed by setting shipmentType.
        PriceInfoRequest priceInfoRequest = new PriceInfoRequest();
        priceInfoRequest.sourceCountyId = this.priceInfoRequest.sourceCountyId;
        priceInfoRequest.sourceCityId = this.priceInfoRequest.sourceCityId;
        priceInfoRequest.destinationCountyId = this.priceInfoRequest.destinationCountyId;
        priceInfoRequest.destinationCityId = this.priceInfoRequest.destinationCityId;
        priceInfoRequest.shipmentType = shipmentType;
        priceInfoRequest.parcels = this.priceInfoRequest.parcels;
        
        pricingService.getPriceInfo(requestCode, priceInfoRequest);
    }

    @OnClick(R.id.price_info_btn_back)
    void backButtonClicked(View view) {
        // Made unclickable before popping, so a second tap cannot pop the back stack again.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Subscribe
    @Override
    public void getPriceInfoBadRequestError(PricingService.GetPriceInfoEvent.BadRequestError badRequestError) {
        // Replies tagged with another request's code are ignored. The other three handlers make
        // the same check.
        if (requestCode != badRequestError.responseCode)
            return;

        // The list stays hidden from getPriceInfo's GONE; only the spinner stops.
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, badRequestError.error, Snackbar.Message.PRICE_INFO_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getPriceInfoNetworkError(PricingService.GetPriceInfoEvent.NetworkError networkError) {
        if (requestCode != networkError.responseCode)
            return;

        progressBar.setVisibility(View.INVISIBLE);
        // Network failures carry no error text, so null is passed where the other handlers pass
        // the reply's error.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.PRICE_INFO_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getPriceInfoSuccessful(PricingService.GetPriceInfoEvent.Successful successful) {
        if (requestCode != successful.responseCode)
            return;

        // Clearing and then adding keeps the adapter's list reference, and notifyDataSetChanged
        // redraws every row.
        priceInfoList.clear();
        priceInfoList.addAll(successful.response);
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        recyclerViewAdapter.notifyDataSetChanged();

        // Only parcel shipments show the volumetric weight strip. For other types it stays hidden
        // as set in onViewCreated.
        if (shipmentType.equals(ShipmentType.PARCEL)) {
            PriceInfo parcelPriceInfo = null;

            // The first quote with isValid set supplies the figure. For example, with quotes
            // [invalid, valid A, valid B], A is used. If none is valid, the method returns and the
            // strip stays hidden.
            for (PriceInfo priceInfo : priceInfoList) {
                if (priceInfo.isValid) {
                    parcelPriceInfo = priceInfo;
                    break;
                }
            }

            if (parcelPriceInfo == null)
                return;

            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(
                    sharedPrefsWrapper.getApplicationLocale());
            // With this pattern, a totalKgDs of 1234.5 shows as 1,234.50 where the locale groups
            // with commas and uses a dot for decimals. A value of 0.5 shows as .50, because the
            // integer part has no required digit.
            decimalFormat.applyPattern("###,###.00");

            volumetricWeightGradientView.setVisibility(View.VISIBLE);
            volumetricWeightContainerView.setVisibility(View.VISIBLE);

            String volumetricWeightText = decimalFormat.format(parcelPriceInfo.totalKgDs) + " kg/ds";

            volumetricWeightTextView.setText(volumetricWeightText);
        }
    }

    @Subscribe
    @Override
    public void getPriceInfoUnexpectedError(PricingService.GetPriceInfoEvent.UnexpectedError unexpectedError) {
        if (requestCode != unexpectedError.responseCode)
            return;

        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, unexpectedError.error, Snackbar.Message.PRICE_INFO_ERROR, true, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement Listener fails the cast. The failure is rethrown as a
            // RuntimeException, so attaching fails at once rather than at the first callback.
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception exception) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @OnClick(R.id.price_info_btn_cancel)
    void onCancelButtonClicked(View view) {
        view.setClickable(false);
        listenerWeakReference.get().onCancel(this);
    }

    @Override
    public void onDestroy() {
        recyclerView.setLayoutManager(null);
        linearLayoutManager = null;
        recyclerView.setAdapter(null);
        recyclerViewAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onPriceInfoSelected(PriceInfo priceInfo) {
        // Forwards the adapter's row pick to the host, adding this fragment's shipmentType.
        listenerWeakReference.get().onPriceInfoSelected(this, shipmentType, priceInfo);
    }

    @Override
    protected void onSnackbarDidRetry() {
        super.onSnackbarDidRetry();
        // Retry sends a new request with a new code, so any late reply to the failed one is
        // ignored.
        getPriceInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiUtil.setProgressBarColor(progressBar, gray124Color);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerViewAdapter = new PriceInfoRecyclerViewAdapter(this, priceInfoList, shipmentType);
        // Stable ids must be set before the adapter is attached, because RecyclerView rejects this
        // change once the adapter has observers.
        recyclerViewAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerViewAdapter);
        // The list and the volumetric strip both start hidden; the success handler reveals them.
        recyclerView.setVisibility(View.GONE);
        volumetricWeightGradientView.setVisibility(View.GONE);
        volumetricWeightContainerView.setVisibility(View.GONE);
        // The first request is sent only after the views and adapter exist, because its result
        // handlers update them.
        getPriceInfo();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_price_info;
    }
}
