/*
 * Connects a HomeShipmentViewHolder to its row layout. The constructor finds the root view and
 * sends both taps and long presses on it to the holder: taps go through a debouncing listener to
 * itemClicked, and long presses go to itemLongClick. It then finds the remaining views by id and
 * loads the four icon drawables from the item view's context. unbind may run only once: it clears
 * the holder's view fields, removes both listeners from the root, and throws IllegalStateException
 * if called again. The drawable fields are left as they are.
 */
package com.bralanor.adapter.holder.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class HomeShipmentViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private HomeShipmentViewHolder target;

    /**
     * A local copy of the root view, so unbind can still remove its listeners after the holder's
     * field is cleared.
     */
    private View rootView;

    public HomeShipmentViewHolder_ViewBinding(final HomeShipmentViewHolder target, View view) {
        this.target = target;

        View view1;
        // One lookup serves the field and both handlers, so the description names all three for
        // the error raised when the id is missing.
        view1 = Utils.findRequiredView(view, R.id.home_shipment_list_item_vw_root, "field 'rootView', method 'itemClicked', and method 'itemLongClick'");
        target.rootView = view1;
        rootView = view1;
        // A repeated tap that arrives before the first is handled is dropped, so one row opens
        // once.
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.itemClicked(p0);
            }

        });
        view1.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View p0) {
                target.itemLongClick(p0);
                // Returning true consumes the long press, so Android does not also deliver a click
                // after it.
                return true;
            }

        });

        // Each typed lookup throws if the id is absent or the view is not of the requested class.
        target.iconImageView = Utils.findRequiredViewAsType(view, R.id.home_shipment_list_item_img_icon, "field 'iconImageView'", ImageView.class);
        target.codeTitleTextView = Utils.findRequiredViewAsType(view, R.id.home_shipment_list_item_txt_code_title, "field 'codeTitleTextView'", TextView.class);
        target.codeTextView = Utils.findRequiredViewAsType(view, R.id.home_shipment_list_item_txt_code, "field 'codeTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(view, R.id.home_shipment_list_item_txt_status, "field 'statusTextView'", TextView.class);
        target.arrowImageView = Utils.findRequiredViewAsType(view, R.id.home_shipment_list_item_img_arrow, "field 'arrowImageView'", ImageView.class);
        target.spacerView = Utils.findRequiredView(view, R.id.home_shipment_list_item_vw_spacer, "field 'spacerView'");

        // The icons are loaded through the item view's context, so they use the same resources and
        // theme as the row.
        Context context = view.getContext();
        target.courierIconDrawable = ContextCompat.getDrawable(context, R.drawable.main_kurye_icon);
        target.searchIconDrawable = ContextCompat.getDrawable(context, R.drawable.main_search_icon_blue);
        target.sendItemDrawable = ContextCompat.getDrawable(context, R.drawable.main_giden_gonderi_icon);
        target.receiveItemDrawable = ContextCompat.getDrawable(context, R.drawable.main_gelen_gonderi_icon);
    }

    @Override
    public void unbind() {
        HomeShipmentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so the guard above trips on any later unbind call.
        this.target = null;

        target.rootView = null;
        target.iconImageView = null;
        target.codeTitleTextView = null;
        target.codeTextView = null;
        target.statusTextView = null;
        target.arrowImageView = null;
        target.spacerView = null;

        // Both listeners are removed because each one holds a reference to the holder.
        rootView.setOnClickListener(null);
        rootView.setOnLongClickListener(null);
        rootView = null;
    }

}
