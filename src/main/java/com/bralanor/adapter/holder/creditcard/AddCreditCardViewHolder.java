package com.bralanor.adapter.holder.creditcard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

/**
 * Add-card row in the card list; it only toggles its top spacer and reports button taps.
 */
public class AddCreditCardViewHolder extends RecyclerView.d0 {
  public interface Listener {

    void onAddCardButtonClicked(AddCreditCardViewHolder viewHolder);
  }

  @BindView
  View topSpacerView;

  /**
   * Held weakly, so the listener must be kept alive elsewhere or a tap ends in a null dereference.
   */
  private final WeakReference<Listener> listenerWeakReference;

  public AddCreditCardViewHolder(Listener listener,
      View itemView) {
    super(itemView);
    ButterKnife.b(this, itemView);

    this.listenerWeakReference = new WeakReference<>(listener);
  }

  @OnClick
  void addButtonClicked(View view) {
    // Disabled briefly so a quick double tap cannot report the add request twice.
    UiUtil.temporarilyDisableClick(view);
    listenerWeakReference.get().onAddCardButtonClicked(AddCreditCardViewHolder.this);
  }

  public void display(boolean isFirst) {
    if (isFirst) {
      topSpacerView.setVisibility(View.VISIBLE);
    } else {
      topSpacerView.setVisibility(View.GONE);
    }
  }
}
