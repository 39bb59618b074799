/*
 * Keeps the cards in an in-memory list and shows them through CreditCardRecyclerViewAdapter, which
 * reports add, pick and delete taps back through the Listener methods here. The terms checkbox is
 * a plain boolean that termsButtonClicked flips, and it is checked before the host is asked to
 * scan. Scanned numbers arrive in onCreditCardScanned, are checked, given a brand by cardTypeOf,
 * masked and appended. Every change to the list is followed by notifyDataSetChanged on the same
 * adapter.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.CreditCardRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.event.CreditCardScanEvent;
import com.bralanor.event.CreditCardSelectedEvent;
import com.bralanor.model.app.CardType;
import com.bralanor.model.domain.CreditCard;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The user's credit cards. A card is added by scanning it (the host starts the scanner and posts
 * the scanned number back as a CreditCardScanEvent) once the terms of use are accepted; choosing a
 * card makes it the default and posts a CreditCardSelectedEvent. There is no card service, so the
 * cards live only in this screen's list.
 */
public class CreditCardsFragment extends BaseFragment implements CreditCardRecyclerViewAdapter.Listener {

    @BindView(R.id.credit_cards_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.credit_cards_btn_terms) ImageButton termsImageButton;

    @BindDrawable(R.drawable.ic_checkbox_checked) Drawable checkSelectedDrawable;
    @BindDrawable(R.drawable.ic_checkbox_unchecked) Drawable checkUnselectedDrawable;

    /**
     * Required; the extra injector throws if it is missing.
     */
    Mode mode;

    /**
     * The adapter is given this same list object, so changes made here show up once the adapter is
     * notified.
     */
    private final List<CreditCard> creditCards = new ArrayList<>();

    private CreditCardRecyclerViewAdapter recyclerViewAdapter;

    /**
     * Starts false on each new instance. Since it is a field, it outlives a rebuilt view for as
     * long as the fragment instance lives.
     */
    private boolean termsAccepted = false;

    private WeakReference<Listener> listenerWeakReference;

    @Override
    int getLayoutId() {
        return R.layout.fragment_credit_cards;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The icon is set from the field and not from the layout, so a recreated view shows the
        // current choice.
        termsImageButton.setImageDrawable(termsAccepted ? checkSelectedDrawable : checkUnselectedDrawable);

        // No stable ids: the trailing add row has no card, so the adapter cannot give it an id.
        recyclerViewAdapter = new CreditCardRecyclerViewAdapter(getActivity(), this, creditCards, sharedPrefsWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    @OnClick(R.id.credit_cards_btn_back)
    void backButtonClicked(View view) {
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.credit_cards_btn_terms)
    void termsButtonClicked(View view) {
        termsAccepted = !termsAccepted;
        termsImageButton.setImageDrawable(termsAccepted ? checkSelectedDrawable : checkUnselectedDrawable);
    }

    @OnClick(R.id.credit_cards_txt_terms)
    void termsOfUseClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // Click is briefly disabled so a quick second tap does not call the host twice.
        listenerWeakReference.get().onTermsOfUseButtonClicked(this);
    }

    @Override
    public void onAddCardButtonClicked(CreditCardRecyclerViewAdapter adapter) {
        // Without accepted terms, a warning snackbar is shown instead and the scanner is never
        // requested.
        if (!termsAccepted) {
            showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.ADD_CREDIT_CARD_TERMS_ERROR, false, true);
            return;
        }
        listenerWeakReference.get().onScanCreditCardButtonClicked(this);
    }

    @Override
    public void onItemClicked(CreditCardRecyclerViewAdapter adapter, CreditCard creditCard) {
        // Comparing by identity marks exactly the picked object as default and clears the flag on
        // every other card.
        for (CreditCard card : creditCards) {
            card.isDefault = (card == creditCard);
        }
        recyclerViewAdapter.notifyDataSetChanged();

        bus.post(new CreditCardSelectedEvent(creditCard));
        // The event is posted in every mode; only MAKE_SHIPMENT also leaves the screen.
        if (mode == Mode.MAKE_SHIPMENT) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onItemDeleteButtonClicked(CreditCardRecyclerViewAdapter adapter, CreditCard creditCard) {
        // remove(Object) drops the first card that equals the given one.
        creditCards.remove(creditCard);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the scanned card. A number that fails the checksum or belongs to no known brand is
     * dropped.
     */
    @Subscribe
    public void onCreditCardScanned(CreditCardScanEvent event) {
        // Null is tested first, so isValidCreditCardNumber is never called with null.
        if (event.cardNumber == null || !ValidationUtil.isValidCreditCardNumber(event.cardNumber)) {
            return;
        }
        CardType type = cardTypeOf(event.cardNumber);
        if (type == null) {
            return;
        }

        CreditCard creditCard = new CreditCard();
        // The id is the current time in milliseconds.
        creditCard.id = System.currentTimeMillis();
        creditCard.type = type;
        creditCard.name = type.name();
        // Only the last four digits are kept: a 16-digit number ending in 1234 is stored as "****
        // 1234".
        creditCard.number = "**** " + event.cardNumber.substring(event.cardNumber.length() - 4);
        // The first card becomes the default one.
        creditCard.isDefault = creditCards.isEmpty();
        creditCards.add(creditCard);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Brand from the leading digits of the number, or null when none matches.
     */
    private static CardType cardTypeOf(String cardNumber) {
        // A number shorter than 12 characters gets no brand. This also guarantees that the
        // substring calls below have four characters to read.
        if (cardNumber.length() < 12) {
            return null;
        }
        if (cardNumber.startsWith("9792")) {
            return CardType.TROY;
        }
        if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) {
            return CardType.AMEX;
        }
        if (cardNumber.startsWith("4")) {
            return CardType.VISA;
        }
        // Reached only when no earlier prefix matched. For example, 5412... gives prefix2 54,
        // which is MASTERCARD; 2300... gives prefix4 2300, inside 2221 to 2720, which is also
        // MASTERCARD; 6011... matches neither range and returns null.
        int prefix2 = Integer.parseInt(cardNumber.substring(0, 2));
        int prefix4 = Integer.parseInt(cardNumber.substring(0, 4));
        if ((prefix2 >= 51 && prefix2 <= 55) || (prefix4 >= 2221 && prefix4 <= 2720)) {
            return CardType.MASTERCARD;
        }
        return null;
    }

    /**
     * PROFILE keeps the screen open after a pick; MAKE_SHIPMENT pops it off the back stack.
     */
    public enum Mode {
        PROFILE,
        MAKE_SHIPMENT
    }

    /**
     * The host activity must implement this; onAttach turns any other host into a
     * RuntimeException.
     */
    public interface Listener {
        void onScanCreditCardButtonClicked(CreditCardsFragment creditCardsFragment);

        void onTermsOfUseButtonClicked(CreditCardsFragment creditCardsFragment);
    }
}
