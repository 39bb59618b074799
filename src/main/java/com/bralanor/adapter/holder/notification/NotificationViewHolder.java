/*
 * Renders one notification row in a RecyclerView list. The constructor binds the row's views and
 * resources through ButterKnife and keeps the context and listener only through weak references.
 * display fills the title from the notification type's string resource and reference id, shows
 * either a day count or a clock time, picks an incoming or outgoing icon, sets the background by
 * read state and shows or hides the two spacer views. It also stores the shown notification, which
 * getNotification and a container click hand back, so display must run before either of them.
 */
package com.bralanor.adapter.holder.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.Notification;
import com.bralanor.model.domain.Shipment;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding class assigns these fields directly as target.field, so they must not be
     * private.
     */
    @BindView(R.id.notification_list_item_vw_top_spacer)
    View topSpacerView;

    @BindView(R.id.notification_list_item_vw_container)
    View containerView;

    @BindView(R.id.notification_list_item_img_icon)
    ImageView iconImageView;

    @BindView(R.id.notification_list_item_txt_top_line)
    TextView topLineTextView;

    @BindView(R.id.notification_list_item_txt_bottom_line)
    TextView bottomLineTextView;

    @BindView(R.id.notification_list_item_txt_date)
    TextView dateTextView;

    @BindView(R.id.notification_list_item_vw_bottom_spacer)
    View bottomSpacerView;

    @BindDrawable(R.drawable.main_gelen_gonderi_icon)
    Drawable incomingShipmentIcon;

    @BindDrawable(R.drawable.main_giden_gonderi_icon)
    Drawable outgoingShipmentIcon;

    @BindDrawable(R.drawable.round_white_bg)
    Drawable readBgDrawable;

    @BindDrawable(R.drawable.unread_notification_bg)
    Drawable unreadBgDrawable;

    @BindString(R.string.notification_days)
    String daysFormat;

    /**
     * The holder keeps the context, listener and notification only weakly, so get() returns null
     * once the referent has been collected.
     */
    private final WeakReference<Context> contextWeakReference;
    private final WeakReference<Listener> listenerWeakReference;
    private WeakReference<Notification> notificationWeakReference;
    /**
     * 24-hour clock in the device's default locale, used only for notifications dated today.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public NotificationViewHolder(Listener listener, Context context, View itemView) {
        super(itemView);
        // Must run before anything reads the views, drawables or daysFormat, all of which this
        // call fills.
        ButterKnife.bind(this, itemView);
        this.contextWeakReference = new WeakReference<>(context);
        this.listenerWeakReference = new WeakReference<>(listener);
    }

    public void display(Notification notification, boolean showTopSpacer, boolean showBottomSpacer) {
        // Replaced on every display, so a recycled holder reports the item it shows now, not an
        // earlier one.
        notificationWeakReference = new WeakReference<>(notification);
        if (showTopSpacer) {
            topSpacerView.setVisibility(View.VISIBLE);
        } else {
            topSpacerView.setVisibility(View.GONE);
        }
        // The type's label resource is used as a format string whose first specifier receives
        // notification.refId.
        String topLine = String.format(contextWeakReference.get().getResources().
                        getString(notification.type.labelResourceId()),
                notification.refId);
        topLineTextView.setText(topLine);
        bottomLineTextView.setVisibility(View.GONE);
        // Both dates are cut to the start of their day, so this counts calendar-day boundaries. A
        // notification at 23:50 yesterday seen at 00:10 today gives 1, and one at 00:05 today
        // gives 0.
        int elapsedDays = Days.daysBetween(notification.date.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()).getDays();
        // Zero and negative counts, including dates later than today, fall through to the clock
        // time.
        if (elapsedDays > 0) {
            dateTextView.setText(String.format(daysFormat, elapsedDays));
        } else {
            dateTextView.setText(timeFormat.format(notification.date.toDate()));
        }
        // Types not listed here set no icon in this switch.
        switch (notification.type) {
            case NEW_SENDER_SHIPMENT:
                iconImageView.setImageDrawable(outgoingShipmentIcon);
                break;
            case NEW_RECEIVER_SHIPMENT:
                iconImageView.setImageDrawable(incomingShipmentIcon);
                break;
        }
        // This runs after the type switch, so a known channel overrides the type's icon. Receiver
        // channels map to incoming, and sender channels and BIK map to outgoing. The null check is
        // needed because switching on a null enum throws NullPointerException.
        if (notification.requestChannel != null) {
            switch (notification.requestChannel) {
                case RECEIVER_TCK_NO:
                case RECEIVER_GSM_NO:
                    iconImageView.setImageDrawable(incomingShipmentIcon);
                    break;
                case SENDER_TCK_NO:
                case SENDER_GSM_NO:
                case BIK:
                    iconImageView.setImageDrawable(outgoingShipmentIcon);
                    break;
            }
        }
        if (notification.isRead) {
            containerView.setBackgroundDrawable(readBgDrawable);
        } else {
            containerView.setBackgroundDrawable(unreadBgDrawable);
        }
        if (showBottomSpacer) {
            bottomSpacerView.setVisibility(View.VISIBLE);
        } else {
            bottomSpacerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the notification from the latest display call, or null if it has been collected.
     */
    public Notification getNotification() {
        return notificationWeakReference.get();
    }

    @OnClick(R.id.notification_list_item_vw_container)
    void itemClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        listenerWeakReference.get().onNotificationClicked(NotificationViewHolder.this,
                notificationWeakReference.get());
    }

    /**
     * Implemented by the list's owner and held weakly. It receives this holder and the
     * notification that display last stored.
     */
    public interface Listener {
        void onNotificationClicked(NotificationViewHolder vh, Notification notification);
    }

}
