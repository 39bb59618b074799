/*
 * A RecyclerView row for a saved credit card: it shows the card's icon, upper-cased name, number
 * and default mark. Its container can be swiped left to reveal a delete button. display binds a
 * card and a DisplayMode and positions the container for that mode. It also installs a fresh touch
 * listener that moves the container with the finger and on release either reports a click, snaps
 * open and reports a swipe, or snaps closed and reports a cancel. The touch listener reads and
 * writes the holder's displayMode, the shared state that decides how each release is read. Every
 * callback goes through a weakly held Listener.
 */
package com.bralanor.adapter.holder.creditcard;

import android.animation.Animator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.CreditCard;
import com.bralanor.util.SharedPrefsWrapper;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class CreditCardViewHolder extends RecyclerView.ViewHolder {
  /**
   * NORMAL rests the container at x = containerViewRightPadding; DELETE shifts it left by
   * deleteButtonVisibleWidth to expose the delete button.
   */
  public enum DisplayMode {
    NORMAL, DELETE
  }

  public interface Listener {

    void onItemClicked(CreditCardViewHolder viewHolder, CreditCard item);

    void onItemSwiped(CreditCardViewHolder viewHolder, CreditCard item);

    void onItemSwipeCancelled(CreditCardViewHolder viewHolder, CreditCard item);

    void onItemDeleteButtonClicked(CreditCardViewHolder viewHolder, CreditCard item);
  }

  /**
   * When an animation it listens to ends, it reports a delete of the holder's current card through
   * the holder's listener.
   */
  private static class FadeOutAnimatorListener implements Animator.AnimatorListener {
    private final WeakReference<CreditCardViewHolder> viewHolderWeakReference;

    private FadeOutAnimatorListener(CreditCardViewHolder viewHolder) {
      viewHolderWeakReference = new WeakReference<>(viewHolder);
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      viewHolderWeakReference.get().listenerWeakReference.get().onItemDeleteButtonClicked(viewHolderWeakReference.get(), viewHolderWeakReference.get().creditCard);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
  }

  // Slides the item container left to reveal the delete button, or treats a short tap as a click
  private static class OnTouchListener implements View.OnTouchListener {
    private final WeakReference<CreditCardViewHolder> viewHolderWR;
    private final float deleteButtonVisibleWidth;
    private final float containerViewRightPadding;
    /**
     * Release travel under this many pixels counts as a tap, not a drag.
     */
    private final float clickMoveRange = 2.0f;

    private OnTouchListener(CreditCardViewHolder viewHolder, float deleteButtonVisibleWidth, float containerViewRightPadding) {
      this.viewHolderWR = new WeakReference<>(viewHolder);
      this.deleteButtonVisibleWidth = deleteButtonVisibleWidth;
      this.containerViewRightPadding = containerViewRightPadding;
    }

    private boolean isDragging = false;

    /**
     * Offsets taken at ACTION_DOWN, so rawX + dX is the view's x following the finger, and rawY +
     * dY is the vertical travel since the press plus any translationY.
     */
    private float dX, dY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        dX = v.getX() - event.getRawX();
        // Subtracting getTop leaves only translationY from v.getY(), making newY a displacement,
        // not a position in the parent.
        dY = v.getY() - event.getRawY() - v.getTop();
      } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
        switch (viewHolderWR.get().displayMode) {
          case NORMAL:
          case DELETE:
            float newX = event.getRawX() + dX;
            float newY = event.getRawY() + dY;

            // Mostly vertical travel before a drag starts hands the gesture back to the parent so
            // the list can scroll; once dragging, the parent may not intercept.
            if (!isDragging && Math.abs(newY) > Math.abs(newX - v.getX())) {
              viewHolderWR.get().rootView.getParent().requestDisallowInterceptTouchEvent(false);
              return false;
            } else {
              isDragging = true;
              viewHolderWR.get().rootView.getParent().requestDisallowInterceptTouchEvent(true);
            }

            // Clamps x to the range from containerViewRightPadding - deleteButtonVisibleWidth to
            // containerViewRightPadding; with padding 16 and width 80 that is -64 to 16.
            if (newX > containerViewRightPadding) {
              newX = containerViewRightPadding;
            } else if (newX < -deleteButtonVisibleWidth + containerViewRightPadding) {
              newX = -deleteButtonVisibleWidth + containerViewRightPadding;
            }

            // A zero duration moves the view immediately, so it tracks the finger.
            v.animate().x(newX).setDuration(0).start();

            break;
        }
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        // Signed distance from the closed position, negative when dragged left; from rest at 16, a
        // 50 px left drag gives -50.
        float distanceToTargetX = event.getRawX() + dX - containerViewRightPadding;
        float absOfDistanceToTargetX = Math.abs(distanceToTargetX);
        // Reset on each release so the next gesture starts with its direction check undecided.
        isDragging = false;

        switch (viewHolderWR.get().displayMode) {
          case NORMAL:
            // A release to the right of closed, beyond the click range, is ignored, leaving the view
            // wherever the last move put it.
            if (distanceToTargetX > 0 && absOfDistanceToTargetX >= clickMoveRange) {
              break;
            }

            if (absOfDistanceToTargetX < clickMoveRange) {
              v.animate().x(containerViewRightPadding).setDuration(0).start();
              viewHolderWR.get().listenerWeakReference.get().onItemClicked(viewHolderWR.get(), viewHolderWR.get().creditCard);
              break;
            }

            // Opening needs more than a third of the button width; with width 80, a release past
            // about 26.7 px left snaps open and switches to DELETE.
            if (absOfDistanceToTargetX > deleteButtonVisibleWidth / 3) {
              v.animate().x(-deleteButtonVisibleWidth + containerViewRightPadding).setDuration(250).start();
              viewHolderWR.get().displayMode = DisplayMode.DELETE;
              viewHolderWR.get().listenerWeakReference.get().onItemSwiped(viewHolderWR.get(), viewHolderWR.get().creditCard);
              break;
            }

            v.animate().x(containerViewRightPadding).setDuration(250).start();
            break;
          case DELETE:
            // Re-measured from the open position: a release still at -width gives 0, read as a tap
            // that closes. With width 80, a release at -50 gives 30, more than 26.7, and closes;
            // one at -70 gives 10 and snaps back open.
            absOfDistanceToTargetX = Math.abs(absOfDistanceToTargetX - deleteButtonVisibleWidth);

            if (absOfDistanceToTargetX < clickMoveRange) {
              v.animate().x(containerViewRightPadding).setDuration(250).start();
              viewHolderWR.get().displayMode = DisplayMode.NORMAL;
              viewHolderWR.get().listenerWeakReference.get().onItemSwipeCancelled(viewHolderWR.get(), viewHolderWR.get().creditCard);
              break;
            }

            if (absOfDistanceToTargetX > deleteButtonVisibleWidth / 3) {
              v.animate().x(containerViewRightPadding).setDuration(250).start();
              viewHolderWR.get().displayMode = DisplayMode.NORMAL;
              viewHolderWR.get().listenerWeakReference.get().onItemSwipeCancelled(viewHolderWR.get(), viewHolderWR.get().creditCard);
              break;
            }

            v.animate().x(-deleteButtonVisibleWidth + containerViewRightPadding).setDuration(250).start();
            break;
        }
      }

      // Consuming the event keeps later MOVE and UP events of the gesture coming to this listener.
      return true;
    }
  }

  @BindView(R.id.credit_card_list_item_vw_root)
  View rootView;
  @BindView(R.id.credit_card_list_item_vw_top_spacer)
  View topSpacerView;
  @BindView(R.id.credit_card_list_item_vw_container)
  View containerView;
  @BindView(R.id.credit_card_list_item_img_icon)
  ImageView iconImageView;
  @BindView(R.id.credit_card_list_item_txt_name)
  TextView nameTextView;
  @BindView(R.id.credit_card_list_item_txt_number)
  TextView numberTextView;
  @BindView(R.id.credit_card_list_item_img_check)
  ImageView checkImageView;

  @BindDimen(R.dimen.credit_card_list_item_delete_button_width)
  float deleteButtonVisibleWidth;
  @BindDimen(R.dimen.common_padding)
  float containerViewRightPadding;

  /**
   * Set by display and changed by the touch listener on each snap, so it reflects where the
   * container was last settled.
   */
  public DisplayMode displayMode;

  private CreditCard creditCard;

  private final WeakReference<Listener> listenerWeakReference;
  private final WeakReference<Context> contextWeakReference;

  public CreditCardViewHolder(Listener listener, Context context,
      View itemView) {
    super(itemView);
    // Fills the bound views and the two dimensions before the constructor stores the listener and
    // context.
    ButterKnife.bind(this, itemView);

    this.listenerWeakReference = new WeakReference<>(listener);
    this.contextWeakReference = new WeakReference<>(context);
  }

  @OnClick(R.id.credit_card_list_item_btn_delete)
  void deleteButtonClicked(View view) {
    UiUtil.temporarilyDisableClick(view);
    listenerWeakReference.get().onItemDeleteButtonClicked(CreditCardViewHolder.this, creditCard);
  }

  public void display(CreditCard creditCard, DisplayMode displayMode, boolean isFirst, SharedPrefsWrapper sharedPrefsWrapper) {
    // Restores full opacity so a recycled holder does not keep an alpha set earlier.
    rootView.setAlpha(1);
    this.displayMode = displayMode;
    this.creditCard = creditCard;

    if (isFirst) {
      topSpacerView.setVisibility(View.VISIBLE);
    } else {
      topSpacerView.setVisibility(View.GONE);
    }

    iconImageView.setImageDrawable(contextWeakReference.get().getResources().getDrawable(creditCard.type.getIconImageResourceId()));
    // Upper-cases with the app's chosen locale from prefs, not the device default, so case rules
    // follow the app language.
    nameTextView.setText(creditCard.name.toUpperCase(sharedPrefsWrapper.getApplicationLocale()));
    numberTextView.setText(creditCard.number);

    if (creditCard.isDefault) {
      checkImageView.setVisibility(View.VISIBLE);
    } else {
      checkImageView.setVisibility(View.GONE);
    }

    // Places the container for the given mode at once, so a recycled row does not show where the
    // previous card was left.
    switch (displayMode) {
      case NORMAL:
        containerView.animate().x(containerViewRightPadding).setDuration(0).start();
        break;
      case DELETE:
        containerView.animate().x(-deleteButtonVisibleWidth + containerViewRightPadding).setDuration(0).start();
        break;
    }

    // A new listener per display starts with isDragging false and fresh offsets.
    containerView.setOnTouchListener(new OnTouchListener(this, deleteButtonVisibleWidth, containerViewRightPadding));
  }
}
