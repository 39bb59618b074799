/*
 * Renders one parcel in the parcel basket list: a numbered title, depth, width and height in
 * centimetres, weight in kilograms and the unit count. Each row also has minus, plus and delete
 * buttons. display stores the item weakly, and each button hands that item to the matching
 * Listener method, so display must have run before a tap. Measurements use the app locale from
 * SharedPrefsWrapper, while the title uses the Turkish locale.
 */
package com.bralanor.adapter.holder.pricing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.app.ParcelBasketItem;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.SharedPrefsWrapper;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ParcelBasketItemViewHolder extends RecyclerView.ViewHolder {
  @BindString(R.string.pricing_parcel_basket_item_title) String titleFormatString;
  @BindView(R.id.parcel_basket_item_txt_title) TextView titleTextView;
  @BindView(R.id.parcel_basket_item_txt_depth) TextView depthTextView;
  @BindView(R.id.parcel_basket_item_txt_width) TextView widthTextView;
  @BindView(R.id.parcel_basket_item_txt_height) TextView heightTextView;
  @BindView(R.id.parcel_basket_item_txt_weight) TextView weightTextView;
  @BindView(R.id.parcel_basket_item_txt_units) TextView unitsTextView;
  /**
   * Formats with at most one fraction digit in the app locale; for example 12.34 gives "12.3" and
   * 20.0 gives "20".
   */
  private final DecimalFormat format;
  private final WeakReference<Listener> listenerWeakReference;
  private WeakReference<ParcelBasketItem> itemWeakReference;

  public ParcelBasketItemViewHolder(Listener listener, View view, SharedPrefsWrapper sharedPrefsWrapper) {
    super(view);
    // The cast relies on the number instance being a DecimalFormat, so that applyPattern can be
    // called on it.
    format = (DecimalFormat) NumberFormat.getNumberInstance(sharedPrefsWrapper.getApplicationLocale());
    format.applyPattern("0.#");
    // Binding runs after the format is ready but before the listener is stored; no click can
    // arrive in between.
    ButterKnife.bind(this, view);
    listenerWeakReference = new WeakReference<>(listener);
  }

  @OnClick(R.id.parcel_basket_item_btn_minus) public void minusButtonClicked() {
    // Each button sends the item from the last display call, not a list position.
    listenerWeakReference.get().onMinusButtonClickedAt(itemWeakReference.get());
  }

  @OnClick(R.id.parcel_basket_item_btn_plus) public void plusButtonClicked() {
    listenerWeakReference.get().onPlusButtonClickedAt(itemWeakReference.get());
  }

  @OnClick(R.id.parcel_basket_item_btn_delete) public void deleteButtonClicked() {
    listenerWeakReference.get().onDeleteButtonClickedAt(itemWeakReference.get());
  }

  public void display(ParcelBasketItem item, int infoIndex) {
    itemWeakReference = new WeakReference<>(item);
    // infoIndex is zero-based and shown one-based: index 0 passes 1 to the title format string.
    titleTextView.setText(String.format(LocaleUtil.getTurkishLocale(), titleFormatString, infoIndex + 1));
    // Each measurement is formatted the same way with its unit appended as plain text.
    depthTextView.setText(format.format(item.parcel.depthInCm) + " cm");
    widthTextView.setText(format.format(item.parcel.widthInCm) + " cm");
    heightTextView.setText(format.format(item.parcel.heightInCm) + " cm");
    weightTextView.setText(format.format(item.parcel.weightInKg) + " kg");
    // The count is shown as a plain integer, not through the decimal format.
    unitsTextView.setText(String.valueOf(item.count));
  }

  /**
   * Every callback receives the displayed item itself.
   */
  public interface Listener {
    void onPlusButtonClickedAt(ParcelBasketItem parcelBasketItem);

    void onMinusButtonClickedAt(ParcelBasketItem parcelBasketItem);

    void onDeleteButtonClickedAt(ParcelBasketItem parcelBasketItem);
  }
}
