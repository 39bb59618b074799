package com.bralanor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.bralanor.adapter.NotificationRecyclerViewAdapter;
import com.bralanor.adapter.holder.notification.NotificationViewHolder;
import com.bralanor.android.R;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.db.Cache;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.event.LoginEvent;
import com.bralanor.event.NotificationEvent;
import com.bralanor.event.TrackingEvent;
import com.bralanor.model.domain.Notification;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class NotificationsFragment extends BaseFragment implements NotificationRecyclerViewAdapter.Listener, PushNotificationService.GetNotificationsEvent.Listener {
	public interface Listener {
		void onNotificationSelected(NotificationsFragment fragment, Notification notification);
	}

	@Inject
	Cache cache;

	@Inject
	PushNotificationService pushNotificationService;

	@BindColor (R.color.gray_124)
	int gray124Color;

	@BindView (R.id.notifications_vw_root)
	View rootView;

	@BindView (R.id.notifications_swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	@BindView (R.id.notifications_recycler_view)
	RecyclerView recyclerView;

	@BindView (R.id.notifications_vw_empty_history_info)
	View emptyHistoryInfoView;

	@BindView (R.id.notifications_txt_empty_history_info)
	TextView emptyHistoryInfoTextView;

	@BindView (R.id.notifications_prog_bar)
	ProgressBar progressBar;

	private WeakReference<Context> contextWeakReference;
	private WeakReference<Listener> listenerWeakReference;
	private LinearLayoutManager linearLayoutManager;
	private ItemTouchHelper itemTouchHelper;
	private ItemTouchHelperCallback touchHelperCallback;
	private RecyclerView.Adapter<RecyclerView.ViewHolder> recyclerViewAdapter;
	private List<Notification> notifications = new ArrayList<>();
	private long requestCode = 0;
	private SwipeRefreshListener swipeRefreshListener = new SwipeRefreshListener(this);

	private void getNotifications() {
		if (!swipeRefreshLayout.isRefreshing()) {
			notifications.clear();
			recyclerViewAdapter.notifyDataSetChanged();
			progressBar.setVisibility(View.VISIBLE);
		}
		requestCode = System.currentTimeMillis();
		pushNotificationService.getNotifications(requestCode);
	}

	private void notificationSwipeDeleted(Notification notification) {
		int index = -1;
		for (int i = 0; i < notifications.size(); i++) {
			if (notifications.get(i).id == notification.id) {
				index = i;
				break;
			}
		}

		if (index >= 0){
			requestCode = System.currentTimeMillis();
			pushNotificationService.deleteNotification(requestCode, notification.id);
			notifications.remove(index);
			recyclerViewAdapter.notifyDataSetChanged();
		}

		updateBadge();
	}

	private void updateBadge () {
		int unreadCount = 0;
		for (Notification notification : notifications) {
			if (!notification.isRead) unreadCount++;
		}
		bus.post(new NotificationEvent.UpdateNotificationBadge(unreadCount));
	}
	/**
	 * Event methods
	 */

	@Override
	@Subscribe
	public void getNotificationsNetworkError(PushNotificationService.GetNotificationsEvent.NetworkError event) {
		if (requestCode != event.responseCode) return;
		swipeRefreshLayout.setRefreshing(false);
		progressBar.setVisibility(View.GONE);
		showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
	}

	@Override
	@Subscribe
	public void getNotificationsSuccessful(PushNotificationService.GetNotificationsEvent.Successful event) {
		/**
		 * Guard against from previous calls
		 */
		if (requestCode != event.responseCode) return;

		notifications.clear();
		notifications.addAll(event.notificationList);

		Collections.sort(notifications, (a,b) -> (a.date.compareTo(b.date) * -1));

		swipeRefreshLayout.setRefreshing(false);
		progressBar.setVisibility(View.GONE);
		recyclerViewAdapter.notifyDataSetChanged();

		if (notifications.size() == 0) {
			emptyHistoryInfoView.setVisibility(View.VISIBLE);
		} else {
			emptyHistoryInfoView.setVisibility(View.GONE);
		}

		int unreadCount = 0;
		for (Notification notification : notifications) {
			if (!notification.isRead) {
				unreadCount++;
			} else {
				try {
					cache.deleteShipmentTrackingDetailsById(Long.valueOf(notification.refId));
				} catch (Exception e) {}
			}
		}
		bus.post(new NotificationEvent.UpdateNotificationBadge(unreadCount));
	}

	@Override
	@Subscribe
	public void getNotificationsUnexpectedError(PushNotificationService.GetNotificationsEvent.UnexpectedError event) {
		if (requestCode != event.responseCode) return;
		swipeRefreshLayout.setRefreshing(false);
		progressBar.setVisibility(View.GONE);
		showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
	}

	@Subscribe
	public void loginComplete(LoginEvent.Complete event) {
		WeakReference<NotificationsFragment> notificationsFragmentWR = new WeakReference<>(this);
		rootView.post(() -> notificationsFragmentWR.get().recyclerViewAdapter.notifyDataSetChanged());
	}

	@Subscribe
	public void logoutSuccessful(AuthService.LogoutEvent.Successful event) {
		notifications.clear();
		if (recyclerViewAdapter != null) {
			WeakReference<NotificationsFragment> notificationsFragmentWR = new WeakReference<>(this);
			rootView.post(() -> notificationsFragmentWR.get().recyclerViewAdapter.notifyDataSetChanged());
		}
	}

	@Subscribe
	public void notificationHasBeenRead(NotificationEvent.NotificationHasBeenRead event) {
		for (Notification notification : notifications) {
			if (notification.id == event.notificationId) {
				notification.isRead = true;
				WeakReference<NotificationsFragment> contextWeakReference = new WeakReference<>(this);
				rootView.post(() -> contextWeakReference.get().recyclerViewAdapter.notifyDataSetChanged());
				break;
			}
		}
		updateBadge();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			contextWeakReference = new WeakReference<>(context);
			listenerWeakReference = new WeakReference<>((Listener) context);
		} catch (Exception e) {
			throw new RuntimeException("MainActivity should implement listener interface.");
		}
	}

	@Override
	public void onDestroy() {
		recyclerView.setLayoutManager(null);
		linearLayoutManager = null;
		recyclerView.setAdapter(null);
		recyclerViewAdapter = null;
		super.onDestroy();
	}

	@Subscribe
	public void onLocaleChanged(ConfigurationEvent.LocaleChanged event) {
		rootView.post(() -> updateLocaleChanges());
	}

	private void updateLocaleChanges() {
		emptyHistoryInfoTextView.setText(contextWeakReference.get().getResources().getString(R.string.notifications_empty_info));
		getNotifications();
	}

	@Subscribe
	public void onNewNotification(NotificationEvent.NewNotificationReceived event) {
		WeakReference<NotificationsFragment> notificationsFragmentWR = new WeakReference<>(this);
		rootView.post(() -> notificationsFragmentWR.get().getNotifications());
	}

	@Override
	public void onNotificationClicked(NotificationRecyclerViewAdapter sender, Notification notification) {
		listenerWeakReference.get().onNotificationSelected(this, notification);
	}

	@Subscribe
	public void onShipmentTrackingDetailsDeleted(TrackingEvent.ShipmentTrackingDetailsDeleted event) {
		int index = -1;
		for (int i = 0; i < notifications.size(); i++) {
			try {
				if (event.id == Long.valueOf(notifications.get(i).refId).longValue()) {
					index = i;
					break;
				}
			} catch (Exception e) {}
		}

		if (index >= 0){
			notifications.remove(index);
			WeakReference<NotificationsFragment> notificationsFragmentWR = new WeakReference<>(this);
			rootView.post(() -> notificationsFragmentWR.get().recyclerViewAdapter.notifyDataSetChanged());
		}

		updateBadge();
	}

	@Override
	int getLayoutId() {
		return R.layout.fragment_notifications;
	}

	@Override
	protected void onSnackbarDidRetry() {
		getNotifications();
	}

	@Override
	public void onStart() {
		super.onStart();
		getNotifications();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		UiUtil.setProgressBarColor(progressBar, gray124Color);

		linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);

		recyclerViewAdapter = new NotificationRecyclerViewAdapter(this, contextWeakReference.get(), notifications);
		recyclerViewAdapter.setHasStableIds(true);
		recyclerView.setAdapter(recyclerViewAdapter);

		touchHelperCallback = new ItemTouchHelperCallback(this);
		itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
		itemTouchHelper.attachToRecyclerView(recyclerView);

		emptyHistoryInfoView.setVisibility(View.GONE);

		swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);
		swipeRefreshLayout.setColorSchemeResources(R.color.yk_blue, R.color.yk_blue, R.color.yk_blue);
		getNotifications();
	}

	/**
	 * Helpers
	 */

	private static class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
		private final WeakReference<NotificationsFragment> fragmentWR;

		@Override
		public boolean isItemViewSwipeEnabled() {
			return true;
		}

		@Override
		public boolean isLongPressDragEnabled() {
			return false;
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
			return false;
		}

		@Override
		public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			return makeMovementFlags(0, ItemTouchHelper.START);
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
			Notification notification = ((NotificationViewHolder) viewHolder).getNotification();
			fragmentWR.get().notificationSwipeDeleted(notification);
		}

		private ItemTouchHelperCallback(NotificationsFragment fragment) {
			fragmentWR = new WeakReference<>(fragment);
		}
	}

	private static class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
		private final WeakReference<NotificationsFragment> fragmentWR;

		public void onRefresh() {
			fragmentWR.get().getNotifications();
		}

		private SwipeRefreshListener(NotificationsFragment fragment) {
			fragmentWR = new WeakReference<>(fragment);
		}
	}
}
