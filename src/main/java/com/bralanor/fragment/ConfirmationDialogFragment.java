/*
 * A yes-or-no dialog: it shows the message it was given and reports confirm or cancel to a
 * listener that the host sets. Each button briefly disables itself and passes the dialog to the
 * matching listener method, and the host then decides what to do and how to close it.
 */
package com.bralanor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

/**
 * Simple dialog fragment that asks to confirm the given message; the listener closes it.
 */
public class ConfirmationDialogFragment extends BaseFragment {

    /**
     * The dialog passes itself so a host with several dialogs can tell which one was confirmed.
     */
    @OnClick(R.id.confirmation_dialog_btn_confirm)
    public void confirmButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().confirmationDialogConfirmed(this);
    }

    /**
     * The cancel path mirrors confirm but calls confirmationDialogCancelled.
     */
    @OnClick(R.id.confirmation_dialog_btn_cancel)
    public void cancelButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().confirmationDialogCancelled(this);
    }

    /**
     * Held weakly so the dialog does not keep its host alive; the host must keep its own strong
     * reference to the listener.
     */
    private WeakReference<ConfirmationDialogFragmentListener> listenerWeakReference;

    /**
     * Set by ConfirmationDialogFragment$$ExtraInjector, which throws if it is missing.
     */
    String message;

    @BindView(R.id.confirmation_dialog_txt_message)
    TextView messageTextView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // message is shown as given, with no formatting applied.
        messageTextView.setText(message);
    }

    /**
     * Each call replaces the previous reference, so only the last listener set gets callbacks.
     */
    public void setListener(ConfirmationDialogFragmentListener listener) {
        listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Listener interface for the screens that ask for a confirmation.
     */
    public interface ConfirmationDialogFragmentListener {

        void confirmationDialogConfirmed(ConfirmationDialogFragment confirmationDialogFragment);

        void confirmationDialogCancelled(ConfirmationDialogFragment confirmationDialogFragment);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_confirmation_dialog;
    }
}
