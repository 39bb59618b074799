package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.event.AddressEvent;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.event.PricingEvent;
import com.bralanor.model.domain.Address;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

/**
 * Source and destination selection tab of pricing fragment.
 */
public class PricingSourceAndDestinationFragment extends BaseFragment {

    @BindView(R.id.pricing_source_and_destination_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.pricing_source_and_destination_img_from_check)
    ImageView fromCheckImageView;

    @BindView(R.id.pricing_source_and_destination_img_to_check)
    ImageView toCheckImageView;

    @BindView(R.id.pricing_source_and_destination_txt_from)
    TextView fromTextView;

    @BindView(R.id.pricing_source_and_destination_txt_to)
    TextView toTextView;

    @BindView(R.id.pricing_source_and_destination_btn_confirm)
    Button confirmButton;

    @BindColor(R.color.gray_124)
    int gray124Color;

    @BindColor(R.color.gray_67)
    int gray67Color;

    /**
     * Boxed Long rather than long so null can mean "not chosen yet"; the confirm gate and the
     * locale handler both test these for null.
     */
    private Long fromCountyId = null;
    private String fromCountyName = null;
    private Long fromCityId = null;
    private String fromCityName = null;
    private Long toCountyId = null;
    private String toCountyName = null;
    private Long toCityId = null;
    private String toCityName = null;

    /**
     * Held weakly so this fragment does not keep the host activity alive; get() can return null
     * once the activity is gone.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Listener> listenerWeakReference;

    /**
     * Called when from selection completed.
     *
     * @param countyId selected from county ID
     * @param countyName selected from county name
     * @param cityId selected from city ID
     * @param cityName selected from city name
     */
    private void fromSelected(final long countyId, final String countyName,
                              final long cityId, final String cityName) {
        this.fromCountyId = countyId;
        this.fromCountyName = countyName;
        this.fromCityId = cityId;
        this.fromCityName = cityName;

        // Shown as "county / city", formatted with the Turkish locale so the text does not vary
        // with the device locale.
        fromTextView.setText(String.format(LocaleUtil.getTurkishLocale(),
                "%s / %s", fromCountyName, fromCityName));
        fromTextView.setTextColor(gray67Color);

        fromCheckImageView.setVisibility(View.VISIBLE);

        // Confirm appears only once both ends are chosen; the progress bar then reads 66 of a 100
        // scale, otherwise 33 for one side done.
        if (toCityId != null && toCountyId != null) {
            confirmButton.setVisibility(View.VISIBLE);
            progressBar.setProgress(66);

        } else {
            progressBar.setProgress(33);
        }
    }

    /**
     * Called when to selection completed.
     *
     * @param countyId selected to county ID
     * @param countyName selected to county name
     * @param cityId selected to city ID
     * @param cityName selected to city name
     */
    private void toSelected(final long countyId, final String countyName,
                            final long cityId, final String cityName) {
        this.toCountyId = countyId;
        this.toCountyName = countyName;
        this.toCityId = cityId;
        this.toCityName = cityName;

        toTextView.setText(String.format(LocaleUtil.getTurkishLocale(),
                "%s / %s", toCountyName, toCityName));
        toTextView.setTextColor(gray67Color);

        toCheckImageView.setVisibility(View.VISIBLE);

        // Mirror of the check in fromSelected: only when the from side is also set does confirm
        // show and progress reach 66.
        if (fromCityId != null && fromCountyId != null) {
            confirmButton.setVisibility(View.VISIBLE);
            progressBar.setProgress(66);

        } else {
            progressBar.setProgress(33);
        }
    }

    /**
     * Called when confirm button clicked.
     *
     * @param v clicked view
     */
    @OnClick({R.id.pricing_source_and_destination_btn_confirm})
    void confirmButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        // Reached only after both sides are set, since confirm stays GONE until then; the Long
        // fields unbox to long here and would throw on null.
        listenerWeakReference.get().onConfirmButtonClicked(this, fromCountyId, fromCityId,
                toCountyId, toCityId);
    }

    /**
     * Called when a sender address selected.
     *
     * @param senderAddressSelected sender address selected event
     */
    @Subscribe
    public void fromAddressSelected(final AddressEvent.SenderAddressSelected senderAddressSelected) {
        final Address address = senderAddressSelected.address;
        // Address book selections go through the same path as county picks, so both keep the state
        // and UI in step.
        this.fromSelected(address.countyId, address.countyName, address.cityId, address.cityName);
    }

    /**
     * Called when from button clicked.
     *
     * @param v clicked view
     */
    @OnClick({R.id.pricing_source_and_destination_btn_from})
    void fromButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onFromButtonClicked(this);
    }

    /**
     * Called when from selection completed.
     *
     * @param fromCountySelected from county selected event
     */
    @Subscribe
    public void fromCountySelected(final PricingEvent.FromCountySelected fromCountySelected) {
        this.fromSelected(fromCountySelected.countyId, fromCountySelected.countyName,
                fromCountySelected.cityId, fromCountySelected.cityName);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_pricing_source_and_destination;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        this.activityWeakReference = new WeakReference<>(activity);

        // The host activity must implement Listener; a failed cast is rethrown so a wrong host
        // fails at attach time rather than at the first click.
        try {
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (final Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    /**
     * Called when locale changed.
     *
     * @param localeChanged event
     */
    @Subscribe
    public void onLocaleChanged(final ConfigurationEvent.LocaleChanged localeChanged) {
        // Only placeholder text is refreshed; a chosen "county / city" label is left as it is.
        if (this.fromCountyId == null) {
            fromTextView.setText(
                    this.activityWeakReference.get().getResources()
                            .getString(R.string.pricing_from)
            );
        }

        confirmButton.setText(
                this.activityWeakReference.get().getResources()
                        .getString(R.string.common_continue)
        );

        if (this.toCountyId == null) {
            toTextView.setText(
                    this.activityWeakReference.get().getResources()
                            .getString(R.string.pricing_to)
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Icons and confirm start hidden; they are revealed by fromSelected and toSelected.
        fromCheckImageView.setVisibility(View.GONE);
        toCheckImageView.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);

        progressBar.setProgress(0);
    }

    /**
     * Called when pricing info got completed.
     *
     * @param pricingCompleted event
     */
    @Subscribe
    public void priceInfoCompleted(final PricingEvent.PricingCompleted pricingCompleted) {
        // Clears both ends so a new pricing flow starts empty and the null checks in the selection
        // methods read "nothing chosen".
        fromCountyId = null;
        fromCountyName = null;
        fromCityId = null;
        fromCityName = null;

        toCountyId = null;
        toCountyName = null;
        toCityId = null;
        toCityName = null;

        progressBar.setProgress(0);

        fromTextView.setText(this.activityWeakReference.get().getResources()
                .getString(R.string.pricing_from));
        fromTextView.setTextColor(gray124Color);
        // INVISIBLE here, while onViewCreated uses GONE, so after a reset the check icons keep
        // their layout space.
        fromCheckImageView.setVisibility(View.INVISIBLE);

        toTextView.setText(this.activityWeakReference.get().getResources()
                .getString(R.string.pricing_to));
        toTextView.setTextColor(gray124Color);
        toCheckImageView.setVisibility(View.INVISIBLE);

        confirmButton.setVisibility(View.GONE);
    }

    /**
     * Called when a receiver address selected.
     *
     * @param receiverAddressSelected receiver address selected event
     */
    @Subscribe
    public void toAddressSelected(
            final AddressEvent.ReceiverAddressSelected receiverAddressSelected
    ) {
        final Address address = receiverAddressSelected.address;
        this.toSelected(address.countyId, address.countyName, address.cityId, address.cityName);
    }

    /**
     * Called when to button clicked.
     *
     * @param v clicked view
     */
    @OnClick({R.id.pricing_source_and_destination_btn_to})
    void toButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onToButtonClicked(this);
    }

    /**
     * Called when to selection completed.
     *
     * @param toCountySelected to county selected event
     */
    @Subscribe
    public void toCountySelected(final PricingEvent.ToCountySelected toCountySelected) {
        this.toSelected(toCountySelected.countyId, toCountySelected.countyName,
                toCountySelected.cityId, toCountySelected.cityName);
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {

        /**
         * Called when confirm button clicked.
         *
         * @param fragment pricing source & destination tab
         * @param fromCountyId from county ID
         * @param fromCityId from city ID
         * @param toCountyId to county ID
         * @param toCityId to city ID
         */
        void onConfirmButtonClicked(PricingSourceAndDestinationFragment fragment,
                                    long fromCountyId, long fromCityId,
                                    long toCountyId, long toCityId);

        /**
         * Called when from button clicked.
         *
         * @param fragment pricing source & destination tab
         */
        void onFromButtonClicked(PricingSourceAndDestinationFragment fragment);

        /**
         * Called when to button clicked.
         *
         * @param fragment pricing source & destination tab
         */
        void onToButtonClicked(PricingSourceAndDestinationFragment fragment);

    }

}
