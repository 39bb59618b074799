/*
 * Binds the views of PricingSourceAndDestinationFragment by ID, wires its three click handlers and
 * resolves its two colours, then undoes all of this in unbind. The constructor fills the
 * fragment's fields directly from the inflated source view: five views bound by type, a confirm
 * button that is both a field and a click target, and from/to buttons that only route clicks. The
 * three clickable views are kept in this binding so that unbind can detach their listeners. Once
 * unbind has run, target is null, and a second unbind fails instead of clearing the fields twice.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

/**
 * Source and destination selection tab of pricing fragment view bindings.
 */
public class PricingSourceAndDestinationFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Fragment whose fields are filled; null after unbind, which marks the binding as cleared.
     */
    private PricingSourceAndDestinationFragment target;

    /**
     * Views that received click listeners, kept only so unbind can remove them; of these, only the
     * confirm button also has a field in the fragment.
     */
    private View confirmButtonView;
    private View fromButtonView;
    private View toButtonView;

    public PricingSourceAndDestinationFragment_ViewBinding(
            final PricingSourceAndDestinationFragment target, final View source
    ) {
        // Runs the base binding with the same target and source before this fragment's own fields
        // are filled.
        super(target, source);
        this.target = target;

        // Looks up the ID inside source and casts it to the given class; a missing view or wrong
        // type throws, with the quoted field name in the message.
        target.progressBar = Utils.findRequiredViewAsType(
                source, R.id.pricing_source_and_destination_progress_bar, "field 'progressBar'",
                ProgressBar.class
        );

        target.fromCheckImageView = Utils.findRequiredViewAsType(
                source, R.id.pricing_source_and_destination_img_from_check,
                "field 'fromCheckImageView'", ImageView.class
        );

        target.toCheckImageView = Utils.findRequiredViewAsType(
                source, R.id.pricing_source_and_destination_img_to_check,
                "field 'toCheckImageView'", ImageView.class
        );

        target.fromTextView = Utils.findRequiredViewAsType(
                source, R.id.pricing_source_and_destination_txt_from,
                "field 'fromTextView'", TextView.class
        );

        target.toTextView = Utils.findRequiredViewAsType(
                source, R.id.pricing_source_and_destination_txt_to,
                "field 'toTextView'", TextView.class
        );

        View view;

        // The confirm button is looked up once as a plain View, then the same instance both fills
        // the confirmButton field and receives the click listener.
        view = Utils.findRequiredView(
                source, R.id.pricing_source_and_destination_btn_confirm,
                "field 'confirmButton' and method 'confirmButtonClicked'"
        );
        target.confirmButton = Utils.castView(
                view, R.id.pricing_source_and_destination_btn_confirm, "field 'confirmButton'",
                Button.class
        );
        confirmButtonView = view;
        // The debouncing listener filters rapid repeated clicks before doClick forwards to the
        // fragment, whose handler also disables the view briefly.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(final View p) {
                        target.confirmButtonClicked(p);
                    }
                }
        );

        // The from and to buttons have no field in the fragment; they are bound only to route
        // clicks to its handlers.
        view = Utils.findRequiredView(
                source, R.id.pricing_source_and_destination_btn_from,
                "method 'fromButtonClicked'"
        );
        fromButtonView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(final View p) {
                        target.fromButtonClicked(p);
                    }
                }
        );

        view = Utils.findRequiredView(
                source, R.id.pricing_source_and_destination_btn_to,
                "method 'toButtonClicked'"
        );
        toButtonView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(final View p) {
                        target.toButtonClicked(p);
                    }
                }
        );

        // Colours are resolved from the inflated view's context and fill the fragment's colour
        // fields, used for selected text and for reset text.
        Context context = source.getContext();
        target.gray67Color = ContextCompat.getColor(context, R.color.gray_67);
        target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    }

    @Override
    public void unbind() {
        PricingSourceAndDestinationFragment target = this.target;
        // A second unbind on the same binding throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.progressBar = null;
        target.fromCheckImageView = null;
        target.toCheckImageView = null;
        target.fromTextView = null;
        target.toTextView = null;
        target.confirmButton = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // reference the fragment.
        this.confirmButtonView.setOnClickListener(null);
        this.confirmButtonView = null;

        this.fromButtonView.setOnClickListener(null);
        this.fromButtonView = null;

        this.toButtonView.setOnClickListener(null);
        this.toButtonView = null;

        // Base bindings are cleared last, after this class's own.
        super.unbind();
    }

}
