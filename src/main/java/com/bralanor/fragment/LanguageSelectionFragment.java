/*
 * Shows a language picker with English and Turkish options and marks the current choice with a
 * check icon. onViewCreated reads the saved application locale to set the first check. A tap on
 * the other language swaps the icons and passes the new Locale to the host activity through
 * Listener; a tap on the current language does nothing. When a ConfigurationEvent.LocaleChanged
 * arrives, the title and label are reloaded from the activity's resources so they show in the new
 * language.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.util.LocaleUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class LanguageSelectionFragment extends BaseFragment {

    @BindView(R.id.language_vw_status_bar) View statusBar;

    @BindView(R.id.language_vw_action_bar) View actionBar;

    @BindView(R.id.language_selection_txt_title) TextView titleTextView;

    @BindView(R.id.language_selection_txt_app_language) TextView appLanguageTextView;

    @BindView(R.id.language_img_english_check) ImageView englishCheckImageView;

    @BindView(R.id.language_img_turkish_check) ImageView turkishCheckImageView;

    @BindDrawable(R.drawable.common_check_select) Drawable checkSelectDrawable;

    @BindDrawable(R.drawable.common_check_unselect) Drawable checkUnselectDrawable;

    /**
     * Holds the host activity set in onAttach and is read on each language tap; the reference is
     * weak so the fragment does not keep the activity alive.
     */
    private WeakReference<Listener> listenerWeakReference;

    @OnClick(R.id.language_btn_back) void backButtonClicked(View view) {
        // Disabling the button stops repeated taps from popping the back stack more than once.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.language_btn_english) public void englishButtonClicked(View view) {
        // Compares three-letter ISO language codes, so a saved English locale with any country
        // still counts as current and no callback fires.
        if (sharedPrefsWrapper.getApplicationLocale()
                .getISO3Language()
                .equals(LocaleUtil.englishLocaleCode)) {
            return;
        }
        englishCheckImageView.setImageDrawable(checkSelectDrawable);
        turkishCheckImageView.setImageDrawable(checkUnselectDrawable);

        // The fragment does not store the locale itself; it only hands it to the listener.
        listenerWeakReference.get().onLocaleChanged(this, LocaleUtil.getEnglishLocale());
    }

    @OnClick(R.id.language_btn_turkish) public void turkishButtonClicked() {
        if (sharedPrefsWrapper.getApplicationLocale()
                .getISO3Language()
                .equals(LocaleUtil.turkishLocaleCode)) {
            return;
        }
        englishCheckImageView.setImageDrawable(checkUnselectDrawable);
        turkishCheckImageView.setImageDrawable(checkSelectDrawable);

        listenerWeakReference.get().onLocaleChanged(this, LocaleUtil.getTurkishLocale());
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement Listener makes the cast throw, and that is rethrown
            // as a RuntimeException.
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Subscribe public void onLocaleChanged(ConfigurationEvent.LocaleChanged event) {
        // The strings are fetched again here so they come from the resources of the newly applied
        // locale.
        final Resources resources = getActivity().getResources();
        titleTextView.setText(resources.getString(R.string.language_selection_title));
        appLanguageTextView.setText(resources.getString(R.string.language_selection_app_language));
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        englishCheckImageView.setImageDrawable(checkUnselectDrawable);
        turkishCheckImageView.setImageDrawable(checkUnselectDrawable);

        // Any saved language other than Turkish, not only English, leaves the English check
        // selected.
        if (sharedPrefsWrapper.getApplicationLocale()
                .getISO3Language()
                .equals(LocaleUtil.turkishLocaleCode)) {
            turkishCheckImageView.setImageDrawable(checkSelectDrawable);
        } else {
            englishCheckImageView.setImageDrawable(checkSelectDrawable);
        }
    }

    @Override int getLayoutId() {
        return R.layout.fragment_language_selection;
    }

    public static interface Listener {

        void onLocaleChanged(LanguageSelectionFragment languageSelectionFragment, Locale locale);
    }
}
