/*
 * Shows a price breakdown for one PriceInfo and lets the user pick complementary products, grouped
 * by type into five horizontal lists. onViewCreated sorts priceInfo's products into the per-type
 * lists and builds an adapter for each. Taps come back through onComplementaryProductSelected,
 * which changes the products' isSelected flags in place and calls updateSummaryInfo.
 * updateSummaryInfo derives a pickup flag, recomputes the amounts and pushes the flag into every
 * adapter, so it needs the adapters from onViewCreated; onStart calls it after the view exists.
 * Finishing hands the same, now changed, priceInfo to the activity's Listener.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.ComplementaryProductRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.model.domain.ComplementaryProduct;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.util.FormatUtil;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * priceInfo, shipmentType and mode are filled by the extra injector and must be set before
 * onViewCreated and onStart read them; the hosting activity must implement Listener.
 */
public class PriceDetailsFragment extends BaseFragment implements ComplementaryProductRecyclerViewAdapter.Listener {

	public enum Mode {
		PRICING,
		PICKUP_REQUEST
	}

	/**
	 * Implemented by the hosting activity, which onAttach checks; finishButtonClicked calls it
	 * with the priceInfo whose complementary products carry the user's selections.
	 */
	public interface Listener {

		void onFinishButtonClicked(PriceDetailsFragment fragment, PriceInfo priceInfo);
	}

	// model
	PriceInfo priceInfo;
	public ShipmentType shipmentType;
	public Mode mode;

	// presentation model
	private List<ComplementaryProduct> pickupComplementaryProductList = new ArrayList<>();
	/**
	 * The delivery and pickup lists act as single-choice groups in onComplementaryProductSelected,
	 * while the other, sms and packaging lists allow any number of selections.
	 */
	private List<ComplementaryProduct> deliveryComplementaryProductList = new ArrayList<>();
	private List<ComplementaryProduct> otherComplementaryProductList = new ArrayList<>();
	private List<ComplementaryProduct> smsComplementaryProductList = new ArrayList<>();
	private List<ComplementaryProduct> packagingComplementaryProductList = new ArrayList<>();
	/**
	 * True only when a selected product in the pickup list has isPickupProd set; recomputed at the
	 * start of every updateSummaryInfo, it decides whether discounted prices are shown.
	 */
	private boolean pickupComplementaryProductSelected = false;

	// references
	private WeakReference<Listener> listenerWeakReference;

	// UI references
	@BindView(R.id.price_details_txt_product_name) TextView productNameTextView;
	@BindView(R.id.price_details_txt_standart_amount) TextView standartAmountTextView;
	@BindView(R.id.price_details_txt_complementary_amount) TextView complementaryAmountTextView;
	@BindView(R.id.price_details_txt_total_amount) TextView totalAmountTextView;
	@BindView(R.id.price_details_txt_vat_amount) TextView vatAmountTextView;
	@BindView(R.id.price_details_txt_grand_total_amount) TextView grandTotalTextView;
	@BindView(R.id.price_details_vw_pickup_complementary_product_container) View pickupComplementaryProductContainer;
	@BindView(R.id.price_details_pickup_complementary_product_recycler_view) RecyclerView pickupComplementaryProductRecyclerView;
	@BindView(R.id.price_details_vw_delivery_complementary_product_container) View deliveryComplementaryProductContainer;
	@BindView(R.id.price_details_delivery_complementary_product_recycler_view) RecyclerView deliveryComplementaryProductRecyclerView;
	@BindView(R.id.price_details_vw_other_complementary_product_container) View otherComplementaryProductContainer;
	@BindView(R.id.price_details_other_complementary_product_recycler_view) RecyclerView otherComplementaryProductRecyclerView;
	@BindView(R.id.price_details_vw_sms_complementary_product_container) View smsComplementaryProductContainer;
	@BindView(R.id.price_details_sms_complementary_product_recycler_view) RecyclerView smsComplementaryProductRecyclerView;
	@BindView(R.id.price_details_vw_packaging_complementary_product_container) View packagingComplementaryProductContainer;
	@BindView(R.id.price_details_packaging_complementary_product_recycler_view) RecyclerView packagingComplementaryProductRecyclerView;
	@BindView(R.id.price_details_btn_finish) Button finishButton;
	/**
	 * Layout managers and adapters are created in onViewCreated and detached and cleared in
	 * onDestroy; updateRecyclerViewAdapters assumes all five adapters exist.
	 */
	private LinearLayoutManager pickupLinearLayoutManager;
	private ComplementaryProductRecyclerViewAdapter pickupRecyclerViewAdapter;
	private LinearLayoutManager deliveryLinearLayoutManager;
	private ComplementaryProductRecyclerViewAdapter deliveryRecyclerViewAdapter;
	private LinearLayoutManager otherLinearLayoutManager;
	private ComplementaryProductRecyclerViewAdapter otherRecyclerViewAdapter;
	private LinearLayoutManager smsLinearLayoutManager;
	private ComplementaryProductRecyclerViewAdapter smsRecyclerViewAdapter;
	private LinearLayoutManager packagingLinearLayoutManager;
	private ComplementaryProductRecyclerViewAdapter packagingRecyclerViewAdapter;

	// constructor

	public PriceDetailsFragment() {
	}

	@Override
	int getLayoutId() {
		return R.layout.fragment_price_details;
	}

	// OVERRIDDEN

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The cast throws ClassCastException when the activity does not implement Listener, and
		// that is rethrown so attaching fails at once; the WeakReference keeps the fragment from
		// holding the activity strongly.
		try {
			this.listenerWeakReference = new WeakReference<>((Listener) activity);
		} catch (Exception e) {
			throw new RuntimeException("MainActivity should implement listener interface.");
		}
	}

	@Override
	public void onComplementaryProductSelected(ComplementaryProduct complementaryProduct) {
		// A non-editable product never changes: the user gets a warning snackbar and the totals
		// are not recomputed.
		if (!complementaryProduct.isEditable) {
			showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMPLEMENTARY_PRODUCT_NOT_EDITABLE, false, true);
			return;
		}
		// Delivery and pickup act as single-choice groups. Tapping the item already selected
		// returns before the summary update; otherwise every item in that group is cleared and the
		// tapped one is selected. Example: with delivery A selected, tapping B leaves only B
		// selected. Any other type simply toggles.
		if (complementaryProduct.compProdType.equals(ComplementaryProduct.Type.DELIVERY)) {
			if (complementaryProduct.isSelected)
				return;
			for (ComplementaryProduct deliveryComplementaryProduct : deliveryComplementaryProductList) {
				deliveryComplementaryProduct.isSelected = false;
			}
			complementaryProduct.isSelected = true;
		} else if (complementaryProduct.compProdType.equals(ComplementaryProduct.Type.PICKUP)) {
			if (complementaryProduct.isSelected)
				return;
			for (ComplementaryProduct pickupComplementaryProduct : pickupComplementaryProductList) {
				pickupComplementaryProduct.isSelected = false;
			}
			complementaryProduct.isSelected = true;
		} else
			complementaryProduct.isSelected = !complementaryProduct.isSelected;
		// Reached only after a real change, so the totals and the pickup flag follow the new
		// selections.
		updateSummaryInfo();
	}

	@Override
	public void onDestroy() {
		// Each RecyclerView lets go of its layout manager and adapter, and the fragment drops its
		// own references, all before super.onDestroy; since the adapters hold this fragment as
		// their listener, this breaks the links between the views, the adapters and the fragment.
		pickupComplementaryProductRecyclerView.setLayoutManager(null);
		pickupLinearLayoutManager = null;
		pickupComplementaryProductRecyclerView.setAdapter(null);
		pickupRecyclerViewAdapter = null;
		deliveryComplementaryProductRecyclerView.setLayoutManager(null);
		deliveryLinearLayoutManager = null;
		deliveryComplementaryProductRecyclerView.setAdapter(null);
		deliveryRecyclerViewAdapter = null;
		otherComplementaryProductRecyclerView.setLayoutManager(null);
		otherLinearLayoutManager = null;
		otherComplementaryProductRecyclerView.setAdapter(null);
		otherRecyclerViewAdapter = null;
		smsComplementaryProductRecyclerView.setLayoutManager(null);
		smsLinearLayoutManager = null;
		smsComplementaryProductRecyclerView.setAdapter(null);
		smsRecyclerViewAdapter = null;
		packagingComplementaryProductRecyclerView.setLayoutManager(null);
		packagingLinearLayoutManager = null;
		packagingComplementaryProductRecyclerView.setAdapter(null);
		packagingRecyclerViewAdapter = null;
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Totals are recomputed each time the fragment starts; onViewCreated has already run by
		// then, so the adapters that updateSummaryInfo touches exist.
		updateSummaryInfo();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Each product lands in exactly one list by type; the lists hold the same objects as
		// priceInfo, so selecting in the UI changes priceInfo itself. The lists are cleared first,
		// so running this again for a recreated view does not add duplicates.
		pickupComplementaryProductList.clear();
		deliveryComplementaryProductList.clear();
		otherComplementaryProductList.clear();
		smsComplementaryProductList.clear();
		packagingComplementaryProductList.clear();
		// priceInfo must already be injected. A product whose type matches none of the five cases
		// is not shown, and a null type throws NullPointerException at the switch.
		for (ComplementaryProduct complementaryProduct : priceInfo.complementaryProducts) {
			switch (complementaryProduct.compProdType) {
				case PICKUP:
					pickupComplementaryProductList.add(complementaryProduct);
					break;
				case DELIVERY:
					deliveryComplementaryProductList.add(complementaryProduct);
					break;
				case OTHER:
					otherComplementaryProductList.add(complementaryProduct);
					break;
				case SMS:
					smsComplementaryProductList.add(complementaryProduct);
					break;
				case PACKAGING:
					packagingComplementaryProductList.add(complementaryProduct);
					break;
			}
		}

		// An empty group hides its container, but its adapter is still created below, so
		// updateRecyclerViewAdapters can update all five without null checks.
		if (pickupComplementaryProductList.size() == 0) {
			pickupComplementaryProductContainer.setVisibility(View.GONE);
		}
		if (deliveryComplementaryProductList.size() == 0) {
			deliveryComplementaryProductContainer.setVisibility(View.GONE);
		}
		if (otherComplementaryProductList.size() == 0) {
			otherComplementaryProductContainer.setVisibility(View.GONE);
		}
		if (smsComplementaryProductList.size() == 0) {
			smsComplementaryProductContainer.setVisibility(View.GONE);
		}
		if (packagingComplementaryProductList.size() == 0) {
			packagingComplementaryProductContainer.setVisibility(View.GONE);
		}
		// Each group gets a horizontal, non-reversed LinearLayoutManager. setHasStableIds must
		// come before setAdapter, because RecyclerView refuses the change once the adapter has
		// registered observers; each adapter gets this fragment as its listener.
		pickupLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		pickupComplementaryProductRecyclerView.setLayoutManager(pickupLinearLayoutManager);
		pickupRecyclerViewAdapter = new ComplementaryProductRecyclerViewAdapter(this, pickupComplementaryProductList);
		pickupRecyclerViewAdapter.setHasStableIds(true);
		pickupComplementaryProductRecyclerView.setAdapter(pickupRecyclerViewAdapter);
		pickupRecyclerViewAdapter.notifyDataSetChanged();
		deliveryLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		deliveryComplementaryProductRecyclerView.setLayoutManager(deliveryLinearLayoutManager);
		deliveryRecyclerViewAdapter = new ComplementaryProductRecyclerViewAdapter(this, deliveryComplementaryProductList);
		deliveryRecyclerViewAdapter.setHasStableIds(true);
		deliveryComplementaryProductRecyclerView.setAdapter(deliveryRecyclerViewAdapter);
		deliveryRecyclerViewAdapter.notifyDataSetChanged();
		otherLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		otherComplementaryProductRecyclerView.setLayoutManager(otherLinearLayoutManager);
		otherRecyclerViewAdapter = new ComplementaryProductRecyclerViewAdapter(this, otherComplementaryProductList);
		otherRecyclerViewAdapter.setHasStableIds(true);
		otherComplementaryProductRecyclerView.setAdapter(otherRecyclerViewAdapter);
		otherRecyclerViewAdapter.notifyDataSetChanged();
		smsLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		smsComplementaryProductRecyclerView.setLayoutManager(smsLinearLayoutManager);
		smsRecyclerViewAdapter = new ComplementaryProductRecyclerViewAdapter(this, smsComplementaryProductList);
		smsRecyclerViewAdapter.setHasStableIds(true);
		smsComplementaryProductRecyclerView.setAdapter(smsRecyclerViewAdapter);
		smsRecyclerViewAdapter.notifyDataSetChanged();
		packagingLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		packagingComplementaryProductRecyclerView.setLayoutManager(packagingLinearLayoutManager);
		packagingRecyclerViewAdapter = new ComplementaryProductRecyclerViewAdapter(this, packagingComplementaryProductList);
		packagingRecyclerViewAdapter.setHasStableIds(true);
		packagingComplementaryProductRecyclerView.setAdapter(packagingRecyclerViewAdapter);
		packagingRecyclerViewAdapter.notifyDataSetChanged();
	}

	// PRIVATE

	private void updateRecyclerViewAdapters() {
		// Copies the current pickup flag into every adapter and rebinds all rows, so each list is
		// redrawn with the same value.
		pickupRecyclerViewAdapter.pickupProductIsSelected = pickupComplementaryProductSelected;
		pickupRecyclerViewAdapter.notifyDataSetChanged();
		deliveryRecyclerViewAdapter.pickupProductIsSelected = pickupComplementaryProductSelected;
		deliveryRecyclerViewAdapter.notifyDataSetChanged();
		otherRecyclerViewAdapter.pickupProductIsSelected = pickupComplementaryProductSelected;
		otherRecyclerViewAdapter.notifyDataSetChanged();
		smsRecyclerViewAdapter.pickupProductIsSelected = pickupComplementaryProductSelected;
		smsRecyclerViewAdapter.notifyDataSetChanged();
		packagingRecyclerViewAdapter.pickupProductIsSelected = pickupComplementaryProductSelected;
		packagingRecyclerViewAdapter.notifyDataSetChanged();
	}

	/**
	 * Recomputes the whole summary panel from priceInfo and the current selections, then refreshes
	 * the adapters. It reads priceInfo, shipmentType and the bound views, so it must run after
	 * injection and after onViewCreated.
	 */
	private void updateSummaryInfo() {
		// The flag is reset first so that deselecting the pickup product turns it off; only the
		// pickup list is scanned, and the first match ends the loop.
		pickupComplementaryProductSelected = false;
		for (ComplementaryProduct complementaryProduct : pickupComplementaryProductList) {
			if (complementaryProduct.isSelected && complementaryProduct.isPickupProd) {
				pickupComplementaryProductSelected = true;
				break;
			}
		}

		String productName = priceInfo.productName;
		// The fallback to a default string resource keeps the line from ending in an empty name
		// after the slash.
		if (productName == null || productName.length() == 0)
			productName = getActivity().getResources().getString(R.string.pricing_price_info_default_product);
		// The label is uppercased with the device locale, while the line itself is formatted with
		// the Turkish locale, giving 'LABEL / name'.
		String textString = String.format(LocaleUtil.getTurkishLocale(), "%s / %s", getActivity().getResources().getString(shipmentType.getLabelStringResourceId()).toUpperCase(Locale.getDefault()), productName);
		productNameTextView.setText(textString);

		double standardAmount;
		com.orhanobut.logger.Logger.e("pickup selected ? " + pickupComplementaryProductSelected);
		// A selected pickup product switches both the base price and the complementary total to
		// their discounted campaign prices; otherwise the regular campaign prices are used.
		if (pickupComplementaryProductSelected)
			standardAmount = priceInfo.productDiscountedCampaignPrice;
		else
			standardAmount = priceInfo.productCampaignPrice;
		com.orhanobut.logger.Logger.e("standard amount " + standardAmount);
		standartAmountTextView.setText(FormatUtil.formatTurkishCurrency(standardAmount));

		double complementaryAmount;
		if (pickupComplementaryProductSelected)
			complementaryAmount = priceInfo.getTotalComplementaryProductDiscountedCampaignPrice();
		else
			complementaryAmount = priceInfo.getTotalComplementaryProductCampaignPrice();
		complementaryAmountTextView.setText(FormatUtil.formatTurkishCurrency(complementaryAmount));

		// Worked example: a base of 100.0 and a complementary amount of 20.0 give a total of
		// 120.0; with taxRate 0.18 the VAT is 21.6 and the grand total 141.6. VAT is charged on
		// the sum, not on each part separately.
		double totalAmount = standardAmount + complementaryAmount;
		totalAmountTextView.setText(FormatUtil.formatTurkishCurrency(totalAmount));

		double vatAmount = priceInfo.taxRate * totalAmount;
		vatAmountTextView.setText(FormatUtil.formatTurkishCurrency(vatAmount));

		double grandTotalAmount = totalAmount + vatAmount;
		grandTotalTextView.setText(FormatUtil.formatTurkishCurrency(grandTotalAmount));

		updateRecyclerViewAdapters();
	}

	// UI EVENTS

	@OnClick(R.id.price_details_btn_back)
	void backButtonClicked(View view) {
		// The back button stays unclickable from here on, so a second tap cannot pop a further
		// back stack entry while this one is leaving.
		view.setClickable(false);
		getFragmentManager().popBackStack();
	}

	@OnClick({R.id.price_details_btn_finish, R.id.price_details_btn_finish_top})
	void finishButtonClicked(View view) {
		UiUtil.temporarilyDisableClick(view);
		// Both finish buttons land here; the listener receives priceInfo itself, with its
		// isSelected flags already changed by the user's taps.
		listenerWeakReference.get().onFinishButtonClicked(this, priceInfo);
	}

}
