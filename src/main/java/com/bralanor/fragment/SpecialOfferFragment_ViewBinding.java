/*
 * Binds the special offer fragment's views, its white color and two click handlers onto the target
 * fragment, and undoes this in unbind. The constructor looks up each view by id in the source view
 * and fails when a required view is missing. Clicks go through a debouncing listener that forwards
 * to the fragment's copy-code and back handlers. unbind clears the fragment's view fields and
 * detaches both listeners before handing off to the base binding.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

/**
 * Provides the initialization of special offer fragment view.
 */
public class SpecialOfferFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SpecialOfferFragment target;

    private View copyCodeButtonView;
    /**
     * Kept only so unbind can remove its click listener; the back button has no matching field on
     * the fragment.
     */
    private View backButtonView;

    public SpecialOfferFragment_ViewBinding(final SpecialOfferFragment target, View source) {
        super(target, source);

        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.special_offer_prog_bar, "field 'progressBar'",
                ProgressBar.class);
        copyCodeButtonView = Utils.findRequiredView(source, R.id.special_offer_btn_copy_code,
                "field 'copyCodeButton' and method 'copyCodeButtonClicked'");
        target.copyCodeButton = Utils
                .castView(copyCodeButtonView, R.id.special_offer_btn_copy_code, "field 'copyCodeButton'", Button.class);
        // The ButterKnife debouncing listener ignores repeat clicks in quick succession, so the
        // copy action is not triggered twice by a double tap.
        copyCodeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.copyCodeButtonClicked(clickedView);
            }
        });
        target.campaignCodeTextView = Utils
                .findRequiredViewAsType(source, R.id.special_offer_txt_code, "field 'campaignCodeTextView'",
                        TextView.class);
        target.fullNameTextView = Utils
                .findRequiredViewAsType(source, R.id.special_offer_txt_full_name, "field 'fullNameTextView'",
                        TextView.class);
        backButtonView = Utils.findRequiredView(source, R.id.special_offer_btn_back, "method 'backButtonClicked'");
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backButtonClicked(clickedView);
            }
        });

        target.whiteColor = ContextCompat.getColor(source.getContext(), R.color.white);
    }

    @Override
    public void unbind() {
        SpecialOfferFragment target = this.target;
        if (null == target)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first makes any later unbind call throw instead of touching views
        // that were already released.
        this.target = null;

        target.progressBar = null;
        target.copyCodeButton = null;
        target.campaignCodeTextView = null;
        target.fullNameTextView = null;

        copyCodeButtonView.setOnClickListener(null);
        copyCodeButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        super.unbind();
    }

}
