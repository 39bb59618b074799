/*
 * Screen where the user picks how many parcels of each of six sizes to ship, carrying sender,
 * receiver, date and optional repeat info received as extras. On view creation it zeroes the
 * counts and requests package types under a timestamp request code; the matching success event
 * copies weight and length limits into the ParcelSize constants and reveals the form. Plus and
 * minus buttons change a count, refresh the labels and recompute an estimated weight. Continue
 * rejects an empty selection, reports an overweight total to the host Listener, and otherwise
 * either shows a check dialog first or calls onContinue directly.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.domain.PackageInfo;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import org.greenrobot.eventbus.Subscribe;

public class MakeShipmentParcelSpecsFragment extends BaseFragment implements ShipmentService.GetPackageTypesEvent.Listener,CheckDialogFragment.Listener {
    /**
     * Ceiling compared against currentKg in continueButtonClicked; the test is strictly greater,
     * so exactly 150 kg still passes.
     */
    private static final double MAX_KG_PER_SHIPMENT = 150.0;
    @BindView(R.id.pickup_request_parcel_specs_scroll_view)ScrollView scrollView;
    @BindView(R.id.pickup_request_parcel_specs_prog_bar) ProgressBar progressBar;
    @BindView(R.id.pickup_request_parcel_specs_txt_x_small_count)TextView xSmallCountTextView;
    @BindView(R.id.pickup_request_parcel_specs_txt_small_count)TextView smallCountTextView;
    @BindView(R.id.pickup_request_parcel_specs_txt_medium_count)TextView mediumCountTextView;
    @BindView(R.id.pickup_request_parcel_specs_txt_large_count)TextView largeCountTextView;
    @BindView(R.id.pickup_request_parcel_specs_txt_x_large_count)TextView xLargeCountTextView;
    @BindView(R.id.pickup_request_parcel_specs_txt_xx_large_count)TextView xxLargeCountTextView;

    @BindColor(R.color.gray_124)int gray124Color;

    @BindString(R.string.make_shipment_check_dialog_message)String checkDialogMessage;

    /**
     * Assigned by MakeShipmentParcelSpecsFragment$$ExtraInjector; this class never changes them
     * and only forwards them to onContinue.
     */
    SenderAddressDetails senderAddressDetails;
    ReceiverAddressDetails receiverAddressDetails;
    LocalDate date;
    @Nullable ShipmentRepeatInfo shipmentRepeatInfo;

    @Inject ShipmentService shipmentService;

    /**
     * Count per size; all six keys are put in onViewCreated, and every handler relies on that,
     * since unboxing the result of get for a missing key would throw NullPointerException.
     */
    private final Map<ParcelSize,Integer> parcelSizeCountMap = new HashMap<>();
    /**
     * Set in onAttach; a weak reference does not by itself keep the host activity reachable.
     */
    private WeakReference<Listener>listenerWeakReference;
    /**
     * Timestamp of the latest package-type request; each event handler ignores events whose
     * responseCode differs, so responses to earlier requests are dropped.
     */
    private long requestCode = 0L;
    /**
     * Estimated total weight built from each size's maximum weight; recomputed after every count
     * change.
     */
    private double currentKg = 0.0;

    public interface Listener {
        void onContinue(MakeShipmentParcelSpecsFragment fragment, SenderAddressDetails senderAddressDetails, ReceiverAddressDetails receiverAddressDetails, LocalDate date, Map<ParcelSize, Integer> parcelSizeCountMap, @Nullable ShipmentRepeatInfo shipmentRepeatInfo);

        void exceededMaxKgPerShipment(MakeShipmentParcelSpecsFragment fragment, double maxKgPerShipment, double currentKgPerShipment);
    }

    // Sums the upper weight limit of every selected parcel.
    private void calculateCurrentWeight() {
        // Reset first because the total is rebuilt from scratch rather than adjusted by the last
        // click. Example: with maximums of 2 kg for SMALL and 30 kg for LARGE, counts of 3 and 2
        // give 3*2 + 2*30 = 66.
        currentKg = 0.0;
        for (final ParcelSize parcelSize : parcelSizeCountMap.keySet()) {
            currentKg += parcelSize.weightRangeInKg[1] * parcelSizeCountMap.get(parcelSize);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, so when the view is recreated all counts start again at
        // zero.
        parcelSizeCountMap.put(ParcelSize.X_SMALL, 0);
        parcelSizeCountMap.put(ParcelSize.SMALL, 0);
        parcelSizeCountMap.put(ParcelSize.MEDIUM, 0);
        parcelSizeCountMap.put(ParcelSize.LARGE, 0);
        parcelSizeCountMap.put(ParcelSize.X_LARGE, 0);
        parcelSizeCountMap.put(ParcelSize.XX_LARGE, 0);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        // The form stays hidden behind the progress bar until the success event for this request
        // arrives.
        getParcelTypes();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException when the host does not implement Listener, and that
        // is rethrown as a RuntimeException with a fixed message.
        try {
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (final Exception ex) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_x_small_info)
    public void xSmallInfoButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        displayParcelSizeInfoFragment(ParcelSize.X_SMALL);
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_x_small_minus)
    public void xSmallMinusButtonClicked() {
        // Math.max keeps the count from going below zero; a minus tap at 0 leaves it at 0.
        parcelSizeCountMap.put(ParcelSize.X_SMALL, Math.max(parcelSizeCountMap.get(ParcelSize.X_SMALL) - 1, 0));
        // Labels are refreshed before the weight is recomputed; the order has no effect because
        // updateParcelSpecs reads only the counts.
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_x_small_plus)
    public void xSmallPlusButtonClicked() {
        // Plus has no upper bound per size; the weight ceiling is enforced only when Continue is
        // tapped.
        parcelSizeCountMap.put(ParcelSize.X_SMALL, parcelSizeCountMap.get(ParcelSize.X_SMALL) + 1);
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    /**
     * The remaining sizes repeat the X_SMALL pattern of info, minus and plus handlers, each
     * touching only its own map key.
     */
    @OnClick(R.id.pickup_request_parcel_specs_btn_small_info)
    public void smallInfoButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        displayParcelSizeInfoFragment(ParcelSize.SMALL);
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_small_minus)
    public void smallMinusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.SMALL, Math.max(parcelSizeCountMap.get(ParcelSize.SMALL) - 1, 0));
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_small_plus)
    public void smallPlusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.SMALL, parcelSizeCountMap.get(ParcelSize.SMALL) + 1);
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_medium_info)
    public void mediumInfoButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        displayParcelSizeInfoFragment(ParcelSize.MEDIUM);
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_medium_minus)
    public void mediumMinusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.MEDIUM, Math.max(parcelSizeCountMap.get(ParcelSize.MEDIUM) - 1, 0));
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_medium_plus)
    public void mediumPlusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.MEDIUM, parcelSizeCountMap.get(ParcelSize.MEDIUM) + 1);
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_large_info)
    public void largeInfoButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        displayParcelSizeInfoFragment(ParcelSize.LARGE);
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_large_minus)
    public void largeMinusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.LARGE, Math.max(parcelSizeCountMap.get(ParcelSize.LARGE) - 1, 0));
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_large_plus)
    public void largePlusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.LARGE, parcelSizeCountMap.get(ParcelSize.LARGE) + 1);
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_x_large_info)
    public void xLargeInfoButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        displayParcelSizeInfoFragment(ParcelSize.X_LARGE);
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_x_large_minus)
    public void xLargeMinusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.X_LARGE, Math.max(parcelSizeCountMap.get(ParcelSize.X_LARGE) - 1, 0));
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_x_large_plus)
    public void xLargePlusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.X_LARGE, parcelSizeCountMap.get(ParcelSize.X_LARGE) + 1);
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_xx_large_info)
    public void xxLargeInfoButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        displayParcelSizeInfoFragment(ParcelSize.XX_LARGE);
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_xx_large_minus)
    public void xxLargeMinusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.XX_LARGE, Math.max(parcelSizeCountMap.get(ParcelSize.XX_LARGE) - 1, 0));
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_xx_large_plus)
    public void xxLargePlusButtonClicked() {
        parcelSizeCountMap.put(ParcelSize.XX_LARGE, parcelSizeCountMap.get(ParcelSize.XX_LARGE) + 1);
        updateParcelSpecs();

        calculateCurrentWeight();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_back)
    public void backButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        // Pops the top back stack entry, returning to the previous step.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.pickup_request_parcel_specs_btn_continue)
    public void continueButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        // Sums the six counts; a total of zero is the only case that stops here with a warning.
        final int totalParcelCount = parcelSizeCountMap.get(ParcelSize.X_SMALL) + parcelSizeCountMap.get(ParcelSize.SMALL) + parcelSizeCountMap.get(ParcelSize.MEDIUM) + parcelSizeCountMap.get(ParcelSize.LARGE) + parcelSizeCountMap.get(ParcelSize.X_LARGE) + parcelSizeCountMap.get(ParcelSize.XX_LARGE);

        if (totalParcelCount == 0) {
            showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.PICKUP_REQUEST_PARCEL_SELECT_WARNING, false, true);
            return;
        }

        com.orhanobut.logger.Logger.e("CURRENT KG :: " + currentKg);

        // Example: five parcels of a size whose maximum is 30 kg give 150, which passes, while a
        // sixth gives 180, so the host is told of the excess and nothing continues.
        if (currentKg > MAX_KG_PER_SHIPMENT) {
            listenerWeakReference.get().exceededMaxKgPerShipment(this, MAX_KG_PER_SHIPMENT, currentKg);
        } else {
            // When the preference says to show it, the check dialog is opened and continuation
            // waits for checkDialogFinished; otherwise the host is called at once.
            if (sharedPrefsWrapper.showParcelInfoDialog()) {
                final Bundle bundle = new Bundle();
                bundle.putString("message", checkDialogMessage);

                final CheckDialogFragment checkDialogFragment = new CheckDialogFragment();
                checkDialogFragment.setArguments(bundle);
                checkDialogFragment.setListener(this);

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.empty, R.anim.empty, R.anim.fade_out);
                // Added on top of this fragment in the shared container and pushed on the back
                // stack, so checkDialogFinished can pop it off again.
                fragmentTransaction.add(R.id.main_fragment_container, checkDialogFragment, InfoDialogFragment.class.getSimpleName());
                fragmentTransaction.addToBackStack(InfoDialogFragment.class.getSimpleName());
                fragmentTransaction.commit();
            } else {
                listenerWeakReference.get().onContinue(this, senderAddressDetails, receiverAddressDetails, date, parcelSizeCountMap, shipmentRepeatInfo);
            }
        }
    }

    @Override
    public void checkDialogFinished(CheckDialogFragment dialog, boolean checkBoxStatus) {
        // Removes the dialog synchronously and flushes pending transactions before calling the
        // host, so the host works on a stack without the dialog.
        getFragmentManager().popBackStackImmediate();
        getFragmentManager().executePendingTransactions();

        // A checked box stores false, so later Continue taps skip the dialog and call onContinue
        // directly.
        sharedPrefsWrapper.setShowParcelInfoDialog(!checkBoxStatus);

        // Passes the live map rather than a copy, so later count changes on this fragment are
        // visible through the reference the host received.
        listenerWeakReference.get().onContinue(this, senderAddressDetails, receiverAddressDetails, date, parcelSizeCountMap, shipmentRepeatInfo);
    }

    @Override
    @Subscribe
    public void getPackageTypesSuccessful(ShipmentService.GetPackageTypesEvent.Successful event) {
        // Compares against the stored timestamp so only the response to this fragment's latest
        // request is applied.
        if (requestCode != event.responseCode) return;

        for (PackageInfo packageInfo : event.packageInfoList) {
            ParcelSize parcelType = null;
            // Maps the package's type to the size constant of the same name.
            switch (packageInfo.type) {
                case X_SMALL:
                    parcelType = ParcelSize.X_SMALL;
                    break;
                case SMALL:
                    parcelType = ParcelSize.SMALL;
                    break;
                case MEDIUM:
                    parcelType = ParcelSize.MEDIUM;
                    break;
                case LARGE:
                    parcelType = ParcelSize.LARGE;
                    break;
                case X_LARGE:
                    parcelType = ParcelSize.X_LARGE;
                    break;
                case XX_LARGE:
                    parcelType = ParcelSize.XX_LARGE;
                    break;
            }

            // Writes into the ParcelSize constants themselves, so calculateCurrentWeight picks up
            // these limits for every later count change; each value is cast to int.
            parcelType.weightRangeInKg[0] = (int) packageInfo.minWeight;
            parcelType.weightRangeInKg[1] = (int) packageInfo.maxWeight;
            parcelType.maxLengthInCm = (int) packageInfo.maxLength;

            parcelType.description = packageInfo.description;
        }

        // Only success reveals the form; the error handlers hide the progress bar but leave the
        // scroll view gone, so the user sees just the snackbar.
        progressBar.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        updateParcelSpecs();
    }

    @Override
    @Subscribe
    public void getPackageTypesNetworkError(ShipmentService.GetPackageTypesEvent.NetworkError event) {
        if (requestCode != event.responseCode) return;

        // INVISIBLE keeps the bar's space in the layout, unlike the GONE used on success.
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void getPackageTypesUnexpectedError(ShipmentService.GetPackageTypesEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) return;

        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    /**
     * Writes each count into its label; called after every count change and once after the size
     * limits arrive.
     */
    private void updateParcelSpecs() {
        xSmallCountTextView.setText(String.valueOf(parcelSizeCountMap.get(ParcelSize.X_SMALL)));
        smallCountTextView.setText(String.valueOf(parcelSizeCountMap.get(ParcelSize.SMALL)));
        mediumCountTextView.setText(String.valueOf(parcelSizeCountMap.get(ParcelSize.MEDIUM)));
        largeCountTextView.setText(String.valueOf(parcelSizeCountMap.get(ParcelSize.LARGE)));
        xLargeCountTextView.setText(String.valueOf(parcelSizeCountMap.get(ParcelSize.X_LARGE)));
        xxLargeCountTextView.setText(String.valueOf(parcelSizeCountMap.get(ParcelSize.XX_LARGE)));
    }

    private void displayParcelSizeInfoFragment(ParcelSize parcelSize) {
        final Bundle parcelSizeInfoFragmentBundle = new Bundle();
        // The size is wrapped with Parceler and passed in the arguments under the key parcelSize.
        parcelSizeInfoFragmentBundle.putParcelable("parcelSize", org.parceler.Parcels.wrap(parcelSize));

        final Fragment parcelSizeInfoFragment = new ParcelSizeInfoFragment();
        parcelSizeInfoFragment.setArguments(parcelSizeInfoFragmentBundle);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.empty, R.anim.empty, R.anim.fade_out);
        // Added rather than replaced, so this fragment stays underneath and is shown again when
        // the info entry is popped.
        fragmentTransaction.add(R.id.main_fragment_container, parcelSizeInfoFragment, ParcelSizeInfoFragment.class.getSimpleName());

        fragmentTransaction.addToBackStack(ParcelSizeInfoFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    private void getParcelTypes() {
        progressBar.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);

        // A new code on each call means a request started after the view is recreated ignores
        // events answering the earlier one.
        requestCode = System.currentTimeMillis();
        shipmentService.getPackagesTypes(requestCode);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_make_shipment_parcel_specs;
    }
}
