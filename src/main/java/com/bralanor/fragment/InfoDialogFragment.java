package com.bralanor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

/**
 * Simple dialog fragment, with customizable mode (info/error) and message.
 */
public class InfoDialogFragment extends BaseFragment {

    /**
     * Both the OK button and the root view close the dialog, so tapping anywhere on it finishes it
     * through the same listener callback.
     */
    @OnClick({R.id.info_dialog_btn_ok, R.id.info_dialog_vw_root})
    public void okButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // Assumes setListener was called before the first click and the listener is still
        // reachable; a null reference or a collected listener throws here.
        listenerWeakReference.get().infoDialogFinished(this);
    }

    /**
     * Mode enum.
     */
    public enum Mode {
        INFO,
        ERROR
    }

    /**
     * Held weakly so the dialog does not keep its host alive; the host must keep its own strong
     * reference to the listener.
     */
    private WeakReference<InfoDialogFragmentListener> listenerWeakReference;

    /**
     * Defaults to INFO when no mode is supplied, since the extra injector only overwrites it when
     * a mode extra is present.
     */
    Mode mode = Mode.INFO;

    String message;

    @BindView(R.id.info_dialog_img_icon)
    ImageView iconImageView;

    @BindView(R.id.info_dialog_txt_exclamation_icon)
    TextView exclamationIconTextView;

    @BindView(R.id.info_dialog_txt_message)
    TextView messageTextView;

    @BindView(R.id.info_dialog_btn_ok)
    Button okButton;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set data
        switch (mode) {
            // INFO shows the image icon and hides the exclamation text; ERROR does the reverse, so
            // exactly one icon is visible.
            case INFO:
                iconImageView.setVisibility(View.VISIBLE);
                exclamationIconTextView.setVisibility(View.GONE);
                break;

            case ERROR:
                iconImageView.setVisibility(View.GONE);
                exclamationIconTextView.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        // Message comes from the required "message" extra and is set after the views are bound in
        // super.onViewCreated.
        messageTextView.setText(message);
    }

    public void setListener(InfoDialogFragmentListener listener) {
        listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Listener interface for dialog activities.
     */
    public interface InfoDialogFragmentListener {

        void infoDialogFinished(InfoDialogFragment infoDialogFragment);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_info_dialog;
    }
}
