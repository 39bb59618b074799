/*
 * Binds TabNavigationFragment to its inflated view. The constructor looks up each required view by
 * id and stores it in the fragment's fields. It attaches debouncing click listeners that forward
 * taps to the fragment's handler methods, and it resolves colors and drawables from the source
 * view's Context. unbind reverses the view and listener wiring, then lets BaseFragment_ViewBinding
 * clear its own bindings. The binding holds the fragment from construction until unbind, and
 * unbind may run only once.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class TabNavigationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TabNavigationFragment target;

  /**
   * Each view7f... field keeps a view that was given a click listener, so unbind can detach that
   * listener later; these fields are set only in the constructor and cleared only in unbind.
   */
  private View view7f0804ff;

  private View view7f080502;

  private View view7f0804fe;

  private View view7f080500;

  private View view7f080501;

  private View view7f08046d;

  private View view7f08046e;

  private View view7f080471;

  private View view7f080470;

  private View view7f080472;

  private View view7f08046f;

  private View view7f08046c;

  private View view7f0804f6;

  private View view7f0804f7;

  /**
   * The superclass constructor runs first, so BaseFragment_ViewBinding binds its own members
   * before this class does. The target parameter is final because the anonymous listeners below
   * capture it.
   */
  public TabNavigationFragment_ViewBinding(final TabNavigationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // from source or the view has a different type. The fragment's fields are assigned directly
    // from this class, so they cannot be private.
    target.rootViewGroup = Utils.findRequiredViewAsType(source, R.id.tab_navigation_vw_root, "field 'rootViewGroup'", ViewGroup.class);
    target.homeIconImageView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_img_home_icon, "field 'homeIconImageView'", ImageView.class);
    target.homeTextView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_txt_home, "field 'homeTextView'", TextView.class);
    target.shipmentsIconImageView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_img_shipments_icon, "field 'shipmentsIconImageView'", ImageView.class);
    target.shipmentsTextView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_txt_shipments, "field 'shipmentsTextView'", TextView.class);
    target.calculatorIconImageView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_img_calculator_icon, "field 'calculatorIconImageView'", ImageView.class);
    target.calculatorTextView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_txt_calculator, "field 'calculatorTextView'", TextView.class);
    target.notificationsIconImageView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_img_notifications_icon, "field 'notificationsIconImageView'", ImageView.class);
    target.notificationsTextView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_txt_notifications, "field 'notificationsTextView'", TextView.class);
    target.notificationIndicatorView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_txt_notification_indicator, "field 'notificationIndicatorView'", TextView.class);
    target.profileIconImageView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_img_profile_icon, "field 'profileIconImageView'", ImageView.class);
    target.profileTextView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_txt_profile, "field 'profileTextView'", TextView.class);
    // shareView is bound as a plain View, so only View methods are available on it without a cast.
    target.shareView = Utils.findRequiredView(source, R.id.share_vw_social_media, "field 'shareView'");
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.share_img_blur, "field 'blurImageView'", ImageView.class);
    target.socialMediaTitleTextView = Utils.findRequiredViewAsType(source, R.id.tab_navigation_txt_social_media_title, "field 'socialMediaTitleTextView'", TextView.class);
    // The local view is reused for each clickable view. It is copied into its own field before the
    // listener is set, so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.tab_navigation_tab_home, "method 'homeTabClicked'");
    view7f0804ff = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls homeTabClicked only once.
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeTabClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_navigation_tab_shipments, "method 'shipmentsTabClicked'");
    view7f080502 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shipmentsTabClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_navigation_tab_calculator, "method 'calculatorTabClicked'");
    view7f0804fe = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calculatorTabClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_navigation_tab_notifications, "method 'notificationsTabClicked'");
    view7f080500 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notificationsTabClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_navigation_tab_profile, "method 'profileTabClicked'");
    view7f080501 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profileTabClicked(v);
      }
    });
    // The share-panel buttons from here through the call-center button call handlers that take no
    // arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.share_btn_close_social_media, "method 'socialMediaCloseButtonClicked'");
    view7f08046d = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.socialMediaCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn_facebook, "method 'facebookButtonClicked'");
    view7f08046e = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn_twitter, "method 'twitterButtonClicked'");
    view7f080471 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twitterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn_linkedin, "method 'linkedinButtonClicked'");
    view7f080470 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linkedinButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn_youtube, "method 'youtubeButtonClicked'");
    view7f080472 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.youtubeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn_instagram, "method 'instagramButtonClicked'");
    view7f08046f = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.instagramButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn_call_center, "method 'callCenterButtonClicked'");
    view7f08046c = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callCenterButtonClicked();
      }
    });
    // The info and share buttons forward the clicked view to their handlers again, like the five
    // tabs.
    view = Utils.findRequiredView(source, R.id.tab_navigation_btn_info, "method 'infoButtonClicked'");
    view7f0804f6 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infoButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_navigation_btn_share, "method 'shareButtonClicked'");
    view7f0804f7 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareButtonClicked(v);
      }
    });
    // Colors and drawables are resolved once, from the source view's Context at bind time, so they
    // reflect the configuration current at that moment. ContextCompat.getColor returns a resolved
    // color int rather than a resource id.
    Context context = source.getContext();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.blurColor = ContextCompat.getColor(context, R.color.main_social_media_blur);
    target.passiveItemColor = ContextCompat.getColor(context, R.color.gray_151);
    target.activeItemColor = ContextCompat.getColor(context, R.color.tab_bar_active_item);
    // Each of the five tabs gets an active and a passive drawable, loaded next to the active and
    // passive item colors above.
    target.homeIconActiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_home_active);
    target.homeIconPassiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_home_passive);
    target.shipmentsIconActiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_gondeirilerim_active);
    target.shipmentsIconPassiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_gonderilerim_passive);
    target.calculatorIconActiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_fiyat_hesapla_active);
    target.calculatorIconPassiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_fiyat_hesapla_passive);
    target.notificationsIconActiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_notification_active);
    target.notificationsIconPassiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_notification_passsive);
    target.profileIconActiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_profile_active);
    target.profileIconPassiveDrawable = ContextCompat.getDrawable(context, R.drawable.tab_profile_passive);
  }

  /**
   * Undoes the constructor's work in groups: first the fragment's view fields, then the listeners,
   * then the superclass bindings.
   */
  @Override
  public void unbind() {
    TabNavigationFragment target = this.target;
    // A second call throws, because the first call already cleared target, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps makes any later call fail the check above.
    this.target = null;

    // Only view references are nulled; the colors and drawables assigned in the constructor stay
    // on the fragment.
    target.rootViewGroup = null;
    target.homeIconImageView = null;
    target.homeTextView = null;
    target.shipmentsIconImageView = null;
    target.shipmentsTextView = null;
    target.calculatorIconImageView = null;
    target.calculatorTextView = null;
    target.notificationsIconImageView = null;
    target.notificationsTextView = null;
    target.notificationIndicatorView = null;
    target.profileIconImageView = null;
    target.profileTextView = null;
    target.shareView = null;
    target.blurImageView = null;
    target.socialMediaTitleTextView = null;

    // Removing each listener drops the anonymous listener, which holds the fragment, from the
    // view. The stored view is then released.
    view7f0804ff.setOnClickListener(null);
    view7f0804ff = null;
    view7f080502.setOnClickListener(null);
    view7f080502 = null;
    view7f0804fe.setOnClickListener(null);
    view7f0804fe = null;
    view7f080500.setOnClickListener(null);
    view7f080500 = null;
    view7f080501.setOnClickListener(null);
    view7f080501 = null;
    view7f08046d.setOnClickListener(null);
    view7f08046d = null;
    view7f08046e.setOnClickListener(null);
    view7f08046e = null;
    view7f080471.setOnClickListener(null);
    view7f080471 = null;
    view7f080470.setOnClickListener(null);
    view7f080470 = null;
    view7f080472.setOnClickListener(null);
    view7f080472 = null;
    view7f08046f.setOnClickListener(null);
    view7f08046f = null;
    view7f08046c.setOnClickListener(null);
    view7f08046c = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f0804f7.setOnClickListener(null);
    view7f0804f7 = null;

    // The superclass unbinds last, after this class's own bindings are cleared.
    super.unbind();
  }
}
