/*
 * Shows the route, date and shipment contents the user has chosen, asks the shipment service which
 * methods can carry them, and lets the user pick one before handing everything on. onViewCreated
 * fills the summary and sends the request. The reply arrives as a bus event, which is acted on
 * only when its response code matches the code stamped on the latest request, and a success
 * inflates one row per service item. Tapping a row goes through onSelect, which keeps a single
 * selection and slides the continue button into view; the continue click then passes all inputs
 * and the chosen item to the hosting activity's Listener.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.holder.shipment.ShipmentMethodViewHolder;
import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.model.app.Parcel;
import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentServiceItem;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.ShipmentServicesRequest;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import org.greenrobot.eventbus.Subscribe;

public class MakeShipmentSelectMethodFragment extends BaseFragment
		implements ShipmentService.GetShipmentServicesEvent.Listener, ShipmentMethodViewHolder.Listener {
	@BindColor(R.color.gray_80)
	int gray80Color;
	@BindColor(R.color.gray_151)
	int gray151Color;
	@BindColor(R.color.gray_124)
	int gray124Color;
	@BindDimen(R.dimen.make_shipment_continue_visible_margin_bottom)
	int continueButtonVisibleMarginBottom;
	@BindDimen(R.dimen.make_shipment_continue_hidden_margin_bottom)
	int continueButtonHiddenMarginBottom;
	@BindDrawable(R.drawable.fiyat_hesapla_file_icon_gray)
	Drawable documentIconDrawable;
	@BindDrawable(R.drawable.fiyat_hesapla_pack_icon_gray)
	Drawable parcelIconDrawable;
	@BindView(R.id.make_shipment_select_method_prog_bar)
	ProgressBar progressBar;
	@BindView(R.id.make_shipment_select_method_txt_from)
	TextView fromTextView;
	@BindView(R.id.make_shipment_select_method_txt_to)
	TextView toTextView;
	@BindView(R.id.make_shipment_select_method_txt_date)
	TextView dateTextView;
	@BindView(R.id.make_shipment_select_method_img_type)
	ImageView shipmentTypeIconImageView;
	@BindView(R.id.make_shipment_select_method_txt_type_info)
	TextView methodInfoTextView;
	@BindView(R.id.make_shipment_select_method_vw_method_container)
	ViewGroup methodContainerViewGroup;
	@BindView(R.id.make_shipment_select_method_btn_continue)
	Button continueButton;
	@Inject
	ShipmentService shipmentService;
	/**
	 * Set by the extra injector, where date, both address details and shipmentType are required,
	 * while the map and the repeat info may stay null.
	 */
	LocalDate date;
	SenderAddressDetails senderAddressDetails;
	ReceiverAddressDetails receiverAddressDetails;
	ShipmentType shipmentType;
	/**
	 * Counts per parcel size, read only for PARCEL shipments, where every size looked up must have
	 * an entry because each count is unboxed to int.
	 */
	Map<ParcelSize, Integer> parcelSizeCountMap;
	ShipmentRepeatInfo shipmentRepeatInfo;

	/**
	 * Date format to display date and day of week in one String.
	 */
	private final SimpleDateFormat dateFormat =
			new SimpleDateFormat("d MMMM yyyy EEEE", LocaleUtil.getTurkishLocale());

	private WeakReference<Activity> activityWeakReference;
	private WeakReference<Listener> listenerWeakReference;
	private WeakReference<LayoutInflater> layoutInflaterWeakReference;
	/**
	 * True once the continue button sits at a visible margin, either through the repeat
	 * preselection or after the slide-in animation; it keeps onSelect from animating a second
	 * time.
	 */
	private boolean continueButtonIsVisible;
	/**
	 * Stamp of the latest request, taken from the clock; events that carry any other code belong
	 * to an earlier request and are ignored.
	 */
	private long requestCode;
	private List<ShipmentMethodViewHolder> viewHolders = new ArrayList<>();
	/**
	 * The item the continue button passes on; it stays null until a row is selected or
	 * preselected.
	 */
	private ShipmentServiceItem serviceItem = null;
	/**
	 * The rows hold their items only weakly, so the items shown are kept here for as long as the
	 * rows can be tapped.
	 */
	private final List<ShipmentServiceItem> serviceItems = new ArrayList<>();

	@Override
	int getLayoutId() {
		return R.layout.fragment_make_shipment_select_method;
	}

	/**
	 * Inflates one row per item into the method container and keeps its view holder for onSelect;
	 * does nothing if the inflater captured in onAttach has been collected. Rows are appended, so
	 * a second successful reply adds to the rows already shown.
	 */
	private void displayProducts(List<ShipmentServiceItem> items) {
		final LayoutInflater layoutInflater = layoutInflaterWeakReference.get();
		if (layoutInflater == null) {
			return;
		}

		serviceItems.addAll(items);
		for (final ShipmentServiceItem item : items) {
			final View view =
					layoutInflater.inflate(R.layout.shipment_method_item, methodContainerViewGroup, false);
			final ShipmentMethodViewHolder viewHolder = new ShipmentMethodViewHolder(this, view, item);

			viewHolders.add(viewHolder);
			methodContainerViewGroup.addView(view);

			// Preselect the product of the shipment being repeated.
			if (shipmentRepeatInfo != null && shipmentRepeatInfo.productId == item.productId && item.editable) {
				viewHolder.select();
				serviceItem = item;
				UiUtil.setBottomMargin(continueButton, continueButtonVisibleMarginBottom);
				continueButtonIsVisible = true;
			}
		}
	}

	/**
	 * Stamps a fresh request code, hides the continue button and sends a request built from the
	 * arguments; the answer comes back as one of the four events handled below.
	 */
	private void getShipmentServices() {
		requestCode = System.currentTimeMillis();
		continueButton.setVisibility(View.GONE);

		final ShipmentServicesRequest request = new ShipmentServicesRequest();
		request.date = date;
		request.receiverAddressId = receiverAddressDetails.addressId;
		request.receiverCustomerId = receiverAddressDetails.customerId;
		request.senderAddressId = senderAddressDetails.addressId;
		request.senderCustomerId = senderAddressDetails.customerId;
		request.shipmentType = shipmentType;

		// Parcel shipments send one entry per physical parcel, each the largest parcel of its
		// size: SMALL mapped to 2 and LARGE to 1 gives three entries. Other types send no parcel
		// list.
		if (shipmentType.equals(ShipmentType.PARCEL)) {
			final List<Parcel> parcels = new ArrayList<>();

			for (final ParcelSize parcelSize : parcelSizeCountMap.keySet()) {
				for (int i = 0; i < parcelSizeCountMap.get(parcelSize); ++i) {
					parcels.add(parcelSize.getMaxParcel());
				}
			}

			request.parcels = parcels;
		} else {
			request.parcels = null;
		}

		shipmentService.getShipmentServices(requestCode, request);
	}

	@OnClick(R.id.make_shipment_select_method_btn_back)
	void backButtonClicked(View view) {
		// Disabling the view keeps a quick second tap from popping the back stack twice.
		view.setClickable(false);
		getFragmentManager().popBackStack();
	}

	@Override
	@Subscribe
	public void getShipmentServicesBadRequestError(
			ShipmentService.GetShipmentServicesEvent.BadRequestError event) {
		// Every handler first compares the event's response code with requestCode, so replies to
		// an earlier request are dropped.
		if (requestCode != event.responseCode) {
			return;
		}

		progressBar.setVisibility(View.GONE);
		showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, true,
				false);
	}

	@Override
	@Subscribe
	public void getShipmentServicesNetworkError(
			ShipmentService.GetShipmentServicesEvent.NetworkError event) {
		if (requestCode != event.responseCode) {
			return;
		}

		progressBar.setVisibility(View.GONE);
		showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
	}

	@Override
	@Subscribe
	public void getShipmentServicesSuccessful(
			ShipmentService.GetShipmentServicesEvent.Successful event) {
		if (requestCode != event.responseCode) {
			return;
		}

		progressBar.setVisibility(View.GONE);
		// The button becomes visible here but stays at its hidden bottom margin until a row is
		// selected or preselected.
		continueButton.setVisibility(View.VISIBLE);
		displayProducts(event.response.shipmentServices);
	}

	@Override
	@Subscribe
	public void getShipmentServicesUnexpectedError(
			ShipmentService.GetShipmentServicesEvent.UnexpectedError event) {
		if (requestCode != event.responseCode) {
			return;
		}

		progressBar.setVisibility(View.GONE);
		showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true,
				false);
	}

	/**
	 * Holds the activity, an inflater built from it and the activity as Listener only weakly. A
	 * host that does not implement Listener fails the cast, and that exception is rethrown as a
	 * RuntimeException.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			activityWeakReference = new WeakReference<>(activity);
			layoutInflaterWeakReference = new WeakReference<>(LayoutInflater.from(activity));
			listenerWeakReference = new WeakReference<>((Listener) activity);
		} catch (Exception e) {
			throw new RuntimeException("MainActivity should implement listener interface.");
		}
	}

	/**
	 * Ignored until a row is chosen; after that it hands every launch argument and the chosen item
	 * to the host activity.
	 */
	@OnClick(R.id.make_shipment_select_method_btn_continue)
	void onContinue(View view) {
		if (serviceItem == null) {
			return;
		}

		listenerWeakReference.get().onContinue(
				this,
				senderAddressDetails,
				receiverAddressDetails,
				date,
				shipmentType,
				parcelSizeCountMap,
				serviceItem,
				shipmentRepeatInfo);
	}

	/**
	 * Unselects every row before selecting the tapped one, so exactly one row shows as selected,
	 * and records its item for onContinue.
	 */
	@Override
	public void onSelect(ShipmentMethodViewHolder viewHolder, ShipmentServiceItem serviceItem) {
		for (final ShipmentMethodViewHolder vh : viewHolders) {
			vh.unselect();
		}

		viewHolder.select();
		this.serviceItem = serviceItem;

		if (!continueButtonIsVisible) {
			// Runs for the platform's short animation time and starts only the first time a row is
			// chosen.
			final int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
			final int initialBottomMargin = continueButtonHiddenMarginBottom;

			// Slides the continue button in from its hidden bottom margin.
			final Animation animation = new Animation() {
				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t) {
					// interpolatedTime goes from 0 to 1, so the margin shrinks linearly to 0: a
					// hidden margin of 120 is 60 halfway through.
					UiUtil.setBottomMargin(
							continueButton, (int) (initialBottomMargin * (1.0f - interpolatedTime)));
				}
			};

			animation.setDuration(duration);
			continueButton.startAnimation(animation);
			continueButtonIsVisible = true;
		}
	}

	@Override
	protected void onSnackbarDidRetry() {
		super.onSnackbarDidRetry();
		getShipmentServices();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		UiUtil.setProgressBarColor(progressBar, gray124Color);
		fromTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
				senderAddressDetails.countyName, senderAddressDetails.cityName));
		toTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
				receiverAddressDetails.countyName, receiverAddressDetails.cityName));
		dateTextView.setText(dateFormat.format(date.toDate()));

		final Resources resources = activityWeakReference.get().getResources();

		// The PARCEL label gets a trailing colon because the size counts follow it; other types
		// show the label alone.
		String typeString =
				shipmentType.equals(ShipmentType.PARCEL)
						? resources.getString(shipmentType.getLabelStringResourceId()) + ":"
						: resources.getString(shipmentType.getLabelStringResourceId());

		final StringBuilder stringBuilder = new StringBuilder();
		final String parcelInfoFormat = resources.getString(R.string.make_shipment_parcel_size_count_info);
		stringBuilder.append(typeString);

		if (shipmentType.equals(ShipmentType.PARCEL)) {
			// Display different icon on selected type.
			shipmentTypeIconImageView.setImageDrawable(parcelIconDrawable);

			// The parcel info string is built from the counts selected by the user.
			// After the type label, each parcel size from X_SMALL to XX_LARGE whose quantity is
			// greater than zero is appended (EX: 2 XL). A comma is appended before a detail string
			// if another one has already been appended.
			int count = 0;
			int x_small_quantity = parcelSizeCountMap.get(ParcelSize.X_SMALL);
			if (x_small_quantity > 0) {
				stringBuilder.append(" ");
				// Counts are formatted with the application locale from sharedPrefsWrapper, while
				// the route labels use the Turkish locale.
				stringBuilder.append(String.format(
						sharedPrefsWrapper.getApplicationLocale(),
						parcelInfoFormat,
						x_small_quantity, ParcelSize.X_SMALL.getName(activityWeakReference.get())));
			}

			count += x_small_quantity;
			int small_quantity = parcelSizeCountMap.get(ParcelSize.SMALL);
			if (small_quantity > 0) {
				if (count > 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(" ");
				stringBuilder.append(String.format(
						sharedPrefsWrapper.getApplicationLocale(),
						parcelInfoFormat,
						small_quantity, ParcelSize.SMALL.getName(activityWeakReference.get())));
			}

			count += small_quantity;
			int medium_quantity = parcelSizeCountMap.get(ParcelSize.MEDIUM);
			if (medium_quantity > 0) {
				if (count > 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(" ");
				stringBuilder.append(String.format(
						sharedPrefsWrapper.getApplicationLocale(),
						parcelInfoFormat,
						medium_quantity, ParcelSize.MEDIUM.getName(activityWeakReference.get())));
			}

			count += medium_quantity;
			int large_quantity = parcelSizeCountMap.get(ParcelSize.LARGE);
			if (large_quantity > 0) {
				if (count > 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(" ");
				stringBuilder.append(String.format(
						sharedPrefsWrapper.getApplicationLocale(),
						parcelInfoFormat,
						large_quantity, ParcelSize.LARGE.getName(activityWeakReference.get())));
			}

			count += large_quantity;
			int x_large_quantity = parcelSizeCountMap.get(ParcelSize.X_LARGE);
			if (x_large_quantity > 0) {
				if (count > 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(" ");
				stringBuilder.append(String.format(
						sharedPrefsWrapper.getApplicationLocale(),
						parcelInfoFormat,
						x_large_quantity, ParcelSize.X_LARGE.getName(activityWeakReference.get())));
			}

			count += x_large_quantity;
			int xx_large_quantity = parcelSizeCountMap.get(ParcelSize.XX_LARGE);
			if (xx_large_quantity > 0) {
				if (count > 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(" ");
				stringBuilder.append(String.format(
						sharedPrefsWrapper.getApplicationLocale(),
						parcelInfoFormat,
						xx_large_quantity, ParcelSize.XX_LARGE.getName(activityWeakReference.get())));
			}
		} else {
			// Display different icon on selected type.
			shipmentTypeIconImageView.setImageDrawable(documentIconDrawable);
		}

		final SpannableString spannableString = new SpannableString(stringBuilder.toString());
		// The index of a string within itself is 0, so the span covers exactly the type label,
		// colon included, and colors it gray80; the size details after it are left unspanned.
		spannableString.setSpan(
				new ForegroundColorSpan(gray80Color),
				0,
				typeString.indexOf(typeString) + typeString.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		methodInfoTextView.setText(spannableString);
		// Starts hidden so the first onSelect can animate it in; displayProducts may later move it
		// straight to the visible margin when it preselects a repeated product.
		UiUtil.setBottomMargin(continueButton, continueButtonHiddenMarginBottom);
		continueButtonIsVisible = false;
		progressBar.setVisibility(View.VISIBLE);
		getShipmentServices();
	}

	/**
	 * The hosting activity must implement this, which onAttach enforces; it gets the fragment
	 * along with every launch argument and the chosen item, and parcelSizeCountMap and
	 * shipmentRepeatInfo may be null.
	 */
	public interface Listener {
		void onContinue(
				MakeShipmentSelectMethodFragment fragment,
				SenderAddressDetails senderAddressDetails,
				ReceiverAddressDetails receiverAddressDetails,
				LocalDate date,
				ShipmentType shipmentType,
				Map<ParcelSize, Integer> parcelSizeCountMap,
				ShipmentServiceItem shipmentServiceItem,
				ShipmentRepeatInfo shipmentRepeatInfo);
	}
}
