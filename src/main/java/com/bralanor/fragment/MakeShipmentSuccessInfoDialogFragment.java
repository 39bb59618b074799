/*
 * Shows a campaign code after a shipment is made and reports dismissal to a listener. The code
 * comes from the injected campaignCode field and is written to the bound text view once the view
 * exists. Tapping either the OK button or the root view calls the listener that setListener holds
 * weakly.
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

public class MakeShipmentSuccessInfoDialogFragment extends BaseFragment {

    String campaignCode;

    @BindView(R.id.make_shipment_success_info_dialog_txt_campaign_code)
    TextView campaignCodeTextView;

    private WeakReference<Listener> listenerWeakReference;

    @OnClick({R.id.make_shipment_success_info_dialog_btn_ok, R.id.make_shipment_success_info_dialog_vw_root})
    public void okButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        // setListener must have been called before a click arrives, since the reference is read
        // here without a check.
        listenerWeakReference.get().makeShipmentSuccessfulInfoDialogFinished(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        campaignCodeTextView.setText(campaignCode);
    }

    public void setListener(Listener listener) {
        listenerWeakReference = new WeakReference<>(listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_make_shipment_success_info_dialog;
    }

    public interface Listener {
        void makeShipmentSuccessfulInfoDialogFinished(MakeShipmentSuccessInfoDialogFragment fragment);
    }
}
