/*
 * A RecyclerView row holding an "add card" button that reports presses to a listener and shows a
 * top spacer only for the first row.
 */
package com.bralanor.adapter.holder.creditcard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class AddCreditCardViewHolder extends RecyclerView.ViewHolder {
  public interface Listener {

    void onAddCardButtonClicked(AddCreditCardViewHolder viewHolder);
  }

  @BindView(R.id.credit_card_list_add_button_item_vw_top_spacer)
  View topSpacerView;

  /**
   * Held weakly so the row does not keep its listener alive; get() yields the listener only while
   * something else still references it.
   */
  private final WeakReference<Listener> listenerWeakReference;

  public AddCreditCardViewHolder(Listener listener,
      View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    this.listenerWeakReference = new WeakReference<>(listener);
  }

  @OnClick(R.id.credit_card_list_add_button_item_btn)
  void addButtonClicked(View view) {
    UiUtil.temporarilyDisableClick(view);
    // The holder itself is passed, so the listener can tell which row was pressed.
    listenerWeakReference.get().onAddCardButtonClicked(AddCreditCardViewHolder.this);
  }

  /**
   * isFirst decides whether the top spacer takes space: VISIBLE when true, GONE when false,
   * leaving no gap.
   */
  public void display(boolean isFirst) {
    if (isFirst) {
      topSpacerView.setVisibility(View.VISIBLE);
    } else {
      topSpacerView.setVisibility(View.GONE);
    }
  }
}
