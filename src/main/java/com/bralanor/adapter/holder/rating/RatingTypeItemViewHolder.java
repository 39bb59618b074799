/*
 * Shows one rating row: a title, five stars and a draggable thumb that slides along a white bar
 * and reports a chosen score to a Listener. display sets the title and posts SetupRunnable. Once
 * the row is laid out, SetupRunnable measures each star's center and the thumb's half width, then
 * places the thumb at the RatingType's scoreAverage without animation. After that, a star tap or
 * the release of a drag calls setRate. setRate notifies the listener and springs the thumb to the
 * chosen star while AnimationUpdateListener resizes the bar and refills the stars each frame. The
 * star centers, the half width and currentRate are state shared by the touch handler, setRate and
 * both helper classes, and every position is computed from values SetupRunnable measures.
 */
package com.bralanor.adapter.holder.rating;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bralanor.android.R;
import com.bralanor.model.domain.RatingType;
import com.bralanor.util.UiUtil;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import java.lang.ref.WeakReference;

public class RatingTypeItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rating_item_vw_white_bar)
    View whiteBarView;

    @BindView(R.id.rating_item_img_thumb)
    ImageView thumbImageView;

    @BindView(R.id.rating_item_txt_title)
    TextView titleTextView;

    @BindView(R.id.rating_item_vw_container)
    View ratingContainerView;

    @BindDrawable(R.drawable.rate_star_rated)
    Drawable rateStarRated;

    @BindDrawable(R.drawable.rate_star_empty)
    Drawable rateStarEmpty;

    @BindView(R.id.rating_item_img_star_1)
    ImageView star1ImageView;

    @BindView(R.id.rating_item_img_star_2)
    ImageView star2ImageView;

    @BindView(R.id.rating_item_img_star_3)
    ImageView star3ImageView;

    @BindView(R.id.rating_item_img_star_4)
    ImageView star4ImageView;

    @BindView(R.id.rating_item_img_star_5)
    ImageView star5ImageView;

    private final WeakReference<Listener> listenerWeakReference;

    private WeakReference<RatingType> ratingTypeWeakReference;

    /**
     * One instance per holder is added to every spring that setRate starts; it holds the holder
     * only weakly.
     */
    private AnimationUpdateListener animUpdateListener = new AnimationUpdateListener(this);

    /**
     * Reused across display calls; each display posts this same runnable again, so the
     * measurements follow the current layout.
     */
    private SetupRunnable setupRunnable = new SetupRunnable(this);

    /**
     * Offset from the finger's raw screen X to the thumb's left edge. It is captured on
     * ACTION_DOWN so the thumb keeps the point where it was grabbed while dragging.
     */
    private float dX;

    /**
     * Horizontal star centers, each computed as the image's getX plus half its width by
     * SetupRunnable; while dragging, the thumb's center is clamped between star1CenterX and
     * star5CenterX.
     */
    private float star1CenterX;
    private float star2CenterX;
    private float star3CenterX;
    private float star4CenterX;
    private float star5CenterX;

    /**
     * Half the thumb's width, used to convert between the thumb's left-edge X and its center.
     */
    private float thumbImageHalfWidth;

    /**
     * Holds 5 until setup or a drag changes it; ACTION_UP commits whatever value the last
     * ACTION_MOVE left here.
     */
    private int currentRate = 5;

    public RatingTypeItemViewHolder(Listener listener, View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Tells the listener the new rate before anything moves, including when SetupRunnable applies
     * the initial score, so displaying a row also reports its stored score. The thumb's left edge
     * goes to the chosen star's center minus half the thumb width: a star 3 centered at 240 with a
     * thumb 40 wide gives targetX 220. Rates outside 1 to 5 match no case and leave targetX at 0.
     */
    private void setRate(int rate, boolean animate) {
        currentRate = rate;

        listenerWeakReference.get().serviceRated(this, ratingTypeWeakReference.get(), currentRate);

        float targetX = 0;

        switch (currentRate) {
            case 5:
                targetX = star5CenterX - thumbImageHalfWidth;
                break;
            case 4:
                targetX = star4CenterX - thumbImageHalfWidth;
                break;
            case 3:
                targetX = star3CenterX - thumbImageHalfWidth;
                break;
            case 2:
                targetX = star2CenterX - thumbImageHalfWidth;
                break;
            case 1:
                targetX = star1CenterX - thumbImageHalfWidth;
                break;
        }

        // In the animated path the spring drives the thumb's X property toward targetX with
        // damping 0.75 and stiffness 200; animUpdateListener updates the bar and stars on each
        // frame instead of this method.
        if (animate) {
            SpringAnimation springAnimation = new SpringAnimation(thumbImageView, DynamicAnimation.X, targetX);
            springAnimation.getSpring().setDampingRatio(0.75F);
            springAnimation.getSpring().setStiffness(200.0F);
            springAnimation.addUpdateListener(animUpdateListener);
            springAnimation.start();
        } else {
            // The non-animated path applies the final state at once; the bar's width becomes the
            // thumb's center, truncated to an int.
            thumbImageView.setX(targetX);
            UiUtil.setWidth(whiteBarView, (int) (targetX + thumbImageHalfWidth));

            // Star 1 is set filled, the others are reset to empty and then filled up to the rate;
            // star 1 always ends filled, so rate 1 needs no case of its own.
            star1ImageView.setImageDrawable(rateStarRated);
            star2ImageView.setImageDrawable(rateStarEmpty);
            star3ImageView.setImageDrawable(rateStarEmpty);
            star4ImageView.setImageDrawable(rateStarEmpty);
            star5ImageView.setImageDrawable(rateStarEmpty);

            switch (currentRate) {
                case 5:
                    star1ImageView.setImageDrawable(rateStarRated);
                    star2ImageView.setImageDrawable(rateStarRated);
                    star3ImageView.setImageDrawable(rateStarRated);
                    star4ImageView.setImageDrawable(rateStarRated);
                    star5ImageView.setImageDrawable(rateStarRated);
                    break;
                case 4:
                    star1ImageView.setImageDrawable(rateStarRated);
                    star2ImageView.setImageDrawable(rateStarRated);
                    star3ImageView.setImageDrawable(rateStarRated);
                    star4ImageView.setImageDrawable(rateStarRated);
                    break;
                case 3:
                    star1ImageView.setImageDrawable(rateStarRated);
                    star2ImageView.setImageDrawable(rateStarRated);
                    star3ImageView.setImageDrawable(rateStarRated);
                    break;
                case 2:
                    star1ImageView.setImageDrawable(rateStarRated);
                    star2ImageView.setImageDrawable(rateStarRated);
                    break;
            }
        }
    }

    /**
     * Each star button briefly disables itself through UiUtil and then animates to its own score;
     * the five handlers differ only in that score.
     */
    @OnClick(R.id.rating_item_btn_star_1)
    void button1Clicked(View v) {
        UiUtil.temporarilyDisableClick(v);

        setRate(1, true);
    }

    @OnClick(R.id.rating_item_btn_star_2)
    void button2Clicked(View v) {
        UiUtil.temporarilyDisableClick(v);

        setRate(2, true);
    }

    @OnClick(R.id.rating_item_btn_star_3)
    void button3Clicked(View v) {
        UiUtil.temporarilyDisableClick(v);

        setRate(3, true);
    }

    @OnClick(R.id.rating_item_btn_star_4)
    void button4Clicked(View v) {
        UiUtil.temporarilyDisableClick(v);

        setRate(4, true);
    }

    @OnClick(R.id.rating_item_btn_star_5)
    void button5Clicked(View v) {
        UiUtil.temporarilyDisableClick(v);

        setRate(5, true);
    }

    /**
     * The title is set at once, but the geometry waits. Posting to titleTextView runs
     * setupRunnable later on the UI thread, by which time the row's star positions and widths have
     * normally been measured.
     */
    public void display(RatingType ratingType) {
        ratingTypeWeakReference = new WeakReference<>(ratingType);

        titleTextView.setText(ratingType.name);

        titleTextView.post(setupRunnable);
    }

    @OnTouch(R.id.rating_item_img_thumb)
    boolean onPointTouch(View v, MotionEvent event) {
        // Keep parent views from intercepting the drag
        v.getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the gap between the thumb's left edge and the finger: a thumb at 100
                // touched at raw 150 gives dX -50.
                dX = v.getX() - event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // targetX here is the thumb's center: a finger at raw 180 with dX -50 and half
                // width 20 gives a left edge of 130 and a center of 150.
                float targetX = event.getRawX() + dX + thumbImageHalfWidth;

                // Clamping keeps the center between the first and last star centers, so the thumb
                // cannot be dragged past either end.
                if (targetX < star1CenterX) {
                    targetX = star1CenterX;
                } else if (targetX > star5CenterX) {
                    targetX = star5CenterX;
                }

                v.setX(targetX - thumbImageHalfWidth);

                UiUtil.setWidth(whiteBarView, (int) targetX);

                // All stars are filled first; the band that holds the center then empties the
                // stars to its right.
                star1ImageView.setImageDrawable(rateStarRated);
                star2ImageView.setImageDrawable(rateStarRated);
                star3ImageView.setImageDrawable(rateStarRated);
                star4ImageView.setImageDrawable(rateStarRated);
                star5ImageView.setImageDrawable(rateStarRated);

                // Within each band the rate is the nearer of the two star centers, and a tie goes
                // to the higher star. Between centers 300 and 400, a center at 350 gives 5 (50 <=
                // 50), while 340 gives 4 (60 > 40). The drawn stars mark only the band, so in that
                // band star 5 shows empty even when currentRate becomes 5.
                if (targetX == star5CenterX) {
                    currentRate = 5;
                } else if (targetX >= star4CenterX && targetX < star5CenterX) {
                    star5ImageView.setImageDrawable(rateStarEmpty);

                    if (star5CenterX - targetX <= targetX - star4CenterX) {
                        currentRate = 5;
                    } else {
                        currentRate = 4;
                    }
                } else if (targetX >= star3CenterX && targetX < star4CenterX) {
                    star5ImageView.setImageDrawable(rateStarEmpty);
                    star4ImageView.setImageDrawable(rateStarEmpty);

                    if (star4CenterX - targetX <= targetX - star3CenterX) {
                        currentRate = 4;
                    } else {
                        currentRate = 3;
                    }
                } else if (targetX >= star2CenterX && targetX < star3CenterX) {
                    star5ImageView.setImageDrawable(rateStarEmpty);
                    star4ImageView.setImageDrawable(rateStarEmpty);
                    star3ImageView.setImageDrawable(rateStarEmpty);

                    if (star3CenterX - targetX <= targetX - star2CenterX) {
                        currentRate = 3;
                    } else {
                        currentRate = 2;
                    }
                } else if (targetX >= star1CenterX && targetX < star2CenterX) {
                    star5ImageView.setImageDrawable(rateStarEmpty);
                    star4ImageView.setImageDrawable(rateStarEmpty);
                    star3ImageView.setImageDrawable(rateStarEmpty);
                    star2ImageView.setImageDrawable(rateStarEmpty);

                    if (star2CenterX - targetX <= targetX - star1CenterX) {
                        currentRate = 2;
                    } else {
                        currentRate = 1;
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // Releasing hands touch interception back to the parents, then commits the chosen
                // rate and springs the thumb onto that star's center.
                v.getParent().requestDisallowInterceptTouchEvent(false);

                setRate(currentRate, true);

                break;
            // Other actions, such as ACTION_CANCEL, return false and leave currentRate and the
            // thumb as they are.
            default:
                return false;
        }

        return true;
    }

    /**
     * setRate calls this with the holder, the displayed RatingType and a score: star taps and
     * drags give 1 to 5, while setup passes scoreAverage unchanged.
     */
    public interface Listener {
        void serviceRated(RatingTypeItemViewHolder viewHolder, RatingType ratingType, int rateScore);
    }

    /**
     * Receives each spring frame, in which value is the thumb's X; adding half the width gives the
     * center that sizes the bar and picks which stars are filled. The weak reference lets the
     * holder be collected while a spring still runs, and frames after that are ignored.
     */
    private static class AnimationUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
        private final WeakReference<RatingTypeItemViewHolder> viewHolderWR;

        @Override
        public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
            RatingTypeItemViewHolder viewHolder = viewHolderWR.get();

            if (viewHolder == null) {
                return;
            }

            float centerX = value + viewHolder.thumbImageHalfWidth;

            UiUtil.setWidth(viewHolder.whiteBarView, (int) centerX);

            // Bands use strict less-than, so a center exactly on a star fills that star. With
            // centers at 100, 200, 300, 400 and 500, a center of 250 fills star 2 and empties
            // stars 3 to 5. Star 1 is never changed here.
            if (centerX < viewHolder.star2CenterX) {
                viewHolder.star5ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star4ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star3ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star2ImageView.setImageDrawable(viewHolder.rateStarEmpty);
            } else if (centerX < viewHolder.star3CenterX) {
                viewHolder.star5ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star4ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star3ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star2ImageView.setImageDrawable(viewHolder.rateStarRated);
            } else if (centerX < viewHolder.star4CenterX) {
                viewHolder.star5ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star4ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star3ImageView.setImageDrawable(viewHolder.rateStarRated);
                viewHolder.star2ImageView.setImageDrawable(viewHolder.rateStarRated);
            } else if (centerX < viewHolder.star5CenterX) {
                viewHolder.star5ImageView.setImageDrawable(viewHolder.rateStarEmpty);
                viewHolder.star4ImageView.setImageDrawable(viewHolder.rateStarRated);
                viewHolder.star3ImageView.setImageDrawable(viewHolder.rateStarRated);
                viewHolder.star2ImageView.setImageDrawable(viewHolder.rateStarRated);
            } else {
                viewHolder.star5ImageView.setImageDrawable(viewHolder.rateStarRated);
                viewHolder.star4ImageView.setImageDrawable(viewHolder.rateStarRated);
                viewHolder.star3ImageView.setImageDrawable(viewHolder.rateStarRated);
                viewHolder.star2ImageView.setImageDrawable(viewHolder.rateStarRated);
            }
        }

        private AnimationUpdateListener(RatingTypeItemViewHolder viewHolder) {
            viewHolderWR = new WeakReference<>(viewHolder);
        }
    }

    /**
     * Runs after display posts it. It measures each star's center as its X plus half its width (X
     * 80 and width 40 give 100) and the thumb's half width, then places the thumb at the stored
     * score without animation. It returns without doing anything if the holder has been collected.
     */
    private static class SetupRunnable implements Runnable {
        private final WeakReference<RatingTypeItemViewHolder> viewHolderWR;

        @Override
        public void run() {
            RatingTypeItemViewHolder viewHolder = viewHolderWR.get();

            if (viewHolder == null) {
                return;
            }

            viewHolder.star1CenterX = viewHolder.star1ImageView.getX() + viewHolder.star1ImageView.getWidth() / 2f;
            viewHolder.star2CenterX = viewHolder.star2ImageView.getX() + viewHolder.star2ImageView.getWidth() / 2f;
            viewHolder.star3CenterX = viewHolder.star3ImageView.getX() + viewHolder.star3ImageView.getWidth() / 2f;
            viewHolder.star4CenterX = viewHolder.star4ImageView.getX() + viewHolder.star4ImageView.getWidth() / 2f;
            viewHolder.star5CenterX = viewHolder.star5ImageView.getX() + viewHolder.star5ImageView.getWidth() / 2f;

            viewHolder.thumbImageHalfWidth = viewHolder.thumbImageView.getWidth() / 2f;

            // Uses the RatingType from the latest display call; the value passes straight to
            // setRate, so only 1 to 5 moves the thumb onto a star.
            viewHolder.setRate(viewHolder.ratingTypeWeakReference.get().scoreAverage, false);
        }

        private SetupRunnable(RatingTypeItemViewHolder viewHolder) {
            viewHolderWR = new WeakReference<>(viewHolder);
        }
    }
}
