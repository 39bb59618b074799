/*
 * Shows the signed-in user's name and the code of a campaign fetched from CampaignService, with a
 * button that copies that code to the clipboard. Creating the view colours the progress bar, fills
 * in the name from the stored user details and requests the campaign list, and a retry from the
 * error snackbar repeats that request. Each request is tagged with the current time in
 * milliseconds, and the bus handlers ignore any event whose response code does not match the
 * latest tag. The copy button is disabled while loading and enabled only after a non-empty list
 * arrives.
 */
package com.bralanor.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.CampaignService;
import com.bralanor.model.domain.Campaign;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.SharedPrefsWrapper;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import org.greenrobot.eventbus.Subscribe;

public class SpecialOfferFragment extends BaseFragment
        implements CampaignService.CampaignListEvent.Listener {
    CampaignService campaignService;

    @BindColor(R.color.white)
    int whiteColor;

    @BindView(R.id.special_offer_txt_full_name)
    TextView fullNameTextView;

    @BindView(R.id.special_offer_txt_code)
    TextView campaignCodeTextView;

    @BindView(R.id.special_offer_prog_bar)
    ProgressBar progressBar;

    @BindView(R.id.special_offer_btn_copy_code)
    Button copyCodeButton;

    SharedPrefsWrapper sharedPrefsWrapper;

    /**
     * Tag of the latest campaign request; a response carrying any other value is dropped.
     */
    private long requestCode;
    /**
     * Set only by a successful non-empty response, which is also the only path that enables the
     * copy button.
     */
    private Campaign campaign;

    private void getCampaignList() {
        UiUtil.disable(copyCodeButton);
        progressBar.setVisibility(View.VISIBLE);
        campaignCodeTextView.setText("");
        // Using the clock as the tag means a newer request replaces the previous one's tag, so
        // replies to the older request stop matching.
        requestCode = System.currentTimeMillis();
        campaignService.getCampaignList(requestCode);
    }

    @OnClick(R.id.special_offer_btn_back)
    void backButtonClicked(View backButton) {
        // Made unclickable before popping so a second tap cannot pop another back-stack entry.
        backButton.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Override
    @Subscribe
    public void campaignListSuccessful(CampaignService.CampaignListEvent.Successful event) {
        // A late reply to an earlier request is ignored entirely, and the progress bar is left
        // untouched.
        if (requestCode != event.responseCode) return;

        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        progressBar.setVisibility(View.INVISIBLE);
        // With no campaigns the copy button stays disabled and no code is shown.
        if (event.campaignList.isEmpty()) return;
        UiUtil.enable(copyCodeButton);
        // Only the first campaign is shown.
        campaign = event.campaignList.get(0);

        // Spaces out the code for display: a code "AB12" becomes "A B 1 2 ", and trim removes the
        // trailing space, giving "A B 1 2".
        StringBuilder sb = new StringBuilder();
        for (char c : campaign.code.toCharArray()) {
            sb.append(c).append(" ");
        }
        String campaignCode = sb.toString().trim();

        campaignCodeTextView.setText(campaignCode);
    }

    @Override
    @Subscribe
    public void campaignListNetworkError(CampaignService.CampaignListEvent.NetworkError event) {
        // Same tag check as the success handler; an error from an older request shows no snackbar.
        if (requestCode != event.responseCode) return;

        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null,
                Snackbar.Message.MAIN_GET_CAMPAIGNS, true, false);
    }

    @Override
    @Subscribe
    public void campaignListUnexpectedError(CampaignService.CampaignListEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) return;

        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error,
                Snackbar.Message.MAIN_GET_CAMPAIGNS, true, false);
    }

    @OnClick(R.id.special_offer_btn_copy_code)
    void copyCodeButtonClicked(View copyButton) {
        UiUtil.temporarilyDisableClick(copyButton);

        ClipboardManager clipboard = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The unspaced campaign.code is copied, not the spaced text shown on screen;
        // "campaign_code" is only the clip's label.
        ClipData clip = ClipData.newPlainText("campaign_code", campaign.code);
        clipboard.setPrimaryClip(clip);

        showSnackbar(Snackbar.Type.ERROR, null,
                Snackbar.Message.SPECIAL_OFFER_CODE_COPIED, false, true);
    }

    @Override
    protected void onSnackbarDidRetry() {
        super.onSnackbarDidRetry();

        // The retry sends a new request with a new tag, so any reply still arriving from the
        // failed one is ignored.
        getCampaignList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, whiteColor);

        // The name comes from this subclass's own sharedPrefsWrapper field, which its injector
        // fills separately from the base one.
        UserDetails userDetails = sharedPrefsWrapper.getUserDetails();
        String fullName = userDetails.name + " " + userDetails.lastName;
        fullNameTextView.setText(fullName.toUpperCase(LocaleUtil.getTurkishLocale()));

        // Requested last, after the progress bar colour and the name are set.
        getCampaignList();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_special_offer;
    }
}
