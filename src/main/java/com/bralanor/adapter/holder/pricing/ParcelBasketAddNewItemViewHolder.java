/*
 * Shows a single add-new-parcel button row that carries no data and has no display method.
 * ButterKnife wires the button in the constructor. A tap passes this holder itself to the weakly
 * held Listener.
 */
package com.bralanor.adapter.holder.pricing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;

import java.lang.ref.WeakReference;

public class ParcelBasketAddNewItemViewHolder extends RecyclerView.ViewHolder {
  private final WeakReference<Listener> listenerWeakReference;

  @OnClick(R.id.parcel_basket_add_new_item_btn) public void addNewParcelButtonClicked() {
    // The listener is held weakly, so its owner must keep it alive while the row can be tapped.
    listenerWeakReference.get().onAddNewParcelButtonClicked(this);
  }

  public ParcelBasketAddNewItemViewHolder(Listener listener, View view) {
    super(view);
    ButterKnife.bind(this, view);
    listenerWeakReference = new WeakReference<>(listener);
  }

  public interface Listener {
    void onAddNewParcelButtonClicked(ParcelBasketAddNewItemViewHolder holder);
  }
}
