/*
 * Shows four environment rows with a check mark on the active one and reports a different choice
 * to the host activity. The active setup is read from sharedPrefsWrapper both when the view is
 * created and on every tap. A tap on another row moves the check mark and calls the host's
 * Listener. Nothing here writes the new setup back. onAttach must run before any tap, because it
 * sets the listener reference that selectApiSetup uses.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.ApiSetup;
import com.bralanor.application.YkApplication;

import java.lang.ref.WeakReference;

/**
 * Screen for choosing the server environment among the ApiSetup values; the choice is passed to
 * the hosting activity through Listener rather than applied here.
 */
public class ServerEnvironmentFragment extends BaseFragment {

    /**
     * At most one of the four check images shows checkSelectDrawable at a time, because
     * updateCheckMarks always sets all four together.
     */
    @BindView(R.id.server_environment_img_production_check) ImageView productionCheckImageView;

    @BindView(R.id.server_environment_img_test_check) ImageView testCheckImageView;

    @BindView(R.id.server_environment_img_pilot_check) ImageView pilotCheckImageView;

    @BindView(R.id.server_environment_img_disaster_check) ImageView disasterCheckImageView;

    @BindDrawable(R.drawable.common_check_select) Drawable checkSelectDrawable;

    @BindDrawable(R.drawable.common_check_unselect) Drawable checkUnselectDrawable;

    YkApplication application;

    /**
     * Held weakly so the fragment does not keep the activity reachable; get() returns the activity
     * only while something else still holds it.
     */
    private WeakReference<Listener> listenerWeakReference;

    @OnClick(R.id.server_environment_btn_back) void backButtonClicked(View view) {
        // Stops repeated taps from popping the back stack more than once.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    /**
     * The four row handlers differ only in the ApiSetup constant they pass.
     */
    @OnClick(R.id.server_environment_btn_production) void productionButtonClicked(View view) {
        selectApiSetup(ApiSetup.PRODUCTION);
    }

    @OnClick(R.id.server_environment_btn_test) void testButtonClicked(View view) {
        selectApiSetup(ApiSetup.TEST);
    }

    @OnClick(R.id.server_environment_btn_pilot) void pilotButtonClicked(View view) {
        selectApiSetup(ApiSetup.PILOT);
    }

    @OnClick(R.id.server_environment_btn_disaster) void disasterButtonClicked(View view) {
        selectApiSetup(ApiSetup.DISASTER);
    }

    private void selectApiSetup(ApiSetup setup) {
        // Tapping the environment already in use is a no-op, so the listener is only told about an
        // actual change.
        if (sharedPrefsWrapper.getApiSetup() == setup) {
            return;
        }
        // Check marks move before the listener runs, so the screen shows the new choice although
        // this method does not store it.
        updateCheckMarks(setup);

        // The host receives the fragment together with the chosen setup and decides what to do
        // with it.
        listenerWeakReference.get().onServerEnvironmentChanged(this, setup);
    }

    /**
     * Each image compares the setup against its own constant; for PILOT only pilotCheckImageView
     * gets the selected drawable, and the other three get the unselected one.
     */
    private void updateCheckMarks(ApiSetup setup) {
        productionCheckImageView.setImageDrawable(setup == ApiSetup.PRODUCTION ? checkSelectDrawable : checkUnselectDrawable);
        testCheckImageView.setImageDrawable(setup == ApiSetup.TEST ? checkSelectDrawable : checkUnselectDrawable);
        pilotCheckImageView.setImageDrawable(setup == ApiSetup.PILOT ? checkSelectDrawable : checkUnselectDrawable);
        disasterCheckImageView.setImageDrawable(setup == ApiSetup.DISASTER ? checkSelectDrawable : checkUnselectDrawable);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast throws ClassCastException when the host does not implement Listener; it is
            // rethrown as a RuntimeException so attaching fails immediately.
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the bound image views and drawables, so the binding must already be in place; the
        // marks start from the stored setup.
        updateCheckMarks(sharedPrefsWrapper.getApiSetup());
    }

    @Override int getLayoutId() {
        return R.layout.fragment_server_environment;
    }

    /**
     * Implemented by the host activity; the fragment is passed along so the host can tell which
     * screen sent the change.
     */
    public interface Listener {

        void onServerEnvironmentChanged(ServerEnvironmentFragment serverEnvironmentFragment, ApiSetup setup);
    }
}
