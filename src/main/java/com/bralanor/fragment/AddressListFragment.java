/*
 * Shows a searchable list of saved addresses; the Mode sets the title, the add-button label and
 * its colour. Sender and/or receiver addresses are requested through UserService, and the results
 * come back as bus events. Each load stamps requestCode with the current time, and every result
 * handler drops events whose responseCode differs, so only the latest request updates the list.
 * addressList holds the loaded, sorted addresses and filteredAddressList the subset the adapter
 * shows. A selection goes either to the host's listener or, in shipment and pricing modes, out as
 * a bus event before the back stack is popped.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bralanor.adapter.AddressRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.event.AddressEvent;
import com.bralanor.model.domain.Address;
import com.bralanor.model.domain.ReceiverAddress;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddressListFragment extends BaseFragment
        implements UserService.GetSenderAddressListEvent.Listener, UserService.GetReceiverAddressListEvent.Listener,
        AddressRecyclerViewAdapter.Listener {

	/**
	 * Each constant pairs a title string with the add-button label and its text colour: sender
	 * modes use orange and receiver modes blue. The PRICING modes label the add button as
	 * city/county selection, which onAddNewAddressButtonClicked routes to a different listener
	 * call.
	 */
	public enum Mode {
		PRICING_SENDER(R.string.address_list_select_sender_address,
				R.string.address_list_select_city_county,
				R.color.yk_orange),
		SHIPMENT_SENDER(R.string.address_list_select_sender_address,
				R.string.address_list_add_sender_address,
				R.color.yk_orange),
		SENDER_LIST(R.string.address_list_sender_addresses,
				R.string.address_list_add_sender_address,
				R.color.yk_orange),

		PRICING_RECEIVER(R.string.address_list_select_receiver_address,
				R.string.address_list_select_city_county,
				R.color.yk_blue),
		SHIPMENT_RECEIVER(R.string.address_list_select_receiver_address,
				R.string.address_list_add_receiver_address,
				R.color.yk_blue),
		RECEIVER_LIST(R.string.address_list_receiver_addresses,
				R.string.address_list_add_receiver_address,
				R.color.yk_blue);

		final int titleStringResourceId;
		final int addButtonTitleStringResourceId;
		final int addButtonTextColorResourceId;

		Mode(int titleStringResourceId,
		     int addButtonTitleStringResourceId,
		     int addButtonTextColorResourceId) {
			this.titleStringResourceId = titleStringResourceId;
			this.addButtonTitleStringResourceId = addButtonTitleStringResourceId;
			this.addButtonTextColorResourceId = addButtonTextColorResourceId;
		}
	}

	/**
	 * Implemented by the hosting context, which onAttach checks. It is called from the add button
	 * and, in the two LIST modes, from onAddressSelected.
	 */
	public interface AddressListFragmentListener {
		void onAddNewAddressButtonClicked(AddressListFragment fragment);
		void onSelectCityCountyButtonClicked(AddressListFragment fragment);
		void onSenderAddressSelected(AddressListFragment fragment, SenderAddress address);
		void onReceiverAddressSelected(AddressListFragment fragment, ReceiverAddress address);
	}

	/**
	 * Filled from the extras; mode must be set before onViewCreated. selectedReceiverAddress is
	 * left out of the sender selection lists, and selectedSenderAddress is left out of the
	 * SHIPMENT_RECEIVER list.
	 */
	public Mode mode;
	public Address selectedSenderAddress, selectedReceiverAddress;

	@BindView(R.id.address_list_vw_root)
	View rootView;
	@BindView(R.id.address_list_txt_title)
	TextView titleTextView;
	@BindView(R.id.address_list_txt_add_button)
	TextView addButtonTextView;
	@BindView(R.id.address_list_vw_search_container)
	View searchContainerView;
	@BindView(R.id.address_list_edit_search)
	EditText searchEditText;
	@BindView(R.id.address_list_recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.address_list_prog_bar)
	ProgressBar progressBar;
	@BindColor(R.color.gray_124)
	int gray124Color;

	private WeakReference<Context> contextWeakReference;
	private WeakReference<AddressListFragmentListener> listenerWeakReference;
	private LinearLayoutManager linearLayoutManager;
	private RecyclerView.Adapter<RecyclerView.ViewHolder> recyclerViewAdapter;
	/**
	 * Both lists are passed to the adapter by reference in onViewCreated, so they are always
	 * cleared and refilled in place. Assigning a new list to either field would cut it off from
	 * the adapter.
	 */
	private List<Address> addressList = new ArrayList<>();
	private List<Address> filteredAddressList = new ArrayList<>();
	/**
	 * Time stamp of the most recent load request. Result events with another responseCode are
	 * ignored, so a late response to an older load cannot overwrite a newer one.
	 */
	private long requestCode;

	UserService userService;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			contextWeakReference = new WeakReference<>(context);
			// If the host does not implement the listener interface, the cast throws, and that is
			// rethrown as a RuntimeException so the attach fails.
			listenerWeakReference = new WeakReference<>((AddressListFragmentListener) context);
		} catch (Exception e) {
			throw new RuntimeException("MainActivity should implement listener interface.");
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		UiUtil.setProgressBarColor(progressBar, gray124Color);

		// Mode is read here without a check, so it has to be injected before the view is created.
		titleTextView.setText(contextWeakReference.get().getResources().getString(mode.titleStringResourceId));
		addButtonTextView.setText(contextWeakReference.get().getResources().getString(mode.addButtonTitleStringResourceId));
		addButtonTextView.setTextColor(contextWeakReference.get().getResources().getColor(mode.addButtonTextColorResourceId));
		linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		// The adapter gets both lists and this fragment as its selection listener, and stable ids
		// are turned on before it is attached. The list stays hidden until the first result
		// arrives.
		recyclerViewAdapter = new AddressRecyclerViewAdapter(this, addressList, filteredAddressList);
		recyclerViewAdapter.setHasStableIds(true);
		recyclerView.setAdapter(recyclerViewAdapter);
		recyclerView.setVisibility(View.GONE);

		getAddressList();
	}

	@Override
	int getLayoutId() {
		return R.layout.fragment_address_list;
	}

	@Override
	protected void onSnackbarDidRetry() {
		// A retry runs the whole load for the current mode again, starting from the first request.
		getAddressList();
	}

	/**
	 * RECEIVER_LIST is the only mode that requests receiver addresses directly; the other five all
	 * start with the sender request.
	 */
	private void getAddressList() {
		// Receiver selection modes load sender addresses first; receiver addresses are appended afterwards.
		switch (mode) {
			case SENDER_LIST:
			case SHIPMENT_SENDER:
			case PRICING_SENDER:
			case SHIPMENT_RECEIVER:
			case PRICING_RECEIVER:
				getSenderAddressList();
				break;
			case RECEIVER_LIST:
				getReceiverAddressList();
				break;
			default:
				break;
		}
	}

	/**
	 * Empties both lists and disables search while the request is in flight, with the progress bar
	 * shown in place of the list.
	 */
	private void getSenderAddressList() {
		addressList.clear();
		filteredAddressList.clear();
		searchEditText.setEnabled(false);
		searchEditText.setAlpha(0.5f);
		recyclerView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);

		requestCode = System.currentTimeMillis();
		userService.getSenderAddressList(requestCode);
	}

	/**
	 * In the two receiver selection modes the lists are kept: they already hold the filtered
	 * sender addresses from the first request, and the receiver addresses are added to them.
	 */
	private void getReceiverAddressList() {
		switch (mode) {
			case SHIPMENT_RECEIVER:
			case PRICING_RECEIVER:
				break;
			default:
				addressList.clear();
				filteredAddressList.clear();
				break;
		}
		recyclerView.setVisibility(View.GONE);
		searchEditText.setEnabled(false);
		searchEditText.setAlpha(0.5f);
		progressBar.setVisibility(View.VISIBLE);

		// This new stamp replaces the sender request's stamp, so any further sender event for the
		// old code is ignored from here on.
		requestCode = System.currentTimeMillis();
		userService.getReceiverAddressList(requestCode);
	}

	@Subscribe
	@Override
	public void getSenderAddressListSuccessful(UserService.GetSenderAddressListEvent.Successful result) {
		// Responses to a request that has been replaced are dropped.
		if (requestCode != result.responseCode) return;

		addressList.clear();
		for (Address address : result.addressList) {
			// SHIPMENT_SENDER and PRICING_SENDER keep only addresses with a non-empty
			// workingUnitId, and they skip the one whose customerId and addressId match
			// selectedReceiverAddress. For example, with receiver 7/3 selected, sender 7/3 is left
			// out. SHIPMENT_RECEIVER skips the match with selectedSenderAddress. PRICING_RECEIVER
			// keeps only addresses that have a workingUnitId, and the other modes keep all of
			// them.
			switch (mode) {
				case SHIPMENT_SENDER:
				case PRICING_SENDER:
					if (address.workingUnitId != null && address.workingUnitId.length() > 0) {
						if (selectedReceiverAddress != null) {
							if (address.customerId == selectedReceiverAddress.customerId && address.addressId == selectedReceiverAddress.addressId) {
								continue;
							}
						}
						addressList.add(address);
					}
					break;
				case SHIPMENT_RECEIVER:
					if (address.customerId == selectedSenderAddress.customerId && address.addressId == selectedSenderAddress.addressId) {
						continue;
					} else {
						addressList.add(address);
					}
					break;
				case PRICING_RECEIVER:
					if (address.workingUnitId != null && address.workingUnitId.length() > 0) {
						addressList.add(address);
					}
					break;
				default:
					addressList.add(address);
					break;
			}
		}
		// In the receiver selection modes the sender result is not shown yet: the receiver request
		// follows, and its handler sorts and shows the combined list. Other modes sort, fill the
		// filtered list and show it now.
		switch (mode) {
			case SHIPMENT_RECEIVER:
			case PRICING_RECEIVER:
				getReceiverAddressList();
				break;
			default:
				sortAddressList();
				filteredAddressList.addAll(addressList);
				recyclerView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.INVISIBLE);
				recyclerViewAdapter.notifyDataSetChanged();

				// Search stays disabled when no addresses were kept.
				if (addressList.size() > 0) {
					searchEditText.setEnabled(true);
					searchEditText.setAlpha(1.0f);
				}
				break;
		}
	}

	@Subscribe
	@Override
	public void getSenderAddressListNetworkError(UserService.GetSenderAddressListEvent.NetworkError result) {
		if (requestCode != result.responseCode) return;

		// On an error the progress bar is hidden, but the list stays hidden and search stays
		// disabled; only the snackbar is shown.
		progressBar.setVisibility(View.INVISIBLE);
		showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
	}

	@Subscribe
	@Override
	public void getSenderAddressListUnexpectedError(UserService.GetSenderAddressListEvent.UnexpectedError result) {
		if (requestCode != result.responseCode) return;

		progressBar.setVisibility(View.INVISIBLE);
		showSnackbar(Snackbar.Type.ERROR, result.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
	}

	@Subscribe
	@Override
	public void getReceiverAddressListSuccessful(UserService.GetReceiverAddressListEvent.Successful result) {
		if (requestCode != result.responseCode) return;

		// Receiver selection modes keep the sender addresses collected so far; other modes start
		// from an empty list.
		switch (mode) {
			case SHIPMENT_RECEIVER:
			case PRICING_RECEIVER:
				break;
			default:
				addressList.clear();
				break;
		}
		for (Address address : result.addressList) {
			// The pricing cases keep only receiver addresses with a non-empty workingUnitId, the
			// same filter applied to PRICING_RECEIVER's sender addresses. SHIPMENT_RECEIVER and
			// RECEIVER_LIST keep every address.
			switch (mode) {
				case PRICING_SENDER:
				case PRICING_RECEIVER:
					if (address.workingUnitId != null && address.workingUnitId.length() > 0) {
						addressList.add(address);
					}
					break;
				default:
					addressList.add(address);
					break;
			}
		}
		// Sorting comes after the append, so in the combined list sender and receiver addresses
		// are mixed together by shortName.
		sortAddressList();
		filteredAddressList.addAll(addressList);
		recyclerView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		recyclerViewAdapter.notifyDataSetChanged();

		searchEditText.setEnabled(true);
		if (addressList.size() > 0) {
			searchEditText.setEnabled(true);
			searchEditText.setAlpha(1.0f);
		}
	}

	@Subscribe
	@Override
	public void getReceiverAddressListNetworkError(UserService.GetReceiverAddressListEvent.NetworkError result) {
		if (requestCode != result.responseCode) return;

		progressBar.setVisibility(View.INVISIBLE);
		showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
	}

	@Subscribe
	@Override
	public void getReceiverAddressListUnexpectedError(UserService.GetReceiverAddressListEvent.UnexpectedError result) {
		if (requestCode != result.responseCode) return;

		progressBar.setVisibility(View.INVISIBLE);
		showSnackbar(Snackbar.Type.ERROR, result.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
	}

	@Subscribe
	public void onAddressCreated(AddressEvent.Created event) {
		showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.CREATE_ADDRESS_SUCCESSFUL, false, true);
		getAddressList();
	}

	@Subscribe
	public void onAddressDeleted(AddressEvent.Deleted event) {
		showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.ADDRESS_DELETE_SUCCESSFUL, false, true);
		getAddressList();
	}

	@Subscribe
	public void setAddressAsPrimarySuccessful(UserService.SetAddressAsPrimaryEvent.Successful result) {
		for (Address address : addressList) {
			if (address instanceof SenderAddress) {
				((SenderAddress) address).primary = (address.customerId == result.customerId && address.addressId == result.addressId);
			}
		}
		WeakReference<AddressListFragment> mSelf = new WeakReference<>(AddressListFragment.this);
		rootView.post(() -> {
			AddressListFragment self = mSelf.get();
			if (self != null) {
				self.recyclerViewAdapter.notifyDataSetChanged();
			}
		});
	}

	@OnClick(R.id.address_list_vw_add_button_container)
	public void onAddNewAddressButtonClicked() {
		// Pricing modes open city/county selection rather than the add-address flow, which matches
		// the label that Mode gives the button.
		switch (mode) {
			case PRICING_SENDER:
			case PRICING_RECEIVER:
				listenerWeakReference.get().onSelectCityCountyButtonClicked(this);
				break;
			default:
				listenerWeakReference.get().onAddNewAddressButtonClicked(this);
				break;
		}
	}

	@OnClick(R.id.address_list_btn_back)
	void backButtonClicked(View v) {
		// The button is made unclickable before the pop, so a quick second tap cannot pop another
		// entry.
		v.setClickable(false);
		getFragmentManager().popBackStack();
	}

	@OnTextChanged(R.id.address_list_edit_search)
	public void searchTextChanged() {
		// Matching is a case-insensitive substring test on shortName, with both sides upper-cased
		// in the Turkish locale so dotted and dotless i fold the same way. The trimmed query "ev"
		// matches "Ev Adresi", and an empty query matches every address.
		String searchText = searchEditText.getText().toString().trim().toUpperCase(LocaleUtil.getTurkishLocale());
		filteredAddressList.clear();
		for (Address address : addressList) {
			if (address.shortName.toUpperCase(LocaleUtil.getTurkishLocale()).contains(searchText)) {
				filteredAddressList.add(address);
			}
		}
		recyclerViewAdapter.notifyDataSetChanged();
	}

	@Override
	public void onAddressSelected(Address selectedAddress) {
		// In the LIST modes the address goes to the host listener, cast to SenderAddress or
		// ReceiverAddress. Selection modes post a bus event carrying the address and leave the
		// screen. In the receiver selection modes the list can hold sender addresses too, and the
		// event carries whichever type was picked.
		switch (mode) {
			case SENDER_LIST:
				listenerWeakReference.get().onSenderAddressSelected(this, (SenderAddress) selectedAddress);
				break;
			case RECEIVER_LIST:
				listenerWeakReference.get().onReceiverAddressSelected(this, (ReceiverAddress) selectedAddress);
				break;
			case SHIPMENT_SENDER:
			case PRICING_SENDER:
				bus.post(new AddressEvent.SenderAddressSelected(selectedAddress));
				getFragmentManager().popBackStack();
				break;
			case SHIPMENT_RECEIVER:
			case PRICING_RECEIVER:
				bus.post(new AddressEvent.ReceiverAddressSelected(selectedAddress));
				getFragmentManager().popBackStack();
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		// Detaching the layout manager and the adapter means the RecyclerView no longer refers to
		// the adapter, which holds this fragment as its listener.
		recyclerView.setLayoutManager(null);
		linearLayoutManager = null;
		recyclerView.setAdapter(null);
		recyclerViewAdapter = null;
		super.onDestroy();
	}

	private void sortAddressList() {
		// Sorts by String.compareTo, which is case-sensitive and ignores locale, so "Is" sorts
		// before "ev" because upper-case letters come first.
		Collections.sort(addressList, (a1, a2) -> a1.shortName.compareTo(a2.shortName));
	}
}
