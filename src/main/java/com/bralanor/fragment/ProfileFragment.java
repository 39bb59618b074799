/*
 * Shows the signed-in user's profile menu, a language label, a push-notification switch and a
 * logout control, and forwards menu clicks to the host activity through a weak reference. Logout
 * runs in two steps: the button disables itself and asks the host, and then the confirmation
 * dialog callbacks either restore the button or start AuthService.logout, whose error events
 * restore the icon. The notification switch sends a PushNotificationService request tagged with a
 * timestamp requestCode and stays disabled until a response with that code arrives. Failed
 * responses put the switch back to the stored preference, and successful ones store the new value.
 * ignoreOnCheckedChange lets the code change the switch without starting another request.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.bralanor.activity.MainActivity;
import com.bralanor.android.R;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.event.ChangePasswordEvent;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.event.InfoDialogFinishedEvent;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.TextUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

/**
 * Profile fragment.
 */
public class ProfileFragment extends BaseFragment implements
        ConfirmationDialogFragment.ConfirmationDialogFragmentListener,
        AuthService.LogoutEvent.Listener,
        SwitchButton.OnCheckedChangeListener,
        PushNotificationService.SetEnabledEvent.Listener {

    /**
     * Used only after the logout confirmation; results come back through the LogoutEvent callbacks
     * below.
     */
    AuthService authService;

    /**
     * Sends notification enable/disable requests; each response event carries a responseCode
     * matched against requestCode.
     */
    PushNotificationService pushNotificationService;

    @BindView(R.id.profile_btn_logout)
    Button logoutButton;

    @BindView(R.id.profile_txt_select_language)
    TextView selectLanguageTextView;

    @BindView(R.id.profile_vw_root)
    View rootView;

    @BindView(R.id.profile_txt_special_offers)
    TextView specialOffersTextView;

    @BindView(R.id.profile_txt_options)
    TextView optionsTextView;

    @BindView(R.id.profile_txt_personal_information)
    TextView personalInformationTextView;

    @BindView(R.id.profile_txt_sender_addresses)
    TextView senderAddressesTextView;

    @BindView(R.id.profile_txt_receiver_addresses)
    TextView receiverAddressesTextView;

    @BindView(R.id.profile_txt_change_password)
    TextView changePasswordTextView;

    @BindView(R.id.profile_txt_past_shipments)
    TextView pastShipmentsTextView;

    @BindView(R.id.profile_txt_settings)
    TextView settingsTextView;

    @BindView(R.id.profile_txt_language)
    TextView languageTextView;

    @BindView(R.id.profile_txt_notification)
    TextView notificationsTextView;

    @BindView(R.id.profile_txt_logout)
    TextView logoutTextView;

    @BindView(R.id.profile_txt_welcome)
    TextView welcomeTextView;

    /**
     * Labels shown in the language box; which one is chosen depends on the stored application
     * locale.
     */
    @BindString(R.string.english)
    String english;

    @BindString(R.string.turkish)
    String turkish;

    @BindView(R.id.profile_img_logout_icon)
    ImageView logoutIconImageView;

    @BindView(R.id.profile_prog_bar_logout)
    ProgressBar logoutProgressBar;

    @BindView(R.id.profile_switch_notification)
    SwitchButton notificationSwitchButton;

    @BindView(R.id.profile_prog_bar_notification)
    ProgressBar notificationProgBar;

    /**
     * Format string with a placeholder for the title-cased user name; it is reloaded on locale
     * change because the bound value keeps the old language.
     */
    @BindString(R.string.profile_welcome)
    String welcomeString;

    @BindColor(R.color.gray_124)
    int gray124Color;

    /**
     * Host activity, used as the navigation listener, as the Context for NotificationManagerCompat
     * and for its fragment manager.
     */
    private WeakReference<MainActivity> listenerWeakReference;

    /**
     * Millisecond timestamp of the latest setEnabled request, or 0 before any request; responses
     * with a different code are ignored.
     */
    private long requestCode = 0;

    /**
     * Set just before the code changes the switch, so onCheckedChanged swallows the callback
     * caused by that change instead of sending a request.
     */
    private boolean ignoreOnCheckedChange = false;

    /**
     * Called when the change password button clicked.
     *
     * @param v clicked view
     */
    @OnClick(R.id.profile_btn_change_password)
    void changePasswordButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onChangePasswordButtonClicked(this);
    }

    /**
     * Called when the password changed successfully.
     *
     * @param changePasswordSuccessful event
     */
    @Subscribe
    public void changePasswordSuccessful(
            final ChangePasswordEvent.Successful changePasswordSuccessful
    ) {
        // Shows an info snackbar with no error object attached.
        showSnackbar(Snackbar.Type.INFO, null,
                Snackbar.Message.CHANGE_PASSWORD_SUCCESSFUL, false, true);
    }

    @Override
    public void confirmationDialogCancelled(final ConfirmationDialogFragment confirmationDialog) {
        // Removes the confirmation dialog from the back stack and re-enables the logout button
        // that logoutButtonClicked disabled.
        this.listenerWeakReference.get().getSupportFragmentManager().popBackStack();

        UiUtil.enable(logoutButton);
    }

    @Override
    public void confirmationDialogConfirmed(final ConfirmationDialogFragment confirmationDialog) {
        this.listenerWeakReference.get().getSupportFragmentManager().popBackStack();

        // Swaps the logout icon for a spinner; only the two error handlers swap them back, and the
        // success handler leaves the screen as is.
        logoutIconImageView.setVisibility(View.INVISIBLE);
        logoutProgressBar.setVisibility(View.VISIBLE);
        this.authService.logout(null);
    }

    /**
     * Called when the delivered pickup shipments button clicked.
     *
     * @param v clicked view
     */
    @OnClick(R.id.profile_btn_delivered_pickup_shipments)
    void deliveredPickupShipmentsButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onDeliveredPickupShipmentsButtonClicked(this);
    }

    /**
     * Called when the language button clicked.
     *
     * @param v clicked view
     */
    @OnClick(R.id.profile_btn_language)
    void languageButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onLanguageButtonClicked(this);
    }

    /**
     * Called when the logout button clicked.
     *
     * @param v clicked view
     */
    @OnClick(R.id.profile_btn_logout)
    void logoutButtonClicked(final View v) {
        // Uses a plain disable, not a temporary one: the button stays off until the dialog is
        // cancelled or logout fails.
        UiUtil.disable(logoutButton);

        listenerWeakReference.get().onLogoutButtonClicked(this);
    }

    @Subscribe
    @Override
    public void logoutNetworkError(final AuthService.LogoutEvent.NetworkError networkError) {
        // Restores the icon and the button so the user can try logging out again.
        logoutIconImageView.setVisibility(View.VISIBLE);
        logoutProgressBar.setVisibility(View.INVISIBLE);

        UiUtil.enable(logoutButton);

        showSnackbar(Snackbar.Type.ERROR, null,
                Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Subscribe
    @Override
    public void logoutSuccessful(final AuthService.LogoutEvent.Successful event) {
    }

    @Subscribe
    @Override
    public void logoutUnexpectedError(final AuthService.LogoutEvent.UnexpectedError unexpectedError
    ) {
        logoutIconImageView.setVisibility(View.VISIBLE);
        logoutProgressBar.setVisibility(View.INVISIBLE);

        UiUtil.enable(logoutButton);

        showSnackbar(Snackbar.Type.ERROR, unexpectedError.error,
                Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Subscribe
    public void infoDialogFinished(final InfoDialogFinishedEvent event) {
        // Do nothing.
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            // A host that is not a MainActivity fails the cast, and the fragment's attach ends
            // with a RuntimeException.
            this.listenerWeakReference = new WeakReference<>((MainActivity) context);
        } catch (final Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onCheckedChanged(final SwitchButton view, final boolean isChecked) {
        // Consumes exactly one callback, the one caused by a programmatic change of the switch.
        if (ignoreOnCheckedChange) {
            this.ignoreOnCheckedChange = false;

            return;
        }

        // Turning the switch on while notifications are blocked for the app at system level sends
        // no request; the host is told instead.
        if (isChecked && !NotificationManagerCompat
                .from(listenerWeakReference.get())
                .areNotificationsEnabled()) {
            listenerWeakReference.get().onNotificationsDisabled(this);
            this.ignoreOnCheckedChange = true;

            WeakReference<ProfileFragment> fragmentWeakReference = new WeakReference<>(this);

            // The reset is posted so that it runs after this callback returns; the flag raised
            // above consumes the callback that the reset triggers.
            notificationSwitchButton.post(() ->
                    fragmentWeakReference.get().notificationSwitchButton.setChecked(false));

            return;
        }

        // The current time becomes the request tag, e.g. a toggle at 1700000000123 ms only accepts
        // responses whose responseCode is 1700000000123.
        this.requestCode = System.currentTimeMillis();

        pushNotificationService.setEnabled(requestCode, isChecked);

        // The switch and logout stay disabled while the request is pending; one of the four
        // response handlers with the matching code turns them back on.
        notificationSwitchButton.setEnabled(false);
        notificationSwitchButton.setAlpha(0.3f);

        UiUtil.disable(logoutButton);
    }

    /**
     * Called when the locale changed.
     *
     * @param event locale changed event
     */
    @Subscribe
    public void onLocaleChanged(final ConfigurationEvent.LocaleChanged event) {
        // Resources are taken from the attached activity so that the strings are read in the newly
        // applied locale.
        final Resources resources = getActivity().getResources();

        welcomeString = resources.getString(R.string.profile_welcome);
        welcomeTextView.setText(
                String.format(welcomeString,
                        TextUtil.toTitleCase(
                                this.sharedPrefsWrapper.getUserDetails().name
                        )
                )
        );

        specialOffersTextView.setText(
                resources.getString(R.string.profile_special_offers)
        );

        optionsTextView.setText(
                resources.getString(R.string.profile_options)
        );

        personalInformationTextView.setText(
                resources.getString(R.string.profile_personal_info)
        );

        senderAddressesTextView.setText(
                resources.getString(R.string.profile_sender_addresses)
        );

        receiverAddressesTextView.setText(
                resources.getString(R.string.profile_receiver_addresses)
        );

        changePasswordTextView.setText(
                resources.getString(R.string.profile_change_password)
        );

        pastShipmentsTextView.setText(
                resources.getString(R.string.profile_arrived_past_shipments)
        );

        settingsTextView.setText(
                resources.getString(R.string.about_settings)
        );

        selectLanguageTextView.setText(
                resources.getString(R.string.about_language_selection)
        );

        notificationsTextView.setText(
                resources.getString(R.string.profile_notification)
        );

        logoutTextView.setText(
                resources.getString(R.string.profile_logout)
        );

        // The language label also depends on the locale, so it is refreshed along with the texts.
        updateLanguageBox();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the welcome format with the stored user name in title case, e.g. a name stored in
        // upper case is shown with only initial capitals.
        welcomeTextView.setText(
                String.format(welcomeString,
                        TextUtil.toTitleCase(
                                this.sharedPrefsWrapper.getUserDetails().name
                        )
                )
        );

        UiUtil.setProgressBarColor(logoutProgressBar, gray124Color);
        logoutProgressBar.setVisibility(View.INVISIBLE);

        updateLanguageBox();

        UiUtil.setProgressBarColor(notificationProgBar, gray124Color);
        notificationProgBar.setVisibility(View.INVISIBLE);

        // The switch starts on only when both the stored preference and the system setting allow
        // notifications.
        if (this.sharedPrefsWrapper.isNotificationEnabled() && NotificationManagerCompat
                .from(listenerWeakReference.get())
                .areNotificationsEnabled()) {
            notificationSwitchButton.setChecked(true);
        } else {
            notificationSwitchButton.setChecked(false);
        }

        // Registered after the initial setChecked so that setting the starting state sends no
        // request.
        notificationSwitchButton.setOnCheckedChangeListener(this);
    }

    /**
     * Called when the personal info button clicked.
     *
     * @param v clicked view
     */
    @OnClick(R.id.profile_btn_personal_information)
    void personalInfoButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onPersonalInformationButtonClicked(this);
    }

    @Override
    @Subscribe
    public void pushNotificationSetEnabledBadRequestError(
            final PushNotificationService.SetEnabledEvent.BadRequestError badRequestError) {
        // Drops responses to any request other than the latest one.
        if (this.requestCode != badRequestError.responseCode) {
            return;
        }

        notificationSwitchButton.setEnabled(true);
        notificationSwitchButton.setAlpha(1.0f);

        notificationProgBar.setVisibility(View.INVISIBLE);

        // Puts the switch back to the stored preference, since the server did not accept the
        // change.
        revertNotificationSwitch();

        UiUtil.enable(logoutButton);

        showSnackbar(Snackbar.Type.ERROR, badRequestError.error,
                Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }

    @Override
    @Subscribe
    public void pushNotificationSetEnabledNetworkError(
            final PushNotificationService.SetEnabledEvent.NetworkError networkError) {
        if (this.requestCode != networkError.responseCode) {
            return;
        }

        notificationSwitchButton.setEnabled(true);
        notificationSwitchButton.setAlpha(1.0f);

        notificationProgBar.setVisibility(View.INVISIBLE);

        revertNotificationSwitch();

        UiUtil.enable(logoutButton);

        showSnackbar(Snackbar.Type.ERROR, null,
                Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void pushNotificationSetEnabledSuccessful(
            final PushNotificationService.SetEnabledEvent.Successful successful) {
        if (this.requestCode != successful.responseCode) {
            return;
        }

        notificationSwitchButton.setEnabled(true);
        notificationSwitchButton.setAlpha(1.0f);

        notificationProgBar.setVisibility(View.INVISIBLE);

        // Stores the switch's current state, which is the value that was just sent and accepted.
        this.sharedPrefsWrapper.setNotificationEnabled(notificationSwitchButton.isChecked());

        UiUtil.enable(logoutButton);
    }

    @Override
    @Subscribe
    public void pushNotificationSetEnabledUnexpectedError(
            final PushNotificationService.SetEnabledEvent.UnexpectedError unexpectedError) {
        if (this.requestCode != unexpectedError.responseCode) {
            return;
        }

        notificationSwitchButton.setEnabled(true);
        notificationSwitchButton.setAlpha(1.0f);

        notificationProgBar.setVisibility(View.INVISIBLE);

        revertNotificationSwitch();

        UiUtil.enable(logoutButton);

        showSnackbar(Snackbar.Type.ERROR, unexpectedError.error,
                Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    /**
     * Called when the receiver addresses button clicked.
     *
     * @param v clicked view
     */
    @OnClick(R.id.profile_btn_receiver_addresses)
    void receiverAddressesButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onReceiverAddressesButtonClicked(this);
    }

    /**
     * Called when the sender addresses button clicked.
     *
     * @param v clicked view
     */
    @OnClick(R.id.profile_btn_sender_addresses)
    void senderAddressesButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onSenderAddressesButtonClicked(this);
    }

    /**
     * Called when the special offers button clicked.
     *
     * @param v clicked view
     */
    @OnClick(R.id.profile_vw_special_offers)
    void specialOfferButtonClicked(final View v) {
        UiUtil.temporarilyDisableClick(v);

        listenerWeakReference.get().onSpecialOfferButtonClicked(this);
    }

    /**
     * Update language box.
     */
    private void updateLanguageBox() {
        // check language name to show in the box
        if (this.sharedPrefsWrapper.getApplicationLocale().getISO3Language().equals(
                LocaleUtil.turkishLocaleCode)) {
            // Turkish is shown when the stored locale's ISO 639-2 code equals the Turkish code in
            // LocaleUtil.
            languageTextView.setText(turkish);
        } else {
            // Any other locale falls back to English.
            languageTextView.setText(english);
        }
    }

    /**
     * Restore the notification switch to the stored preference without sending a request.
     */
    private void revertNotificationSwitch() {
        // The stored preference is the last value confirmed by a successful response, or the value
        // read at startup.
        final boolean enabled = this.sharedPrefsWrapper.isNotificationEnabled();

        if (notificationSwitchButton.isChecked() != enabled) {
            // The flag is raised only when the state will differ: if it were raised with no
            // callback following, the next real user toggle would be swallowed.
            this.ignoreOnCheckedChange = true;
        }

        notificationSwitchButton.setChecked(enabled);
    }

    /**
     * Listener for profile fragment actions.
     */
    public interface ProfileFragmentListener {

        /**
         * Called when the change password button clicked.
         *
         * @param fragment profile fragment
         */
        void onChangePasswordButtonClicked(ProfileFragment fragment);

        /**
         * Called when the credit cards button clicked.
         *
         * @param fragment profile fragment
         */
        void onCreditCardsButtonClicked(ProfileFragment fragment);

        /**
         * Called when the delivered pickup shipments button clicked.
         *
         * @param fragment profile fragment
         */
        void onDeliveredPickupShipmentsButtonClicked(ProfileFragment fragment);

        /**
         * Called when the language button clicked.
         *
         * @param fragment profile fragment
         */
        void onLanguageButtonClicked(ProfileFragment fragment);

        /**
         * Called when the logout button clicked.
         *
         * @param fragment profile fragment
         */
        void onLogoutButtonClicked(ProfileFragment fragment);

        /**
         * Called when notifications are disabled.
         *
         * @param fragment profile fragment
         */
        void onNotificationsDisabled(ProfileFragment fragment);

        /**
         * Called when the personal information button clicked.
         *
         * @param fragment profile fragment
         */
        void onPersonalInformationButtonClicked(ProfileFragment fragment);

        /**
         * Called when the receiver addresses button clicked.
         *
         * @param fragment profile fragment
         */
        void onReceiverAddressesButtonClicked(ProfileFragment fragment);

        /**
         * Called when the sender addresses button clicked.
         *
         * @param fragment profile fragment
         */
        void onSenderAddressesButtonClicked(ProfileFragment fragment);

        /**
         * Called when the special offer button clicked.
         *
         * @param fragment profile fragment
         */
        void onSpecialOfferButtonClicked(ProfileFragment fragment);
    }
}
