package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.b.b;
import butterknife.b.c_2;

import com.bralanor.android.R;

import d.f.e.a;

/**
 * Connects the fragment's annotated fields and click handlers to the views and drawables of its
 * layout.
 */
public class LanguageSelectionFragment_ViewBinding extends BaseFragment_ViewBinding {

    private LanguageSelectionFragment target;

    private View backButtonView;

    private View englishButtonView;

    private View turkishButtonView;

    public LanguageSelectionFragment_ViewBinding(final LanguageSelectionFragment target,
            View source) {
        super(target, source);
        this.target = target;

        // The field names in the description strings are only used in error messages when a
        // required view is missing.
        target.statusBar = c_2.c(source, R.id.language_vw_status_bar, "field 'statusBar'");
        target.actionBar = c_2.c(source, R.id.language_vw_action_bar, "field 'actionBar'");
        target.titleTextView = c_2.d(source, R.id.language_selection_txt_title, "field 'titleTextView'", TextView.class);
        target.appLanguageTextView = c_2.d(source, R.id.language_selection_txt_app_language, "field 'appLanguageTextView'", TextView.class);
        target.englishCheckImageView = c_2.d(source, R.id.language_img_english_check, "field 'englishCheckImageView'", ImageView.class);
        target.turkishCheckImageView = c_2.d(source, R.id.language_img_turkish_check, "field 'turkishCheckImageView'", ImageView.class);
        View view;
        view = c_2.c(source, R.id.language_btn_back, "method 'backButtonClicked'");
        backButtonView = view;
        // Each click listener forwards to the target; the reference is kept so unbind can detach
        // the listener again.
        view.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
        view = c_2.c(source, R.id.language_btn_english, "method 'englishButtonClicked'");
        englishButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.englishButtonClicked(p0);
            }
        });
        view = c_2.c(source, R.id.language_btn_turkish, "method 'turkishButtonClicked'");
        turkishButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                // The Turkish handler takes no view argument, so the click view is not passed on.
                target.turkishButtonClicked();
            }
        });
        Context context = source.getContext();
        // Drawables are loaded once through the view's context and shared by both check images.
        target.checkSelectDrawable = a.f(context, R.drawable.common_check_select);
        target.checkUnselectDrawable = a.f(context, R.drawable.common_check_unselect);
    }

    @Override
    public void unbind() {
        LanguageSelectionFragment target = this.target;
        // A second unbind is rejected, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.actionBar = null;
        target.titleTextView = null;
        target.appLanguageTextView = null;
        target.englishCheckImageView = null;
        target.turkishCheckImageView = null;

        // Detaching listeners lets the views stop holding the fragment through the anonymous click
        // classes.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        englishButtonView.setOnClickListener(null);
        englishButtonView = null;
        turkishButtonView.setOnClickListener(null);
        turkishButtonView = null;

        super.unbind();
    }
}
