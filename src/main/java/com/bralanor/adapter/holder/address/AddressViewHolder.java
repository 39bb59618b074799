/*
 * Renders one saved address as a list row and reports taps on it to a listener. The owner builds
 * it with a listener, the inflated row and the list mode, and ButterKnife.bind fills the annotated
 * icon, text and spacer fields from that row. display fills the row from an Address and keeps only
 * a weak reference to it. itemClicked later hands that address and this holder to the listener.
 * Both the listener and the address are held weakly, so this holder does not keep either one
 * reachable.
 */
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

import com.bralanor.android.R;
import com.bralanor.fragment.AddressListFragment;
import com.bralanor.model.domain.Address;
import com.bralanor.model.domain.AddressFunction;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class AddressViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row type id for this holder; the other address holders here use 0 and 3.
     */
    public static final int VIEW_TYPE = 5;

    @BindDrawable(R.drawable.common_home_icon)
    Drawable homeIcon;
    @BindDrawable(R.drawable.common_work_icon)
    Drawable workIcon;

    @BindView(R.id.address_list_item_img_icon)
    ImageView iconImageView;
    @BindView(R.id.address_list_item_img_primary)
    ImageView primaryImageView;
    @BindView(R.id.address_list_item_txt_short_name)
    TextView shortNameTextView;
    @BindView(R.id.address_list_item_txt_county_city)
    TextView countyCityTextView;
    @BindView(R.id.address_list_item_txt_full_address)
    TextView fullAddressTextView;
    @BindView(R.id.address_list_item_vw_bottom_spacer)
    View bottomSpacerView;

    private WeakReference<Address> addressWeakReference;
    private final WeakReference<Listener> listenerWeakReference;
    private final AddressListFragment.Mode mode;

    public AddressViewHolder(Listener listener,
                      View itemView,
                      AddressListFragment.Mode mode) {
        super(itemView);

        ButterKnife.bind(this,
                itemView);

        listenerWeakReference = new WeakReference<>(listener);
        this.mode = mode;
    }

    public void display(Address address, boolean nextEntryIsGroup) {
        // addressFunction must not be null because equals is called on it. Every value other than
        // WORK shows the home icon.
        if (address.addressFunction.equals(AddressFunction.WORK)) iconImageView.setImageDrawable(workIcon);
        else iconImageView.setImageDrawable(homeIcon);

        // The primary badge shows only in SENDER_LIST mode, and only for a SenderAddress whose
        // primary flag is set. Every other case hides it, so a recycled row never keeps a badge
        // from its previous address.
        if (mode == AddressListFragment.Mode.SENDER_LIST && address instanceof SenderAddress) {
            if (!((SenderAddress) address).primary) primaryImageView.setVisibility(View.GONE);
            else primaryImageView.setVisibility(View.VISIBLE);
        } else primaryImageView.setVisibility(View.GONE);

        shortNameTextView.setText(address.shortName);
        // Example: county A and city B give "A / B". A null part prints as "null".
        countyCityTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", address.countyName, address.cityName));
        fullAddressTextView.setText(address.fullAddressText);

        // Replaced on each bind, so a click reports the address most recently shown in this row.
        addressWeakReference = new WeakReference<>(address);

        // The spacer shows only when the caller says the following entry is a group, which leaves
        // a gap before that group.
        if (nextEntryIsGroup) bottomSpacerView.setVisibility(View.VISIBLE);
        else bottomSpacerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.address_list_item_vw_container) void itemClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // Reports this holder together with the address from the last display call.
        listenerWeakReference.get().onAddressClicked(this, addressWeakReference.get());
    }

    /**
     * Implemented by the list owner to react to a tapped address row.
     */
    public interface Listener {
        void onAddressClicked(AddressViewHolder clickedViewHolder, Address clickedAddress);
    }
}
