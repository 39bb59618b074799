/*
 * Lets the user choose email or SMS delivery for a password reset for the ID number in tckNo,
 * after showing the phone number and email passed in as extras. Each button records
 * passwordResetType, swaps itself for a progress bar and calls UserService.resetPassword with a
 * fresh clock-based request code. The EventBus handlers apply only the reply that carries that
 * code. Every reply ends the loading state based on passwordResetType, so the type must stay
 * unchanged while a request is pending. On success an InfoDialogFragment opens, and closing it
 * pops the stack through ForgotPasswordIdNoFragment.
 */
package com.bralanor.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.api.service.UserService.PasswordResetType;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import org.greenrobot.eventbus.Subscribe;

public class ForgotPasswordConfirmGsmNoFragment extends BaseFragment implements UserService.ResetPasswordEvent.Listener,
        InfoDialogFragment.InfoDialogFragmentListener {

    @BindColor(R.color.white) int whiteColor;
    @BindString(R.string.reset_password_by_sms_successful) String passwordResetBySmsSuccessfulMessage;
    @BindString(R.string.reset_password_by_email_successful) String passwordResetByEmailSuccessfulMessage;

    @BindView(R.id.forgot_password_txt_gsm_number) TextView gsmNoTextView;
    @BindView(R.id.forgot_password_txt_email) TextView emailTextView;
    @BindView(R.id.forgot_password_confirm_gsm_no_btn_email) Button emailButton;
    @BindView(R.id.forgot_password_confirm_gsm_no_btn_sms) Button smsButton;
    @BindView(R.id.forgot_password_confirm_gsm_no_email_prog_bar) ProgressBar emailProgressBar;
    @BindView(R.id.forgot_password_confirm_gsm_no_sms_prog_bar) ProgressBar smsProgressBar;

    /**
     * These three fields are filled by the extra injector from the extras of the same names;
     * userService comes from the members injector.
     */
    String tckNo;
    String gsmNo;
    String email;
    UserService userService;

    /**
     * Decides which button and progress bar the loading-state methods change. Any value other than
     * EMAIL is handled as SMS.
     */
    private PasswordResetType passwordResetType;
    private long requestCode;

    @Override
    int getLayoutId() {
        return R.layout.fragment_forgot_password_confirm_gsm_no;
    }

    //private

    private void enterLoadingState() {
        // INVISIBLE rather than GONE keeps the tapped button's space in the layout. The other
        // button is disabled so that a second reset cannot start meanwhile.
        if (passwordResetType.equals(PasswordResetType.EMAIL)) {
            emailProgressBar.setVisibility(View.VISIBLE);
            emailButton.setVisibility(View.INVISIBLE);
            UiUtil.disable(smsButton);
        } else {
            smsProgressBar.setVisibility(View.VISIBLE);
            smsButton.setVisibility(View.INVISIBLE);
            UiUtil.disable(emailButton);
        }
    }

    private void exitLoadingState() {
        if (passwordResetType.equals(PasswordResetType.EMAIL)) {
            emailProgressBar.setVisibility(View.GONE);
            emailButton.setVisibility(View.VISIBLE);
            UiUtil.enable(smsButton);
        } else {
            smsProgressBar.setVisibility(View.GONE);
            smsButton.setVisibility(View.VISIBLE);
            UiUtil.enable(emailButton);
        }
    }

    //butterknife listeners

    @OnClick(R.id.forgot_password_confirm_gsm_no_btn_back)
    public void backButtonClicked(View v) {
        // Stops a second tap from popping the stack again while the first pop is still pending.
        v.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.forgot_password_confirm_gsm_no_btn_email)
    public void emailButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);

        // Must be set before enterLoadingState and kept until the reply arrives, because both
        // loading-state methods branch on it.
        passwordResetType = PasswordResetType.EMAIL;
        enterLoadingState();
        // A late reply to an earlier tap no longer matches: with the first tap stamped 5000 and a
        // retry stamped 9000, the reply tagged 5000 is dropped.
        requestCode = System.currentTimeMillis();
        userService.resetPassword(requestCode, tckNo, passwordResetType);
    }

    @OnClick(R.id.forgot_password_confirm_gsm_no_btn_sms)
    public void smsButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);

        passwordResetType = PasswordResetType.SMS;
        enterLoadingState();
        requestCode = System.currentTimeMillis();
        userService.resetPassword(requestCode, tckNo, passwordResetType);
    }

    //lifecycle methods

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs exitLoadingState once for each type, so both progress bars start hidden and both
        // buttons start visible and enabled. The field is left at SMS until a button sets it.
        passwordResetType = PasswordResetType.EMAIL;
        exitLoadingState();
        passwordResetType = PasswordResetType.SMS;
        exitLoadingState();

        //styles
        emailProgressBar.getIndeterminateDrawable().mutate().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
        smsProgressBar.getIndeterminateDrawable().mutate().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);

        //texts
        gsmNoTextView.setText(gsmNo);
        emailTextView.setText(email);
    }

    //listeners

    @Override
    @Subscribe
    public void resetPasswordSuccessful(UserService.ResetPasswordEvent.Successful event) {
        //ignore responses to other requests
        if (requestCode != event.responseCode) return;

        //success
        exitLoadingState();

        Bundle arguments = new Bundle();
        // The message follows the type recorded at tap time; any type other than EMAIL gets the
        // SMS text.
        if (passwordResetType.equals(PasswordResetType.EMAIL)) {
            arguments.putString("message", passwordResetByEmailSuccessfulMessage);
        } else { //sms
            arguments.putString("message", passwordResetBySmsSuccessfulMessage);
        }

        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
        infoDialogFragment.setArguments(arguments);
        infoDialogFragment.setListener(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Fades in on enter and fades out on pop; the other two slots use the empty animation.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.empty, R.anim.empty, R.anim.fade_out);
        transaction.add(R.id.main_fragment_container, infoDialogFragment, InfoDialogFragment.class.getSimpleName());
        // Putting the dialog on the back stack makes it the top entry, which infoDialogFinished
        // pops first.
        transaction.addToBackStack(InfoDialogFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    @Subscribe
    public void resetPasswordInvalidGsmNoError(UserService.ResetPasswordEvent.InvalidGsmNoError event) {
        //ignore responses to other requests
        if (requestCode != event.responseCode) return;

        //failure
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR,
                false, true);
    }

    @Override
    @Subscribe
    public void resetPasswordUnexpectedError(UserService.ResetPasswordEvent.UnexpectedError event) {
        //ignore responses to other requests
        if (requestCode != event.responseCode) return;

        //failure
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR,
                false, true);
    }

    @Override
    @Subscribe
    public void resetPasswordNetworkError(UserService.ResetPasswordEvent.NetworkError event) {
        //ignore responses to other requests
        if (requestCode != event.responseCode) return;

        //failure
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK,
                false, true);
    }

    @Override
    @Subscribe
    public void resetPasswordNotFoundError(UserService.ResetPasswordEvent.NotFoundError event) {
        //ignore responses to other requests
        if (requestCode != event.responseCode) return;

        //failure
        exitLoadingState();
        // NotFoundError is reported with the generic unexpected-error message and without the
        // server error.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_UNEXPECTED_ERROR,
                false, true);
    }

    //InfoDialogFragment.InfoDialogFragmentListener

    @Override
    public void infoDialogFinished(InfoDialogFragment infoDialogFragment) {
        // Removes the dialog synchronously, then flushes pending transactions so that the named
        // pop below works on an up-to-date stack.
        getFragmentManager().popBackStackImmediate();
        getFragmentManager().executePendingTransactions();
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named after
        // ForgotPasswordIdNoFragment and every entry above it, this fragment included, are popped.
        getFragmentManager().popBackStack(ForgotPasswordIdNoFragment.class.getSimpleName(), 1);
    }
}
