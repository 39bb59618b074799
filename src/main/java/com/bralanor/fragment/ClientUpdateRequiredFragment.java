/*
 * Blocks further use until the app is updated: the one button sends the user to the app's store
 * listing. It first tries a market: link built from the running package name, and falls back to
 * the public store web page if no app can open it.
 */
package com.bralanor.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.UiUtil;

/**
 * Full-screen blocker shown when the server no longer accepts this client version; it only
 * offers the way to the store listing.
 */
public class ClientUpdateRequiredFragment extends BaseFragment {

    @OnClick(R.id.client_update_required_btn_update)
    void updateButtonClicked(View button) {
        // The click is briefly disabled before an activity is started.
        UiUtil.temporarilyDisableClick(button);
        // The Play Store URI is built from the running package name so it matches the installed
        // build.
        final Uri uri = Uri.parse("market://details?id=" + getActivity()
                .getApplicationContext().getPackageName());
        // ACTION_VIEW lets whatever app handles market: URIs open the listing.
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // startActivity throws ActivityNotFoundException when no installed app accepts the
            // intent, which sends control to the catch block.
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Without an app that can open market: links, the same listing opens as a web link.
            openWebLink(
                    "https://play.google.com/store/apps/details?id=com.bralanor.android");
        }
    }

    /**
     * The layout containing the update button.
     */
    @Override
    int getLayoutId() {
        return R.layout.fragment_client_update_required;
    }
}
