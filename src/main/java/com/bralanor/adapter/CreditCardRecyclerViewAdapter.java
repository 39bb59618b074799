/*
 * Feeds a RecyclerView with one row per credit card, followed by a single trailing add-card row,
 * so the row count is always the card count plus one. Row holders report taps and swipes back to
 * this adapter. Clicks are forwarded to the screen's listener, while swipe state is kept here in
 * swipedCardIds. Swipe state is keyed by card id rather than position, so a row rebound after
 * scrolling comes back in delete mode. The context, listener and prefs wrapper are held through
 * weak references, so the adapter alone does not keep them reachable.
 */
package com.bralanor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.creditcard.AddCreditCardViewHolder;
import com.bralanor.adapter.holder.creditcard.CreditCardViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.CreditCard;
import com.bralanor.util.SharedPrefsWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CreditCardRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CreditCardViewHolder.Listener, AddCreditCardViewHolder.Listener {

    /**
     * View type codes: 0 marks a card row and 1 marks the trailing add-card row;
     * onCreateViewHolder picks the layout and holder class from them.
     */
    private static final int CREDIT_CARD_VIEW_TYPE = 0;
    private static final int ADD_CARD_VIEW_TYPE = 1;
    /**
     * Ids of cards whose rows are currently swiped open. onItemSwiped adds to it,
     * onItemSwipeCancelled removes from it, and every card bind reads it.
     */
    private final List<Long> swipedCardIds = new ArrayList<>();
    private final WeakReference<Context> contextWeakReference;
    private final WeakReference<CreditCardRecyclerViewAdapter.Listener> listenerWeakReference;
    /**
     * Kept as the caller's own list, not copied, so counts and positions follow whatever it holds
     * when RecyclerView asks.
     */
    private final List<CreditCard> creditCards;
    private final WeakReference<SharedPrefsWrapper> sharedPrefsWrapperWeakReference;

    public CreditCardRecyclerViewAdapter(Context context, CreditCardRecyclerViewAdapter.Listener listener, List<CreditCard> creditCards, SharedPrefsWrapper sharedPrefsWrapper) {
        this.contextWeakReference = new WeakReference<>(context);
        this.listenerWeakReference = new WeakReference<>(listener);
        this.creditCards = creditCards;
        this.sharedPrefsWrapperWeakReference = new WeakReference<>(sharedPrefsWrapper);
    }

    @Override
    public int getItemCount() {
        // The extra row is the add-card button; with no cards the count is 1 and position 0 is the
        // add row.
        return creditCards.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return creditCards.get(position).id;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are cards and the one after is the add row; with 3 cards,
        // positions 0 to 2 are card rows and position 3 is the add row.
        if (position <= creditCards.size() - 1) {
            return CREDIT_CARD_VIEW_TYPE;
        }
        return ADD_CARD_VIEW_TYPE;
    }

    @Override
    public void onAddCardButtonClicked(AddCreditCardViewHolder viewHolder) {
        // The add row only relays the tap; this adapter does not change the card list here.
        listenerWeakReference.get().onAddCardButtonClicked(this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same split as getItemViewType, so each cast below matches the holder class
        // created for that position's type.
        if (position <= creditCards.size() - 1) {
            final CreditCardViewHolder.DisplayMode displayMode;
            // The mode is recomputed on every bind from the card id, so a recycled holder showing
            // a different card drops back to NORMAL unless that card was swiped too.
            if (swipedCardIds.contains(creditCards.get(position).id)) {
                displayMode = CreditCardViewHolder.DisplayMode.DELETE;
            } else {
                displayMode = CreditCardViewHolder.DisplayMode.NORMAL;
            }
            ((CreditCardViewHolder) holder).display(creditCards.get(position), displayMode, position == 0, sharedPrefsWrapperWeakReference.get());
        } else {
            ((AddCreditCardViewHolder) holder).display(position == 0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CREDIT_CARD_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_card_list_item, parent, false);
            // The holder gets this adapter as its listener, which is how clicks and swipes reach
            // the methods below.
            return new CreditCardViewHolder(this, contextWeakReference.get(), view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_card_list_add_button_item, parent, false);
            return new AddCreditCardViewHolder(this, view);
        }
    }

    @Override
    public void onItemClicked(CreditCardViewHolder viewHolder, CreditCard creditCard) {
        listenerWeakReference.get().onItemClicked(this, creditCard);
    }

    @Override
    public void onItemDeleteButtonClicked(CreditCardViewHolder viewHolder, CreditCard creditCard) {
        listenerWeakReference.get().onItemDeleteButtonClicked(this, creditCard);
    }

    @Override
    public void onItemSwipeCancelled(CreditCardViewHolder viewHolder, CreditCard creditCard) {
        // Removes the card id so the next bind of that card shows NORMAL mode again.
        swipedCardIds.remove(creditCard.id);
    }

    @Override
    public void onItemSwiped(CreditCardViewHolder viewHolder, CreditCard creditCard) {
        // Recording the id here, and not only in the holder, keeps the delete mode when the row is
        // recycled and rebound.
        swipedCardIds.add(creditCard.id);
    }

    /**
     * Implemented by the hosting screen; each call passes this adapter along with the card
     * involved.
     */
    public interface Listener {
        void onAddCardButtonClicked(CreditCardRecyclerViewAdapter adapter);

        void onItemClicked(CreditCardRecyclerViewAdapter adapter, CreditCard creditCard);

        void onItemDeleteButtonClicked(CreditCardRecyclerViewAdapter adapter, CreditCard creditCard);
    }
}
