/*
 * Butter Knife binding that runs when it is constructed. It finds RatingFragment's views in the
 * inflated layout, wires the send and close buttons to the fragment's click methods, and copies
 * colours, a dimension and strings from resources into the fragment. The base binding runs first
 * through super. unbind clears this class's fields and listeners and then hands over to
 * super.unbind. A binding can be unbound only once, and the target field records whether it is
 * still live.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class RatingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; it is set to null on the first unbind.
   */
  private RatingFragment target;

  /**
   * The clickable views are held here so unbind can detach their listeners; the close button has
   * no field on the fragment at all.
   */
  private View viewRatingBtnClose;

  private View viewRatingBtnSend;

  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field or
    // method in that error.
    target.containerView = Utils.findRequiredView(source, R.id.rating_vw_container, "field 'containerView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rating_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The send button is looked up once and serves both as the sendButton field and as the click
    // source for sendButtonClicked.
    view = Utils.findRequiredView(source, R.id.rating_btn_send, "field 'sendButton' and method 'sendButtonClicked'");
    target.sendButton = Utils.castView(view, R.id.rating_btn_send, "field 'sendButton'", Button.class);
    viewRatingBtnSend = view;
    // Butter Knife's debouncing listener ignores clicks that arrive too soon after one it has just
    // handled, so a double tap reaches sendButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendButtonClicked(p0);
      }
    });
    target.sendContainerView = Utils.findRequiredView(source, R.id.rating_vw_send_container, "field 'sendContainerView'");
    target.listProgressBar = Utils.findRequiredViewAsType(source, R.id.rating_list_prog_bar, "field 'listProgressBar'", ProgressBar.class);
    target.sendProgressBar = Utils.findRequiredViewAsType(source, R.id.rating_send_prog_bar, "field 'sendProgressBar'", ProgressBar.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.rating_txt_info, "field 'infoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rating_btn_close, "method 'closeButtonClicked'");
    viewRatingBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked(p0);
      }
    });

    // Resource values are read once at bind time from the inflated view's context;
    // containerViewVisibleHeight is already converted to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.containerViewVisibleHeight = res.getDimensionPixelSize(R.dimen.rating_container_view_visible_height);
    target.infoFormat = res.getString(R.string.rating_info_format);
    target.simpleInfo = res.getString(R.string.rating_simple_info);
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.recyclerView = null;
    target.sendButton = null;
    target.sendContainerView = null;
    target.listProgressBar = null;
    target.sendProgressBar = null;
    target.infoTextView = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // back into the fragment.
    viewRatingBtnClose.setOnClickListener(null);
    viewRatingBtnClose = null;
    viewRatingBtnSend.setOnClickListener(null);
    viewRatingBtnSend = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
