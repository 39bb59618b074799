/*
 * ButterKnife binding for CampaignDetailFragment. The constructor first binds the base-class
 * fields, then looks up each required view by id and stores it in the fragment's fields. It
 * attaches debouncing click listeners to the site, share and back buttons, which forward to the
 * matching fragment methods. It also reads the gray_124 colour and the initial image height from
 * the view's resources. unbind undoes this: it clears the fields and listeners exactly once.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;
import com.bralanor.widget.ObservableScrollView;

import androidx.core.content.ContextCompat;

public class CampaignDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to detect a second call.
   */
  private CampaignDetailFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View campaignSiteButtonView;
  private View shareButtonView;
  private View backButtonView;

  public CampaignDetailFragment_ViewBinding(final CampaignDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, so a layout change shows up at bind time.
    target.campaignImageViewContainerView = Utils.findRequiredView(source, R.id.campaign_detail_vw_campaign_image, "field 'campaignImageViewContainerView'");
    target.campaignImageView = Utils.findRequiredViewAsType(source, R.id.campaign_detail_img_campaign_image, "field 'campaignImageView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.campaign_detail_scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.campaign_detail_txt_title, "field 'titleTextView'", TextView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.campaign_detail_txt_body, "field 'bodyTextView'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.campaign_detail_btn_campaign_site, "field 'campaignSiteButton' and method 'campaignSiteButtonClicked'");
    target.campaignSiteButton = Utils.castView(view, R.id.campaign_detail_btn_campaign_site, "field 'campaignSiteButton'", Button.class);
    campaignSiteButtonView = view;
    // DebouncingOnClickListener forwards the click to campaignSiteButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.campaignSiteButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.campaign_detail_btn_share, "field 'campaignShareButton' and method 'shareButtonClicked'");
    target.campaignShareButton = Utils.castView(view, R.id.campaign_detail_btn_share, "field 'campaignShareButton'", Button.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareButtonClicked(p0);
      }
    });
    target.blockerView = Utils.findRequiredView(source, R.id.campaign_detail_vw_blocker, "field 'blockerView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.campaign_detail_prog_bar, "field 'progressBar'", ProgressBar.class);
    // The back button has no field in the fragment, only a click handler, so it is looked up just
    // to attach the listener.
    view = Utils.findRequiredView(source, R.id.campaign_detail_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });

    // Resource values come from the inflated view's context, so they follow its theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    // Converted to whole pixels, the unit onScrollChanged compares with the scroll offset.
    target.imageInitialHeight = res.getDimensionPixelSize(R.dimen.campaign_detail_image_initial_height);
  }

  @Override
  public void unbind() {
    CampaignDetailFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignImageViewContainerView = null;
    target.campaignImageView = null;
    target.scrollView = null;
    target.titleTextView = null;
    target.bodyTextView = null;
    target.campaignSiteButton = null;
    target.campaignShareButton = null;
    target.blockerView = null;
    target.progressBar = null;

    // Listeners are removed so the views no longer hold callbacks into the fragment.
    campaignSiteButtonView.setOnClickListener(null);
    campaignSiteButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base-class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
