/*
 * Shows the first campaign returned by CampaignService on a detail screen. onViewCreated starts a
 * list request tagged with a timestamp and covers the screen with a blocker view and progress bar.
 * EventBus delivers the outcome to the @Subscribe handlers, which drop any event whose code
 * differs from the stored requestCode. On success with at least one campaign, the title, body and
 * image are filled in and the blocker is hidden; otherwise an error snackbar is shown. Back and
 * site clicks go to the host activity through CampaignDetailFragmentListener; share builds a
 * plain-text send intent; scrolling shrinks the header image.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.bralanor.android.R;
import com.bralanor.api.service.CampaignService;
import com.bralanor.model.domain.Campaign;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.ObservableScrollView;
import com.bralanor.widget.ScrollViewListener;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

public class CampaignDetailFragment extends BaseFragment implements ScrollViewListener, CampaignService.CampaignListEvent.Listener {
    @BindView(R.id.campaign_detail_vw_blocker) View blockerView;
    @BindDimen(R.dimen.campaign_detail_image_initial_height) int imageInitialHeight;

    @BindColor(R.color.gray_124) int gray124Color;

    @BindView(R.id.campaign_detail_vw_campaign_image) View campaignImageViewContainerView;
    @BindView(R.id.campaign_detail_img_campaign_image) ImageView campaignImageView;
    @BindView(R.id.campaign_detail_scroll_view) ObservableScrollView scrollView;
    @BindView(R.id.campaign_detail_txt_title) TextView titleTextView;
    @BindView(R.id.campaign_detail_txt_body) TextView bodyTextView;
    @BindView(R.id.campaign_detail_btn_campaign_site) Button campaignSiteButton;
    @BindView(R.id.campaign_detail_btn_share) Button campaignShareButton;
    @BindView(R.id.campaign_detail_prog_bar) ProgressBar progressBar;

    /**
     * Package-private so CampaignDetailFragment_MembersInjector.injectCampaignService can assign
     * it directly.
     */
    CampaignService campaignService;

    /**
     * Weak, so this fragment never keeps the host activity reachable on its own.
     */
    private WeakReference<CampaignDetailFragmentListener> listenerWeakReference;

    /**
     * Set only by displayCampaign; the site and share handlers read its url.
     */
    private Campaign campaign;

    /**
     * Timestamp of the latest list request; the event handlers compare it with each event's
     * responseCode.
     */
    private long requestCode;

    @Override
    int getLayoutId() {
        return R.layout.fragment_campaign_detail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws if the host does not implement the listener, and that is rethrown as
            // a RuntimeException so attaching fails at once.
            this.listenerWeakReference = new WeakReference<>((CampaignDetailFragmentListener) context);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiUtil.setProgressBarColor(progressBar, gray124Color);

        // The views are bound by now, so the scroll listener and the request can use them.
        scrollView.setScrollViewListener(this);

        getCampaignList();
    }

    @Override
    public void onDestroy() {
        // Detaches this fragment from the scroll view before the base class tears down.
        scrollView.setScrollViewListener(null);

        super.onDestroy();
    }

    private void getCampaignList() {
        // Stored before the call, so even a response that arrives straight away can be matched.
        requestCode = System.currentTimeMillis();
        campaignService.getCampaignList(requestCode);

        // The blocker stays until displayCampaign hides it; the error handlers hide only the
        // progress bar.
        blockerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void displayCampaign(Campaign campaign) {
        this.campaign = campaign;

        blockerView.setVisibility(View.GONE);
        titleTextView.setText(campaign.shortDescription);
        bodyTextView.setText(campaign.description);
        // A null or whitespace-only url, e.g. "   ", trims to length 0, so both buttons that use
        // the url are disabled.
        if (campaign.url == null || campaign.url.trim().length() == 0) {
            UiUtil.disable(campaignSiteButton);
            UiUtil.disable(campaignShareButton);
        }

        // Picasso fetches the image in the background and sets it on the view when it arrives.
        Picasso.get().load(campaign.imageUrl).into(campaignImageView);
    }

    @OnClick(R.id.campaign_detail_btn_back)
    public void backButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        listenerWeakReference.get().onCampaignDetailCancelled(this);
    }

    @OnClick(R.id.campaign_detail_btn_campaign_site)
    public void campaignSiteButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        // Passes the url of the campaign last shown by displayCampaign.
        listenerWeakReference.get().onCampaignSiteButtonClicked(this, this.campaign.url);
    }

    @OnClick(R.id.campaign_detail_btn_share)
    public void shareButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        // An implicit ACTION_SEND intent with text/plain type, so the system lets the user pick an
        // app that accepts text.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, this.campaign.url);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int l, int t, int oldl, int oldt) {
        // Shrinks the header by the vertical scroll offset and clamps at zero, e.g. an initial
        // height of 300px and t=120 gives 180px, while t=400 gives 0.
        int height = imageInitialHeight - t >= 0 ? imageInitialHeight - t : 0;
        UiUtil.setHeight(campaignImageViewContainerView, height);
    }

    @Override
    @Subscribe
    public void campaignListUnexpectedError(CampaignService.CampaignListEvent.UnexpectedError event) {
        // Drops results of earlier or other requests whose code differs from the current one.
        if (requestCode != event.responseCode) return;

        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error,
                Snackbar.Message.MAIN_GET_CAMPAIGNS, true, false);
    }

    @Override
    @Subscribe
    public void campaignListNetworkError(CampaignService.CampaignListEvent.NetworkError event) {
        if (requestCode != event.responseCode) return;

        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.MAIN_GET_CAMPAIGNS, true, false);
    }

    @Override
    @Subscribe
    public void campaignListSuccessful(CampaignService.CampaignListEvent.Successful event) {
        if (requestCode != event.responseCode) return;

        // A null or empty list is sent through the unexpected-error handler with the current
        // requestCode and no error, so it passes that handler's code check.
        if (event.campaignList == null || event.campaignList.size() <= 0) {
            CampaignService.CampaignListEvent.UnexpectedError e =
                    new CampaignService.CampaignListEvent.UnexpectedError(requestCode, null);
            campaignListUnexpectedError(e);
        } else {
            // Only the first campaign in the list is shown.
            displayCampaign(event.campaignList.get(0));
        }
    }

    /**
     * Must be implemented by the host activity; onAttach enforces this.
     */
    public interface CampaignDetailFragmentListener {
        void onCampaignDetailCancelled(CampaignDetailFragment fragment);
        void onCampaignSiteButtonClicked(CampaignDetailFragment fragment, String url);
    }
}
