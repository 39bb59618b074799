package com.bralanor.adapter.holder.notification;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.bralanor.android.R;

import d.f.e.a;

/**
 * Binds the notification row views and resources to the holder and routes container clicks to
 * itemClicked.
 */
public class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  private View containerClickView;

  public NotificationViewHolder_ViewBinding(final NotificationViewHolder target, View source) {
    this.target = target;

    View view;
    // The description strings name the field and method, so a missing view reports which binding
    // failed.
    target.topSpacerView = c_2.c(source, R.id.notification_list_item_vw_top_spacer, "field 'topSpacerView'");
    view = c_2.c(source, R.id.notification_list_item_vw_container, "field 'containerView' and method 'itemClicked'");
    target.containerView = view;
    // Kept separately so unbind can detach the click listener even after the target's fields are
    // cleared.
    containerClickView = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View clickedView) {
        target.itemClicked(clickedView);
      }
    });
    target.iconImageView = c_2.d(source, R.id.notification_list_item_img_icon, "field 'iconImageView'", ImageView.class);
    target.topLineTextView = c_2.d(source, R.id.notification_list_item_txt_top_line, "field 'topLineTextView'", TextView.class);
    target.bottomLineTextView = c_2.d(source, R.id.notification_list_item_txt_bottom_line, "field 'bottomLineTextView'", TextView.class);
    target.dateTextView = c_2.d(source, R.id.notification_list_item_txt_date, "field 'dateTextView'", TextView.class);
    target.bottomSpacerView = c_2.c(source, R.id.notification_list_item_vw_bottom_spacer, "field 'bottomSpacerView'");
    // Drawables, colors and strings are loaded once per holder from the row's own context, not on
    // each display.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.incomingShipmentIcon = a.f(context, R.drawable.main_gelen_gonderi_icon);
    target.outgoingShipmentIcon = a.f(context, R.drawable.main_giden_gonderi_icon);
    target.readBgDrawable = a.f(context, R.drawable.round_white_bg);
    target.unreadBgDrawable = a.f(context, R.drawable.unread_notification_bg);
    target.daysFormat = res.getString(R.string.notification_days);
  }

  @Override
  public void unbind() {
    NotificationViewHolder target = this.target;
    // Unbind may run only once; a second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; drawable and string resources stay on the target.
    target.topSpacerView = null;
    target.containerView = null;
    target.iconImageView = null;
    target.topLineTextView = null;
    target.bottomLineTextView = null;
    target.dateTextView = null;
    target.bottomSpacerView = null;

    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
