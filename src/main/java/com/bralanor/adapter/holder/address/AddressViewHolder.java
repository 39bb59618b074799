package com.bralanor.adapter.holder.address;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.fragment.AddressListFragment;
import com.bralanor.model.domain.Address;
import com.bralanor.model.domain.AddressFunction;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

/**
 * Row holder for one address; the adapter matches rows to it through VIEW_TYPE, so this value must
 * stay distinct from the other holders' view types.
 */
public class AddressViewHolder extends RecyclerView.d0 {
    public static final int VIEW_TYPE = 5;

    @BindDrawable
    Drawable homeIcon;
    @BindDrawable
    Drawable workIcon;

    @BindView
    ImageView iconImageView;
    @BindView
    ImageView primaryImageView;
    @BindView
    TextView shortNameTextView;
    @BindView
    TextView countyCityTextView;
    @BindView
    TextView fullAddressTextView;
    @BindView
    View bottomSpacerView;

    private WeakReference<Address> addressWeakReference;
    private final WeakReference<Listener> listenerWeakReference;
    private final AddressListFragment.Mode mode;

    public AddressViewHolder(Listener listener,
                      View itemView,
                      AddressListFragment.Mode mode) {
        super(itemView);

        ButterKnife.b(this,
                itemView);

        listenerWeakReference = new WeakReference<>(listener);
        this.mode = mode;
    }

    /**
     * Every branch sets each view's state explicitly, because recycled holders keep whatever the
     * previous row left behind.
     */
    public void display(Address address, boolean nextEntryIsGroup) {
        if (address.addressFunction.equals(AddressFunction.WORK)) iconImageView.setImageDrawable(workIcon);
        else iconImageView.setImageDrawable(homeIcon);

        // The primary marker shows only in sender-list mode and only for a SenderAddress flagged
        // primary; any other case hides it.
        if (mode == AddressListFragment.Mode.SENDER_LIST && address instanceof SenderAddress) {
            if (!((SenderAddress) address).primary) primaryImageView.setVisibility(View.GONE);
            else primaryImageView.setVisibility(View.VISIBLE);
        } else primaryImageView.setVisibility(View.GONE);

        shortNameTextView.setText(address.shortName);
        // Formats as "county / city" with the Turkish locale, so the output does not follow the
        // device locale.
        countyCityTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", address.countyName, address.cityName));
        fullAddressTextView.setText(address.fullAddressText);

        // Keeps only a weak reference so the holder does not keep a stale address alive after the
        // list data changes.
        addressWeakReference = new WeakReference<>(address);

        if (nextEntryIsGroup) bottomSpacerView.setVisibility(View.VISIBLE);
        else bottomSpacerView.setVisibility(View.GONE);
    }

    /**
     * Click handling depends on both weak references still being reachable when the click arrives.
     */
    @OnClick void itemClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onAddressClicked(this, addressWeakReference.get());
    }

    public interface Listener {
        void onAddressClicked(AddressViewHolder clickedViewHolder, Address clickedAddress);
    }
}
