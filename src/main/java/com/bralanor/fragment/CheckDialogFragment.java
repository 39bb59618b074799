/*
 * A dialog-style fragment that shows a message, a check box the user can toggle, and an OK button.
 * onViewCreated displays the message taken from the "message" extra and starts the check box
 * unchecked. Each tap on the box flips isChecked and swaps the icon. OK reports the final state to
 * the listener registered through setListener, which must be called before OK is pressed.
 */
package com.bralanor.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class CheckDialogFragment extends BaseFragment {

    @BindDrawable(R.drawable.common_check_select)
    Drawable checkedDrawable;
    @BindDrawable(R.drawable.common_check_unselect)
    Drawable uncheckedDrawable;
    @BindView(R.id.check_dialog_btn_check)
    ImageButton checkButton;
    @BindView(R.id.check_dialog_txt_title)
    TextView titleTextView;
    @BindView(R.id.check_dialog_txt_message)
    TextView messageTextView;
    String message;

    /**
     * A weak reference, so this fragment does not keep the listener alive. get() returns null once
     * the listener has been collected.
     */
    private WeakReference<Listener> listenerWeakReference;
    private boolean isChecked = false;

    @OnClick(R.id.check_dialog_btn_check)
    void checkButtonClicked() {
        // The icon and the flag always change together, so the drawable mirrors isChecked. For
        // example, unchecked and tapped becomes checked with the select icon.
        if (isChecked) {
            checkButton.setImageDrawable(uncheckedDrawable);
            isChecked = false;
        } else {
            checkButton.setImageDrawable(checkedDrawable);
            isChecked = true;
        }
    }

    @OnClick(R.id.check_dialog_btn_ok)
    void okButtonClicked(View view) {
        // UiUtil briefly disables the OK view before the result is reported.
        UiUtil.temporarilyDisableClick(view);
        // The fragment passes itself along with the check state, so one listener can tell apart
        // several check dialogs.
        listenerWeakReference.get().checkDialogFinished(this, isChecked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageTextView.setText(message);
        // The starting icon matches the initial isChecked value of false.
        checkButton.setImageDrawable(uncheckedDrawable);
    }

    public void setListener(Listener listener) {
        this.listenerWeakReference = new WeakReference<>(listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_check_dialog;
    }

    public interface Listener {

        void checkDialogFinished(CheckDialogFragment fragment, boolean isChecked);

    }

}
