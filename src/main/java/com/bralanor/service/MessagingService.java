/*
 * Turns incoming push data messages into system notifications and keeps the push token registered.
 * onCreate injects the prefs wrapper, push service and event bus from the application component,
 * so both handlers rely on it having run first. For a message with a data payload,
 * onMessageReceived builds an intent to MainActivity that carries the notification id, tracking
 * id, request channel and an optional ratable flag. It then picks the text by the "type" key,
 * makes sure the channel exists on Android O and later, posts the notification and announces it on
 * the bus. onNewToken stores the new token and registers it.
 */
package com.bralanor.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.bralanor.activity.MainActivity;
import com.bralanor.android.R;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.application.YkApplication;
import com.bralanor.event.NotificationEvent;
import com.bralanor.util.SharedPrefsWrapper;

import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessagingService extends FirebaseMessagingService {
    /**
     * The same id is used to create the channel and to build every notification, so the two must
     * stay equal.
     */
    private static final String NOTIF_CHANNEL_ID = "yk_notification";

    /**
     * Cached by getManager on first use.
     */
    private NotificationManager notificationManager;
    /**
     * Supplies both the PendingIntent request codes and the notification ids.
     */
    private final Random random = new Random();

    /**
     * The three injected fields stay null until onCreate has injected them.
     */
    @Inject SharedPrefsWrapper sharedPrefsWrapper;
    @Inject PushNotificationService pushNotificationService;
    @Inject EventBus bus;

    /**
     * Lazily fetches the system notification manager once and then reuses it.
     */
    private NotificationManager getManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @Override
    public void onCreate() {
        // Injection fills sharedPrefsWrapper, pushNotificationService and bus through the
        // application component.
        super.onCreate();
        ((YkApplication) getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * Called only on Android O and later, and only when no channel with NOTIF_CHANNEL_ID exists
     * yet. Default importance, lights and vibration are on, and private lockscreen visibility
     * hides the content on a secure lockscreen.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannel mChannel = new NotificationChannel(NOTIF_CHANNEL_ID, "Yurtiçi Kargo", NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(mChannel);
    }

    @Override
    public void onMessageReceived(final com.google.firebase.messaging.RemoteMessage message) {
        super.onMessageReceived(message);

        // A message with an empty data map is ignored entirely: no notification is shown and no
        // bus event is posted.
        if (message.getData().size() > 0) {
            // The title is always the app name; only the body changes with the type.
            String title = getResources().getString(R.string.app_name);
            String msg = "";
            final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Any of these keys may be absent, in which case get returns null and a null extra is
            // stored.
            String notificationId = message.getData().get("notification_id");
            String shipmentTrackingId = message.getData().get("shipment_tracking_id");
            String requestChannel = message.getData().get("request_channel");
            Intent resultIntent = new Intent(this, MainActivity.class);
            // With SINGLE_TOP and CLEAR_TOP, an existing MainActivity receives the intent instead
            // of a new instance being stacked, and any activities above it are cleared.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra("notificationId", notificationId);
            resultIntent.putExtra("shipmentTrackingId", shipmentTrackingId);
            resultIntent.putExtra("requestChannel", requestChannel);
            String ratableStr = message.getData().get("ratable");
            // The ratable extra is set only when the key is present; Boolean.valueOf gives true
            // only for "true" in any case, so "TRUE" gives true and "yes" gives false.
            if (ratableStr != null) {
                boolean ratable = Boolean.valueOf(ratableStr);
                resultIntent.putExtra("ratable", ratable);
            }
            // A request code of its own gives each notification its own PendingIntent and extras;
            // ONE_SHOT lets it be used once.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, random.nextInt(), resultIntent, PendingIntent.FLAG_ONE_SHOT);

            // A missing or unknown type leaves msg empty.
            String type = message.getData().get("type");
            switch (type != null ? type : "") {
                case "shipment.receiver.new":
                    // The two "new" types share one prefix symbol, and every status update shares
                    // another, each followed by a string resource.
                    msg = "\uD83D\uDCE6 " + getResources().getString(R.string.remote_notification_shipment_receiver_new);
                    break;
                case "shipment.sender.new":
                    msg = "\uD83D\uDCE6 " + getResources().getString(R.string.remote_notification_shipment_sender_new);
                    break;
                case "shipment.status_update.warehoused":
                    msg = "\uD83D\uDCE3 " + getResources().getString(R.string.remote_notification_shipment_status_update_warehoused);
                    break;
                case "shipment.status_update.at_delivery_branch":
                    msg = "\uD83D\uDCE3 " + getResources().getString(R.string.remote_notification_shipment_status_update_at_delivery_branch);
                    break;
                case "shipment.status_update.at_delivery_branch.branch_delivery":
                    msg = "\uD83D\uDCE3 " + getResources().getString(R.string.remote_notification_shipment_status_update_at_delivery_branch_branch_delivery);
                    break;
                case "shipment.status_update.out_for_delivery":
                    msg = "\uD83D\uDCE3 " + getResources().getString(R.string.remote_notification_shipment_status_update_out_for_delivery);
                    break;
                case "shipment.status_update.delivered":
                    msg = "\uD83D\uDCE3 " + getResources().getString(R.string.remote_notification_shipment_status_update_delivered);
                    break;

            }
            // The big text style shows the whole msg when the notification is expanded.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(msg);
            Notification notification;
            // The channel's existence is checked on each message, but it is created only once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getManager().getNotificationChannel(NOTIF_CHANNEL_ID) == null) {
                createNotificationChannel();
            }
            // The group key is the tracking id, so notifications for one shipment are grouped
            // together; auto-cancel dismisses the notification when it is tapped.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(this, NOTIF_CHANNEL_ID)
                            .setSmallIcon(R.drawable.notification_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                    R.drawable.app_icon))
                            .setContentText(msg)
                            .setStyle(bigTextStyle)
                            .setContentTitle(title)
                            .setGroup(shipmentTrackingId)
                            .setAutoCancel(true)
                            .setSound(soundUri)
                            .setContentIntent(resultPendingIntent);
            notification = builder.build();
            // The manager is fetched anew here instead of through getManager, and the null check
            // guards the notify call.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // A random id gives each notification its own slot instead of replacing the previous
            // one.
            if (mNotificationManager != null)
                mNotificationManager.notify(random.nextInt(), notification);

            // The event is posted whether or not notify ran.
            bus.post(new NotificationEvent.NewNotificationReceived());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is saved to prefs before it is registered, with null passed as the first
        // argument.
        sharedPrefsWrapper.setFcmToken(token);
        pushNotificationService.register(null, token);
    }
}
