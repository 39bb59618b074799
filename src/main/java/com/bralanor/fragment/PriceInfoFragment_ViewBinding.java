/*
 * Binds PriceInfoFragment's views, click handlers and colour from an inflated layout, after the
 * base class binds its own. The constructor looks up each required view by id and assigns it to
 * the fragment's fields. It wires the back and cancel buttons to the fragment's methods through
 * debouncing listeners and resolves gray124Color. unbind reverses this and may run only once.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class PriceInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PriceInfoFragment target;

    /**
     * Keeps the back button so unbind can remove its listener; view7f0803de does the same for
     * cancel.
     */
    private View view7f0803dd;

    private View view7f0803de;

    public PriceInfoFragment_ViewBinding(final PriceInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type, so a layout change fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.price_info_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.price_info_prog_bar, "field 'progressBar'", ProgressBar.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.price_info_txt_title, "field 'titleTextView'", TextView.class);
        target.volumetricWeightContainerView = Utils.findRequiredView(source, R.id.price_info_vw_volumetric_weight_container, "field 'volumetricWeightContainerView'");
        target.volumetricWeightGradientView = Utils.findRequiredView(source, R.id.price_info_vw_volumetric_weight_gradient, "field 'volumetricWeightGradientView'");
        target.volumetricWeightTextView = Utils.findRequiredViewAsType(source, R.id.price_info_txt_volumetric_weight, "field 'volumetricWeightTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.price_info_btn_back, "method 'backButtonClicked'");
        view7f0803dd = view;
        // The debouncing listener drops a click that arrives right after another, on top of the
        // handler making its own view unclickable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_info_btn_cancel, "method 'onCancelButtonClicked'");
        view7f0803de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked(p0);
            }
        });

        target.gray124Color = ContextCompat.getColor(source.getContext(), R.color.gray_124);
    }

    @Override
    public void unbind() {
        PriceInfoFragment target = this.target;
        // A second unbind throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.titleTextView = null;
        target.volumetricWeightContainerView = null;
        target.volumetricWeightGradientView = null;
        target.volumetricWeightTextView = null;

        // Removing the listeners stops the buttons from calling into the fragment after unbind.
        view7f0803dd.setOnClickListener(null);
        view7f0803dd = null;
        view7f0803de.setOnClickListener(null);
        view7f0803de = null;

        super.unbind();
    }
}
