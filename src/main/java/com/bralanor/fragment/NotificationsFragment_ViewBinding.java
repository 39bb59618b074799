/*
 * Binds the views of a NotificationsFragment layout to the fragment's fields, reads one color
 * resource, and clears the view references again on unbind. The constructor calls the base binding
 * before binding its own fields. unbind works in the opposite order, clearing this class's fields
 * before calling super.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.bralanor.android.R;

public class NotificationsFragment_ViewBinding extends BaseFragment_ViewBinding {
	private NotificationsFragment target;

	public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
		super(target, source);

		this.target = target;

		// Butter Knife's findRequired helpers throw when an id is missing from source, so every
		// one of these ids must exist in the inflated layout. The AsType variants also cast the
		// found view to the given class.
		target.rootView = Utils.findRequiredView(source, R.id.notifications_vw_root, "field 'rootView'");
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.notifications_prog_bar, "field 'progressBar'", ProgressBar.class);
		target.emptyHistoryInfoView = Utils.findRequiredView(source, R.id.notifications_vw_empty_history_info, "field 'emptyHistoryInfoView'");
		target.emptyHistoryInfoTextView = Utils.findRequiredViewAsType(source, R.id.notifications_txt_empty_history_info, "field 'emptyHistoryInfoTextView'", TextView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notifications_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_recycler_view, "field 'recyclerView'", RecyclerView.class);

		Context context = source.getContext();
		// Resolved once against the view's context; it is a plain int, so unbind leaves it alone.
		target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
	}

	@Override
	public void unbind() {
		NotificationsFragment target = this.target;
		// A second unbind on the same binding fails here, because the first call set target to
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rootView = null;
		target.progressBar = null;
		target.emptyHistoryInfoView = null;
		target.emptyHistoryInfoTextView = null;
		target.swipeRefreshLayout = null;
		target.recyclerView = null;

		super.unbind();
	}
}
