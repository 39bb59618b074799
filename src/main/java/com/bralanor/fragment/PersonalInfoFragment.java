/*
 * Shows the user's personal details and hands email and phone edits to the host activity. On view
 * creation it requests the details from UserService, tagging the call with a timestamp, and
 * handles only result events carrying that same code, so stale replies are ignored. A successful
 * result is stored in shared preferences and then displayed from there, which is also how later
 * change events refresh the screen. Failures hide the progress bar and show an error snackbar, and
 * retrying from it repeats the request.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.event.PersonalDetailsChangedEvent;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.util.SharedPrefsWrapper;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PersonalInfoFragment extends BaseFragment implements UserService.GetUserDetailsEvent.Listener {

    /**
     * Implemented by the host activity; onAttach requires it.
     */
    public interface PersonalInfoFragmentListener {
        void onEditEmailClicked(PersonalInfoFragment fragment);

        void onEditGsmNoClicked(PersonalInfoFragment fragment);
    }

    private WeakReference<PersonalInfoFragmentListener> listenerWeakReference;

    @Inject
    UserService userService;
    @Inject
    SharedPrefsWrapper sharedPrefsWrapper;

    @BindView(R.id.personal_info_vw_container)
    View infoContainer;
    @BindView(R.id.personal_info_txt_name)
    TextView nameTextView;
    @BindView(R.id.personal_info_txt_last_name)
    TextView lastNameTextView;
    @BindView(R.id.personal_info_txt_tck_no)
    TextView tckNoTextView;
    @BindView(R.id.personal_info_txt_email)
    TextView emailTextView;
    @BindView(R.id.personal_info_txt_gsm_no)
    TextView gsmNoTextView;
    @BindView(R.id.personal_info_prog_bar)
    ProgressBar progressBar;

    @BindColor(R.color.gray_124)
    int gray124Color;

    /**
     * Timestamp of the latest getUserDetails call; result events whose responseCode differs belong
     * to an earlier request and are dropped.
     */
    private long requestCode;

    @OnClick(R.id.personal_info_btn_back)
    void backButtonClicked(View v) {
        // The back button stays unclickable afterwards, which blocks a second pop while the
        // fragment leaves.
        v.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.personal_info_vw_email)
    void editEmailClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        listenerWeakReference.get().onEditEmailClicked(this);
    }

    @OnClick(R.id.personal_info_vw_gsm_no)
    void editGsmNoClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        listenerWeakReference.get().onEditGsmNoClicked(this);
    }

    /**
     * Retrying repeats the whole load, hiding the details and showing the progress bar again.
     */
    @Override
    protected void onSnackbarDidRetry() {
        getPersonalDetails();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement the listener fails this cast, and the exception is
            // replaced with a RuntimeException.
            PersonalInfoFragmentListener listener = (PersonalInfoFragmentListener) activity;
            listenerWeakReference = new WeakReference<>(listener);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        getPersonalDetails();
    }

    private void getPersonalDetails() {
        infoContainer.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // Example: a call made at time 1000 sets requestCode to 1000, so a reply tagged with an
        // older code such as 900 no longer matches.
        requestCode = System.currentTimeMillis();
        userService.getUserDetails(requestCode);
    }

    /**
     * Reads from shared preferences rather than from an event, so the details must have been
     * stored first.
     */
    private void displayPersonalDetails() {
        UserDetails userDetails = sharedPrefsWrapper.getUserDetails();

        nameTextView.setText(userDetails.name);
        lastNameTextView.setText(userDetails.lastName);

        // Keeps the first three characters and masks the rest with eight asterisks, e.g.
        // "12345678901" shows "123********"; tckNo must be at least three characters long.
        String tckNo = userDetails.tckNo.substring(0, 3) + "********";
        tckNoTextView.setText(tckNo);
        emailTextView.setText(userDetails.email);
        gsmNoTextView.setText(String.valueOf(userDetails.gsm));

        infoContainer.setVisibility(View.VISIBLE);
    }

    // region Incoming events
    @Subscribe
    public void personalDetailsChanged(PersonalDetailsChangedEvent event) {
        displayPersonalDetails();
    }

    @Subscribe
    public void confirmChangeEmailSuccessful(UserService.ConfirmChangeEmailEvent.Successful event) {
        displayPersonalDetails();
    }

    @Subscribe
    public void confirmChangeGsmNoSuccessful(UserService.ConfirmChangeGsmNoEvent.Successful event) {
        displayPersonalDetails();
    }

    @Override
    @Subscribe
    public void getUserDetailsSuccessful(UserService.GetUserDetailsEvent.Successful event) {
        if (event.responseCode != requestCode) {
            return;
        }

        // Stored before displayPersonalDetails, which reads this stored copy.
        sharedPrefsWrapper.setUserDetails(event.userDetails);

        progressBar.setVisibility(View.INVISIBLE);

        displayPersonalDetails();
    }

    @Override
    @Subscribe
    public void getUserDetailsUnexpectedError(UserService.GetUserDetailsEvent.UnexpectedError event) {
        if (event.responseCode != requestCode) {
            return;
        }

        // The details container stays invisible; only the snackbar is shown.
        progressBar.setVisibility(View.INVISIBLE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getUserDetailsNetworkError(UserService.GetUserDetailsEvent.NetworkError event) {
        if (event.responseCode != requestCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }
    // endregion
}
