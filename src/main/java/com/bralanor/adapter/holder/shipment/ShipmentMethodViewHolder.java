/*
 * Shows one shipment service option (name, description, price) in a row and reports when the user
 * picks it. The constructor binds the row's views through ButterKnife and then fills them.
 * Services that are not editable are dimmed to half opacity and have their price hidden. A click
 * on the row or on its check button marks this holder selected and calls the listener's onSelect.
 * The flag here is cleared only by unselect, so picking another row does not clear it by itself.
 */
package com.bralanor.adapter.holder.shipment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.ShipmentServiceItem;
import com.bralanor.util.FormatUtil;

import java.lang.ref.WeakReference;

public class ShipmentMethodViewHolder {

    /**
     * Listener and service are held weakly, so this holder does not keep them alive.
     * getServiceItem returns null once the service has been collected.
     */
    private final WeakReference<Listener> listenerWeakReference;
    private final WeakReference<ShipmentServiceItem> serviceItemWeakReference;
    /**
     * Guards onClick so that a tap on an already selected row does not call the listener again.
     * Only select and unselect change it.
     */
    private boolean isSelected = false;

    @BindView(R.id.shipment_method_item_btn_check)
    ImageButton checkImageButton;

    @BindView(R.id.shipment_method_item_txt_name)
    TextView nameTextView;

    @BindView(R.id.shipment_method_item_txt_description)
    TextView descriptionTextView;

    @BindView(R.id.shipment_method_item_txt_price)
    TextView priceTextView;

    @BindDrawable(R.drawable.common_check_unselect)
    Drawable uncheckedDrawable;

    @BindDrawable(R.drawable.common_check_select)
    Drawable checkedDrawable;

    public interface Listener {
        void onSelect(final ShipmentMethodViewHolder holder, final ShipmentServiceItem shipmentServiceItem);
    }

    public ShipmentMethodViewHolder(Listener listener, View itemView, ShipmentServiceItem service) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.serviceItemWeakReference = new WeakReference<>(service);

        // Binding has to come before the setText calls below, because the view fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        this.nameTextView.setText(service.name);
        this.descriptionTextView.setText(service.description);
        if(service.editable) {
            this.nameTextView.setAlpha(1.0f);
            this.descriptionTextView.setAlpha(1.0f);
            this.priceTextView.setVisibility(View.VISIBLE);
            // Campaign services show campaignPrice instead of price. Either value goes through the
            // Turkish currency formatter.
            if(service.isCampaign)
                this.priceTextView.setText(FormatUtil.formatTurkishCurrency(service.campaignPrice));
            else
                this.priceTextView.setText(FormatUtil.formatTurkishCurrency(service.price));
        } else {
            // Only the disabled branch dims the check button; the editable branch leaves its alpha
            // as it was.
            this.checkImageButton.setAlpha(0.5f);
            this.nameTextView.setAlpha(0.5f);
            this.descriptionTextView.setAlpha(0.5f);
            this.priceTextView.setVisibility(View.GONE);
        }
    }

    public ShipmentServiceItem getServiceItem() {
        return serviceItemWeakReference.get();
    }

    @OnClick({R.id.shipment_method_item_vw_root, R.id.shipment_method_item_btn_check})
    void onClick() {
        // A click does nothing when the service has been collected, is not editable, or is already
        // selected.
        if(serviceItemWeakReference.get() != null && serviceItemWeakReference.get().editable && !this.isSelected) {
            select();
            listenerWeakReference.get().onSelect(this, serviceItemWeakReference.get());
        }
    }

    /**
     * Changes only the flag and the icon and does not notify the listener, so a caller can set the
     * state without a callback.
     */
    public void select() {
        isSelected = true;
        this.checkImageButton.setImageDrawable(checkedDrawable);
    }

    public void unselect() {
        isSelected = false;
        this.checkImageButton.setImageDrawable(uncheckedDrawable);
    }
}
