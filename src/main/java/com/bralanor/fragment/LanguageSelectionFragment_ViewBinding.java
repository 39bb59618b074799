/*
 * Wires a LanguageSelectionFragment to its inflated layout with ButterKnife. The constructor looks
 * up each annotated view by id and stores it in the fragment's fields, attaches click listeners
 * that call the fragment's back, English and Turkish handlers, and loads the two check drawables
 * from the layout's context. unbind clears those fields and listeners, then lets the base binding
 * release its own, and may be called only once.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class LanguageSelectionFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Non-null between construction and unbind; a null value marks the bindings as already
     * cleared.
     */
    private LanguageSelectionFragment target;

    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View backButtonView;

    private View englishButtonView;

    private View turkishButtonView;

    public LanguageSelectionFragment_ViewBinding(final LanguageSelectionFragment target,
            View source) {
        super(target, source);
        this.target = target;

        // Each required lookup fails with an exception naming the field when the id is missing
        // from the layout, so a renamed view id breaks binding at once rather than leaving a null
        // field.
        target.statusBar = Utils.findRequiredView(source, R.id.language_vw_status_bar, "field 'statusBar'");
        target.actionBar = Utils.findRequiredView(source, R.id.language_vw_action_bar, "field 'actionBar'");
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.language_selection_txt_title, "field 'titleTextView'", TextView.class);
        target.appLanguageTextView = Utils.findRequiredViewAsType(source, R.id.language_selection_txt_app_language, "field 'appLanguageTextView'", TextView.class);
        target.englishCheckImageView = Utils.findRequiredViewAsType(source, R.id.language_img_english_check, "field 'englishCheckImageView'", ImageView.class);
        target.turkishCheckImageView = Utils.findRequiredViewAsType(source, R.id.language_img_turkish_check, "field 'turkishCheckImageView'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.language_btn_back, "method 'backButtonClicked'");
        backButtonView = view;
        // The debouncing listener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.language_btn_english, "method 'englishButtonClicked'");
        englishButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.englishButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.language_btn_turkish, "method 'turkishButtonClicked'");
        turkishButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // turkishButtonClicked takes no View, so the clicked view is not passed on.
                target.turkishButtonClicked();
            }
        });
        Context context = source.getContext();
        target.checkSelectDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_select);
        target.checkUnselectDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_unselect);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields, so a second unbind call hits the null check and
        // throws.
        LanguageSelectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.actionBar = null;
        target.titleTextView = null;
        target.appLanguageTextView = null;
        target.englishCheckImageView = null;
        target.turkishCheckImageView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
        englishButtonView.setOnClickListener(null);
        englishButtonView = null;
        turkishButtonView.setOnClickListener(null);
        turkishButtonView = null;

        // Called last so the base binding clears the fields its own constructor set.
        super.unbind();
    }
}
