/*
 * Final sign-up page: its complete button submits a registration request, and its bus handlers
 * react to the outcome. A click enters a loading state, tells the listener, and passes the
 * registrationRequest held by the listener, cast to SignUpContainerFragment, to AuthService. Each
 * result event leaves the loading state first. Success then notifies the listener that sign-up is
 * done, and each error kind shows an error snackbar through the container. The code requires the
 * listener reference to be set, and to point at a SignUpContainerFragment, before the view is
 * created.
 */
package com.bralanor.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.AuthService;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

public class SignUpPage5ConfirmationFragment extends BaseFragment
        implements AuthService.RegistrationEvent.Listener {
    AuthService authService;

    @BindColor(R.color.white)
    int whiteColor;

    @BindString(R.string.sign_up_complete_registration)
    String completeButtonText;

    @BindView(R.id.sign_up_page_5_prog_bar)
    ProgressBar progressBar;

    @BindView(R.id.sign_up_page_5_btn_complete)
    Button completeButton;

    /**
     * Held weakly, so this fragment does not keep its listener alive; each use calls get()
     * directly.
     */
    WeakReference<SignUpPage5ConfirmationFragmentListener> listenerWeakReference;

    /**
     * Disables the button and clears its text so a second submission cannot start while one is
     * pending.
     */
    private void enterLoadingState() {
        listenerWeakReference.get().onLoadingBegin(this);
        progressBar.setVisibility(View.VISIBLE);
        completeButton.setText("");
        completeButton.setEnabled(false);
    }

    private void exitLoadingState() {
        listenerWeakReference.get().onLoadingEnd(this);
        progressBar.setVisibility(View.GONE);
        completeButton.setText(completeButtonText);
        completeButton.setEnabled(true);
    }

    @OnClick(R.id.sign_up_page_5_btn_complete)
    public void completeButtonClicked() {
        enterLoadingState();
        // The first argument to registration is null; the request itself comes from the
        // container's registrationRequest field.
        authService.registration(null, ((SignUpContainerFragment) listenerWeakReference.get()).registrationRequest);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Puts the page in its idle state at start: progress hidden, button text restored and
        // enabled, and the listener told that loading has ended.
        exitLoadingState();
        // mutate gives this bar its own drawable state, so the white tint does not spread to other
        // bars sharing the same drawable.
        progressBar.getIndeterminateDrawable().mutate()
                .setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    @Subscribe
    public void registrationSuccessful(AuthService.RegistrationEvent.Successful event) {
        exitLoadingState();
        listenerWeakReference.get().onSignUpCompleted(this);
    }

    @Override
    @Subscribe
    public void registrationInvalidRequestError(AuthService.RegistrationEvent.InvalidRequestError event) {
        // The server's error object goes to the snackbar along with the bad-request message; the
        // two flags are the same in all three error handlers.
        exitLoadingState();
        ((SignUpContainerFragment) listenerWeakReference.get())
                .showSnackbar(Snackbar.Type.ERROR, event.error,
                        Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }

    @Override
    @Subscribe
    public void registrationNetworkError(AuthService.RegistrationEvent.NetworkError event) {
        // Network failures pass no error object, only the generic network message.
        exitLoadingState();
        ((SignUpContainerFragment) listenerWeakReference.get())
                .showSnackbar(Snackbar.Type.ERROR, null,
                        Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void registrationUnexpectedError(AuthService.RegistrationEvent.UnexpectedError event) {
        exitLoadingState();
        ((SignUpContainerFragment) listenerWeakReference.get())
                .showSnackbar(Snackbar.Type.ERROR, event.error,
                        Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_sign_up_page_5_confirmation;
    }

    /**
     * Implemented by the host so it can follow the loading state and completion; the casts above
     * also require that host to be a SignUpContainerFragment.
     */
    public interface SignUpPage5ConfirmationFragmentListener {
        void onLoadingBegin(SignUpPage5ConfirmationFragment signUpPage5ConfirmationFragment);

        void onLoadingEnd(SignUpPage5ConfirmationFragment signUpPage5ConfirmationFragment);

        void onSignUpCompleted(SignUpPage5ConfirmationFragment signUpPage5ConfirmationFragment);
    }
}
