package com.bralanor.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

/**
 * Info fragment.
 */
public class InfoFragment extends BaseFragment {

    /**
     * Listener interface for activities.
     */
    public interface Listener {

        void onLanguageButtonClicked(InfoFragment infoFragment);

        void onServerEnvironmentButtonClicked(InfoFragment infoFragment);

        void onAboutButtonClicked(InfoFragment infoFragment);

        void onContactUsButtonClicked(InfoFragment infoFragment);

        void onPersonalDataButtonClicked(InfoFragment infoFragment);

        void onTermsButtonClicked(InfoFragment infoFragment);

        void onPrivacyButtonClicked(InfoFragment infoFragment);
    }

    @BindView(R.id.info_txt_title)
    TextView titleTextView;

    @BindView(R.id.info_txt_help_and_support)
    TextView helpAndSupportTextView;

    @BindView(R.id.info_txt_about)
    TextView aboutTextView;

    @BindView(R.id.info_txt_contact)
    TextView contactTextView;

    @BindView(R.id.info_txt_rate)
    TextView rateTextView;

    @BindView(R.id.info_vw_language_separator)
    View languageSeparatorView;

    @BindView(R.id.info_vw_server_environment)
    View serverEnvironmentMenuItemView;

    @BindView(R.id.info_txt_legal_info)
    TextView legalInfoTextView;

    @BindView(R.id.info_txt_terms)
    TextView termsTextView;

    @BindView(R.id.info_txt_privacy)
    TextView privacyTextView;

    @BindView(R.id.info_txt_data)
    TextView dataTextView;

    @BindView(R.id.info_txt_settings)
    TextView settingsTextView;

    @BindView(R.id.info_txt_select_language)
    TextView selectLanguageTextView;

    @BindView(R.id.info_txt_language)
    TextView languageTextView;

    @BindView(R.id.info_txt_server_environment_title)
    TextView serverEnvironmentTitleTextView;

    @BindView(R.id.info_txt_server_environment)
    TextView serverEnvironmentTextView;

    @BindColor(R.color.server_environment_production)
    int serverConfigProductionColor;

    @BindColor(R.color.server_environment_test)
    int serverConfigTestColor;

    @BindColor(R.color.server_environment_pilot)
    int serverConfigPilotColor;

    @BindColor(R.color.server_environment_disaster)
    int serverConfigDisasterColor;

    @BindDrawable(R.drawable.server_configuration_box_production_bg)
    Drawable serverConfigProductionBgDrawable;

    @BindDrawable(R.drawable.server_configuration_box_test_bg)
    Drawable serverConfigTestBgDrawable;

    @BindDrawable(R.drawable.server_configuration_box_pilot_bg)
    Drawable serverConfigPilotBgDrawable;

    @BindDrawable(R.drawable.server_configuration_box_disaster_bg)
    Drawable serverConfigDisasterBgDrawable;

    @BindString(R.string.turkish)
    String turkish;

    @BindString(R.string.english)
    String english;

    @BindString(R.string.server_environment_production_uc)
    String productionUc;

    @BindString(R.string.server_environment_test_uc)
    String testUc;

    @BindString(R.string.server_environment_pilot_uc)
    String pilotUc;

    @BindString(R.string.server_environment_disaster_uc)
    String disasterUc;

    /**
     * Kept weakly so the fragment does not keep the activity alive; read back when building the
     * server environment text.
     */
    private WeakReference<Activity> activityWeakReference;

    private WeakReference<Listener> listenerWeakReference;

    /**
     * The back button is disabled for good rather than temporarily, because the fragment leaves
     * the screen after the back-stack call.
     */
    @OnClick(R.id.info_btn_back)
    void backButtonClicked(View button) {
        button.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.info_btn_about)
    void aboutButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        // Relies on onAttach having stored the activity as the listener; the listener reference
        // must still be live when clicked.
        listenerWeakReference.get().onAboutButtonClicked(this);
    }

    @OnClick(R.id.info_btn_contact)
    void contactButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        listenerWeakReference.get().onContactUsButtonClicked(this);
    }

    @OnClick(R.id.info_btn_rate)
    void rateButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        // The Play Store URI is built from the running package name so it matches the installed
        // build.
        final Uri uri = Uri.parse("market://details?id=" + getActivity()
                .getApplicationContext().getPackageName());
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Without an app that can open market: links, startActivity throws, and the same
            // listing opens as a web link instead.
            openWebLink(
                    "https://play.google.com/store/apps/details?id=com.bralanor.android");
        }
    }

    @OnClick(R.id.info_btn_terms)
    void termsButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        listenerWeakReference.get().onTermsButtonClicked(this);
    }

    @OnClick(R.id.info_btn_privacy)
    void privacyButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        listenerWeakReference.get().onPrivacyButtonClicked(this);
    }

    @OnClick(R.id.info_btn_data)
    void personalDataButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        listenerWeakReference.get().onPersonalDataButtonClicked(this);
    }

    @OnClick(R.id.info_btn_language)
    void languageButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        listenerWeakReference.get().onLanguageButtonClicked(this);
    }

    @OnClick(R.id.info_btn_server_environment)
    void serverEnvironmentButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        listenerWeakReference.get().onServerEnvironmentButtonClicked(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Save a reference to the MainActivity for later use.
            activityWeakReference = new WeakReference<>(activity);
            // The cast fails if the activity does not implement Listener. Any exception from this
            // block is rethrown with a clearer message, which drops the original cause.
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @SuppressWarnings({"unused", "Not used"})
    @Subscribe
    public void onLocaleChanged(ConfigurationEvent.LocaleChanged localeChanged) {
        // Resources are read again here so that every label takes the newly selected locale's
        // strings, not the text bound when the view was created.
        final Resources resources = getActivity().getResources();

        titleTextView.setText(resources.getString(R.string.about_title));
        helpAndSupportTextView.setText(resources.getString(R.string.about_help));
        aboutTextView.setText(resources.getString(R.string.about_help_about));
        contactTextView.setText(resources.getString(R.string.about_help_contact));
        rateTextView.setText(resources.getString(R.string.about_help_rate_app));
        legalInfoTextView.setText(resources.getString(R.string.about_legal));
        termsTextView.setText(resources.getString(R.string.about_legal_terms));
        privacyTextView.setText(resources.getString(R.string.about_legal_privacy));
        dataTextView.setText(resources.getString(R.string.about_legal_data));
        settingsTextView.setText(resources.getString(R.string.about_settings));
        selectLanguageTextView.setText(resources.getString(R.string.about_language_selection));
        serverEnvironmentTitleTextView.setText(resources
                .getString(R.string.about_server_environment));

        // update language box data
        updateLanguageBox();

        // update server environment box data
        updateServerConfigurationBox();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both boxes are filled from the stored preferences on every view creation, so a recreated
        // view shows the current state.
        updateLanguageBox();
        updateServerConfigurationBox();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_info;
    }

    private void updateLanguageBox() {
        // Compares the three-letter ISO language code against the stored Turkish code; any other
        // locale shows the English label.
        if (sharedPrefsWrapper.getApplicationLocale().getISO3Language()
                .equals(LocaleUtil.turkishLocaleCode)) {
            languageTextView.setText(turkish);
        } else {
            languageTextView.setText(english);
        }
    }

    private void updateServerConfigurationBox() {
        // The displayed label comes from the activity's current resources, not the strings bound
        // at creation, so it follows locale changes. Each case sets the label, text colour and
        // background together; an unlisted value leaves the box unchanged.
        switch (sharedPrefsWrapper.getApiSetup()) {
            case PRODUCTION:
                serverEnvironmentTextView.setText(activityWeakReference.get().getResources()
                        .getString(R.string.server_environment_production_uc));
                serverEnvironmentTextView.setTextColor(serverConfigProductionColor);
                serverEnvironmentTextView.setBackgroundDrawable(serverConfigProductionBgDrawable);
                break;

            case TEST:
                serverEnvironmentTextView.setText(activityWeakReference.get().getResources()
                        .getString(R.string.server_environment_test_uc));
                serverEnvironmentTextView.setTextColor(serverConfigTestColor);
                serverEnvironmentTextView.setBackgroundDrawable(serverConfigTestBgDrawable);
                break;

            case PILOT:
                serverEnvironmentTextView.setText(activityWeakReference.get().getResources()
                        .getString(R.string.server_environment_pilot_uc));
                serverEnvironmentTextView.setTextColor(serverConfigPilotColor);
                serverEnvironmentTextView.setBackgroundDrawable(serverConfigPilotBgDrawable);
                break;

            case DISASTER:
                serverEnvironmentTextView.setText(activityWeakReference.get().getResources()
                        .getString(R.string.server_environment_disaster_uc));
                serverEnvironmentTextView.setTextColor(serverConfigDisasterColor);
                serverEnvironmentTextView.setBackgroundDrawable(serverConfigDisasterBgDrawable);
                break;

            default:
                break;
        }

        // admin access
        if (sharedPrefsWrapper.isAdmin()) {
            serverEnvironmentMenuItemView.setVisibility(View.VISIBLE);
            languageSeparatorView.setVisibility(View.VISIBLE);
        } else {
            serverEnvironmentMenuItemView.setVisibility(View.GONE);
            languageSeparatorView.setVisibility(View.INVISIBLE);
        }
    }
}
