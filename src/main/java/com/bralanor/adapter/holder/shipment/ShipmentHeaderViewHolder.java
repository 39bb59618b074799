/*
 * Header row of a tracking list that shows either a delete button or a cancel button, depending on
 * the display mode passed to display. Taps on either button are forwarded to Listener with this
 * holder as the argument. The listener is held weakly. The Mode value is fixed at construction and
 * exposed publicly; nothing in this class reads it.
 */
package com.bralanor.adapter.holder.shipment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;

import java.lang.ref.WeakReference;

public class ShipmentHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tracking_history_header_item_txt)
    TextView textView;
    
    @BindView(R.id.tracking_history_header_item_btn_delete)
    ImageButton deleteButton;
    
    @BindView(R.id.tracking_history_header_item_btn_cancel)
    Button cancelButton;
    
    
    private final WeakReference<ShipmentHeaderViewHolder.Listener> listenerWeakReference;
    private final WeakReference<Context> contextWeakReference;
    /**
     * Public and final: set once in the constructor for callers to read; the holder's own methods
     * never consult it.
     */
    public final ShipmentHeaderViewHolder.Mode mode;
    
    
    public ShipmentHeaderViewHolder(ShipmentHeaderViewHolder.Listener listener, Context context, View itemView, ShipmentHeaderViewHolder.Mode mode) {
        super(itemView);
        // Views are injected here, before any click or display can use them.
        ButterKnife.bind(this, itemView);
        listenerWeakReference = new WeakReference(listener);
        this.mode = mode;
        // display reads the cancel label through this context.
        contextWeakReference = new WeakReference(context);
    }
    
    @OnClick(R.id.tracking_history_header_item_btn_delete)
    public void deleteButtonClicked() {
        // The holder passes itself, so one listener can serve several headers and tell them apart.
        listenerWeakReference.get().onDeleteButtonClicked(this);
    }
    
    @OnClick(R.id.tracking_history_header_item_btn_cancel)
    public void cancelDeleteButtonClicked() {
        listenerWeakReference.get().onCancelDeleteButtonClicked(this);
    }
    
    /**
     * The cancel label is reloaded from resources on every call, so a recycled header shows it
     * regardless of earlier text.
     */
    public void display(String text, ShipmentViewHolder.DisplayMode displayMode) {
        textView.setText(text);
        cancelButton.setText(contextWeakReference.get().getResources().getString(R.string.common_cancel));
        // NORMAL shows only the delete button; every other DisplayMode shows only the cancel
        // button. A null displayMode throws a NullPointerException here.
        if (displayMode.equals(ShipmentViewHolder.DisplayMode.NORMAL)) {
            deleteButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }
    
    public enum Mode {
        SHIPMENT_TRACKING,
        QUERY_TRACKING,
        ABROAD_QUERY_TRACKING
    }
    
    /**
     * Both callbacks receive the header whose button was tapped.
     */
    public interface Listener {
        void onDeleteButtonClicked(ShipmentHeaderViewHolder shipmentHeaderViewHolder);
        
        void onCancelDeleteButtonClicked(ShipmentHeaderViewHolder shipmentHeaderViewHolder);
    }
}
