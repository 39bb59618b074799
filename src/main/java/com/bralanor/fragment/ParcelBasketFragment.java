/*
 * Shows the parcels in a basket passed in through extras and lets the user add parcels, cancel, go
 * back or ask for a price calculation. Those actions go to the hosting activity through the
 * Listener interface, and onAttach keeps the activity only as a weak reference. onViewCreated
 * builds the list and sets the initial visibility, the adapter reports basket changes back through
 * onParcelBasketUpdated, and onDestroy detaches the layout manager and adapter. Calculation is
 * forwarded only when the basket is non-empty and within the total limit.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.bralanor.adapter.ParcelBasketItemRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.model.app.ParcelBasket;
import com.bralanor.model.request.PriceInfoRequest;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ParcelBasketFragment extends BaseFragment implements ParcelBasketItemRecyclerViewAdapter.Listener {
	@InjectExtra("priceInfoRequest")
	public PriceInfoRequest priceInfoRequest;

	@InjectExtra("parcelBasket")
	public ParcelBasket parcelBasket;

	@InjectExtra("mode")
	public Mode mode;

	public interface Listener {
		void onAddNewParcelButtonClicked(ParcelBasketFragment fragment);

		void onCalculateButtonClicked(ParcelBasketFragment fragment);

		void onCancel(ParcelBasketFragment fragment);
	}

	public enum Mode {PRICING, PICKUP_REQUEST;}

	/**
	 * Inclusive upper bound on parcelBasket.getTotalKgds(): a total of 300 passes the calculate
	 * check, while 301 shows the warning.
	 */
	private static final int MAX_DESI = 300;

	@BindView (R.id.parcel_basket_recycler_view)
	RecyclerView recyclerView;

	@BindView (R.id.parcel_basket_vw_no_parcel_info)
	View noParcelInfoContainer;

	@BindView (R.id.parcel_basket_btn_calculate)
	Button calculateButton;

	private WeakReference<Listener> listenerWeakReference;
	private LinearLayoutManager linearLayoutManager;
	private DecimalFormat format;
	private ParcelBasketItemRecyclerViewAdapter recyclerViewAdapter;

	/**
	 * Shows either the list with the calculate button or the empty-basket info, never both. An
	 * empty items list hides the calculate button.
	 */
	private void basketUpdated() {
		if (parcelBasket.items.size() > 0) {
			recyclerView.setVisibility(View.VISIBLE);
			noParcelInfoContainer.setVisibility(View.GONE);
			calculateButton.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.GONE);
			noParcelInfoContainer.setVisibility(View.VISIBLE);
			calculateButton.setVisibility(View.GONE);
		}
	}

	@OnClick ({R.id.parcel_basket_btn_back })
	void backButtonClicked(View source) {
		UiUtil.temporarilyDisableClick(source);
		getFragmentManager().popBackStack();
	}

	@OnClick ({ R.id.parcel_basket_btn_calculate })
	public void calculateButtonClicked(View source) {
		// The checks run in order and each stops at its snackbar, so an empty basket never reaches
		// the weight check. The listener is called only when both checks pass.
		if (parcelBasket.getTotalCount() == 0) {
			showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.PARCEL_BASKET_ADD_PARCEL, false, true);
			return;
		}
		if (parcelBasket.getTotalKgds() > MAX_DESI) {
			showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.PARCEL_BASKET_MAX_DESI_WARNNG, false, true);
			return;
		}
		UiUtil.temporarilyDisableClick(source);
		listenerWeakReference.get().onCalculateButtonClicked(this);
	}

	@Override
	public void onAddNewParcelButtonClicked(ParcelBasketItemRecyclerViewAdapter sender) {
		listenerWeakReference.get().onAddNewParcelButtonClicked(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The cast throws ClassCastException when the activity does not implement Listener; it
			// is rethrown as a RuntimeException so attaching fails immediately.
			listenerWeakReference = new WeakReference<>((Listener) activity);
		} catch (Exception e) {
			throw new RuntimeException("MainActivity should implement listener interface.");
		}
	}

	@OnClick (R.id.parcel_basket_btn_cancel)
	void onCancelButtonClicked(View source) {
		source.setClickable(false);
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
	public void onParcelBasketUpdated(ParcelBasketItemRecyclerViewAdapter sender) {
		basketUpdated();
	}

	@Override
	int getLayoutId() {
		return R.layout.fragment_parcel_basket;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		format = (DecimalFormat) NumberFormat.getNumberInstance(sharedPrefsWrapper.getApplicationLocale());
		// The pattern has no grouping and shows two to three fraction digits, so 2.5 becomes 2.50
		// kg/ds and 1.125 stays 1.125 kg/ds. The decimal separator comes from the app locale.
		format.applyPattern("0.00# kg/ds");

		linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);

		recyclerViewAdapter = new ParcelBasketItemRecyclerViewAdapter(this, parcelBasket, sharedPrefsWrapper);
		// Stable ids must be enabled before setAdapter, because RecyclerView rejects this change
		// once the adapter has observers.
		recyclerViewAdapter.setHasStableIds(true);
		recyclerView.setAdapter(recyclerViewAdapter);

		basketUpdated();
	}
}
