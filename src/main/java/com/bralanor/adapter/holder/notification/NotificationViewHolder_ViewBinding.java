/*
 * Connects a NotificationViewHolder to its row layout. The constructor looks up each view by id
 * and assigns it into the holder's fields. It attaches a debouncing click listener to the
 * container that calls itemClicked, then loads the two icons, the two backgrounds and the
 * day-count format string from the row's context. unbind clears the view fields and the click
 * listener, and can succeed only once per binding.
 */
package com.bralanor.adapter.holder.notification;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  private View containerClickView;

  public NotificationViewHolder_ViewBinding(final NotificationViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted text names the field in
    // that error.
    target.topSpacerView = Utils.findRequiredView(source, R.id.notification_list_item_vw_top_spacer, "field 'topSpacerView'");
    // One lookup serves both the field and the click target. The view is also kept in
    // containerClickView because unbind nulls the holder's field before it detaches the listener.
    view = Utils.findRequiredView(source, R.id.notification_list_item_vw_container, "field 'containerView' and method 'itemClicked'");
    target.containerView = view;
    containerClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClicked(clickedView);
      }
    });
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.notification_list_item_img_icon, "field 'iconImageView'", ImageView.class);
    target.topLineTextView = Utils.findRequiredViewAsType(source, R.id.notification_list_item_txt_top_line, "field 'topLineTextView'", TextView.class);
    target.bottomLineTextView = Utils.findRequiredViewAsType(source, R.id.notification_list_item_txt_bottom_line, "field 'bottomLineTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.notification_list_item_txt_date, "field 'dateTextView'", TextView.class);
    target.bottomSpacerView = Utils.findRequiredView(source, R.id.notification_list_item_vw_bottom_spacer, "field 'bottomSpacerView'");
    // Drawables and the string are resolved from the row view's own context, so that view's theme
    // and configuration apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.incomingShipmentIcon = ContextCompat.getDrawable(context, R.drawable.main_gelen_gonderi_icon);
    target.outgoingShipmentIcon = ContextCompat.getDrawable(context, R.drawable.main_giden_gonderi_icon);
    target.readBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_white_bg);
    target.unreadBgDrawable = ContextCompat.getDrawable(context, R.drawable.unread_notification_bg);
    target.daysFormat = res.getString(R.string.notification_days);
  }

  @Override
  public void unbind() {
    NotificationViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSpacerView = null;
    target.containerView = null;
    target.iconImageView = null;
    target.topLineTextView = null;
    target.bottomLineTextView = null;
    target.dateTextView = null;
    target.bottomSpacerView = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
