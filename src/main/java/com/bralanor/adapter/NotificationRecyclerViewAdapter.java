/*
 * Shows notifications, one row per entry in the caller's list, and relays a tap on a row to the
 * screen's listener. Holders get the context from a weak reference when they are created, and each
 * bind tells a holder whether its row is first or last.
 */
package com.bralanor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.notification.NotificationViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.Notification;

import java.lang.ref.WeakReference;
import java.util.List;

public class NotificationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NotificationViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final WeakReference<Context> contextWeakReference;
    /**
     * Kept by reference, not copied; its owner changes the rows by changing this list.
     */
    private final List<Notification> notifications;

    public NotificationRecyclerViewAdapter(Listener listener, Context context, List<Notification> notifications) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.contextWeakReference = new WeakReference<>(context);
        this.notifications = notifications;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each notification's id field.
        return notifications.get(position).id;
    }

    /**
     * First and last flags follow position; with one notification both are true.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NotificationViewHolder) holder).display(notifications.get(position), position == 0, position == notifications.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_item, parent, false);
        // The context is read from the weak reference at creation and passed to the holder.
        return new NotificationViewHolder(this, contextWeakReference.get(), view);
    }

    @Override
    public void onNotificationClicked(NotificationViewHolder viewHolder, Notification notification) {
        // Forwards the tapped notification along with this adapter, so the listener knows which
        // list it came from.
        listenerWeakReference.get().onNotificationClicked(this, notification);
    }

    /**
     * Implemented by the screen hosting the list.
     */
    public interface Listener {
        void onNotificationClicked(NotificationRecyclerViewAdapter adapter, Notification notification);
    }
}
