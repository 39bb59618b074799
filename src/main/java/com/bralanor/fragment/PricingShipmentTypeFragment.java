/*
 * Lets the user choose document or parcel for a route given by four ids, and hands the choice,
 * with those ids, to the hosting activity through Listener. onAttach stores the activity as a
 * weakly held Listener, and each choice or cancel handler calls into it. Back pops the fragment
 * back stack instead.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class PricingShipmentTypeFragment extends BaseFragment {

    public enum Mode {
        PRICING,
        PICKUP_REQUEST
    }

    public interface Listener {

        void onDocumentShipmentTypeSelected(PricingShipmentTypeFragment fragment, long fromCountyId,
                                            long fromCityId, long toCountyId, long toCityId);

        void onParcelShipmentTypeSelected(PricingShipmentTypeFragment fragment, long fromCountyId,
                                          long fromCityId, long toCountyId, long toCityId);

        void onCancel(PricingShipmentTypeFragment fragment);
    }

    public Mode mode;

    /**
     * These stay null until the extra injector fills them. The Listener takes primitive longs, so
     * each is unboxed when a choice button is clicked.
     */
    Long fromCountyId = null;

    Long fromCityId = null;

    Long toCountyId = null;

    Long toCityId = null;

    private WeakReference<Listener> listenerWeakReference;

    @OnClick(R.id.pricing_shipment_type_btn_back)
    void backButtonClicked(View view) {
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.pricing_shipment_type_btn_cancel)
    void cancelButtonClicked(View view) {
        view.setClickable(false);
        listenerWeakReference.get().onCancel(this);
    }

    @OnClick(R.id.pricing_shipment_type_btn_document)
    void documentButtonClicked(View view) {
        // Uses a temporary disable, so the button works again later. The back and cancel handlers
        // instead leave their view unclickable.
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onDocumentShipmentTypeSelected(this, fromCountyId,
                fromCityId, toCountyId, toCityId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host lacking Listener fails this cast, and the failure is turned into a
            // RuntimeException at attach time.
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception exception) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.pricing_shipment_type_btn_parcel)
    void parcelButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onParcelShipmentTypeSelected(this, fromCountyId,
                fromCityId, toCountyId, toCityId);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_pricing_shipment_type;
    }
}
