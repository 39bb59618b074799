/*
 * Connects a RatingTypeItemViewHolder to its inflated row layout. The constructor looks up each
 * required child view by id and stores it in the holder. It attaches a touch listener to the thumb
 * image and a click listener to each of the five star buttons, then loads the rated and empty star
 * drawables from the source view's context. unbind reverses this by clearing the holder's view
 * fields and detaching every listener the constructor attached. Each binding may be unbound only
 * once.
 */
package com.bralanor.adapter.holder.rating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class RatingTypeItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being populated. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private RatingTypeItemViewHolder target;
    
    /**
     * Kept separately from target.thumbImageView because unbind clears the holder's field before
     * it detaches the touch listener from this view.
     */
    private View thumbTouchView;
    
    /**
     * The star buttons are not fields of the holder. They are kept only so unbind can still reach
     * them to remove their click listeners.
     */
    private View star1ButtonView;
    private View star2ButtonView;
    private View star3ButtonView;
    private View star4ButtonView;
    private View star5ButtonView;
    
    /**
     * The lint check is suppressed because of the OnTouchListener set on the thumb view below.
     */
    @SuppressLint("ClickableViewAccessibility")
    public RatingTypeItemViewHolder_ViewBinding(final RatingTypeItemViewHolder target, View source) {
        this.target = target;
        
        View view;
        // Each required lookup throws if the id is absent from source, with the quoted description
        // naming the field in the message. A layout missing any of these ids therefore fails here,
        // at bind time, instead of leaving a null field.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.rating_item_txt_title, "field 'titleTextView'", TextView.class);
        target.ratingContainerView = Utils.findRequiredView(source, R.id.rating_item_vw_container, "field 'ratingContainerView'");
        target.whiteBarView = Utils.findRequiredView(source, R.id.rating_item_vw_white_bar, "field 'whiteBarView'");
        target.star1ImageView = Utils.findRequiredViewAsType(source, R.id.rating_item_img_star_1, "field 'star1ImageView'", ImageView.class);
        target.star2ImageView = Utils.findRequiredViewAsType(source, R.id.rating_item_img_star_2, "field 'star2ImageView'", ImageView.class);
        target.star3ImageView = Utils.findRequiredViewAsType(source, R.id.rating_item_img_star_3, "field 'star3ImageView'", ImageView.class);
        target.star4ImageView = Utils.findRequiredViewAsType(source, R.id.rating_item_img_star_4, "field 'star4ImageView'", ImageView.class);
        target.star5ImageView = Utils.findRequiredViewAsType(source, R.id.rating_item_img_star_5, "field 'star5ImageView'", ImageView.class);
        // One lookup serves both the thumbImageView field and the touch handler. castView
        // additionally checks that the view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.rating_item_img_thumb, "field 'thumbImageView' and method 'onPointTouch'");
        target.thumbImageView = Utils.castView(view, R.id.rating_item_img_thumb, "field 'thumbImageView'", ImageView.class);
        thumbTouchView = view;
        // The holder's onPointTouch result is returned unchanged, so the holder decides whether
        // the gesture is consumed and whether later move and up events reach this view.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return target.onPointTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.rating_item_btn_star_1, "method 'button1Clicked'");
        star1ButtonView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on a previously
        // handled one, so rapid repeated taps on a star do not each reach button1Clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.button1Clicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rating_item_btn_star_2, "method 'button2Clicked'");
        star2ButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.button2Clicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rating_item_btn_star_3, "method 'button3Clicked'");
        star3ButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.button3Clicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rating_item_btn_star_4, "method 'button4Clicked'");
        star4ButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.button4Clicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rating_item_btn_star_5, "method 'button5Clicked'");
        star5ButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.button5Clicked(v);
            }
        });
        // Both star drawables are resolved once, through the source view's context, and stored on
        // the holder for it to swap between.
        Context context = source.getContext();
        target.rateStarRated = ContextCompat.getDrawable(context, R.drawable.rate_star_rated);
        target.rateStarEmpty = ContextCompat.getDrawable(context, R.drawable.rate_star_empty);
    }
    
    public void unbind() {
        RatingTypeItemViewHolder target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call even if the
        // rest of this method were to fail.
        this.target = null;
        
        target.titleTextView = null;
        target.ratingContainerView = null;
        target.whiteBarView = null;
        target.star1ImageView = null;
        target.star2ImageView = null;
        target.star3ImageView = null;
        target.star4ImageView = null;
        target.star5ImageView = null;
        target.thumbImageView = null;
        
        // Removing the anonymous listeners, which capture target, stops the views from keeping the
        // holder reachable after unbind.
        thumbTouchView.setOnTouchListener(null);
        thumbTouchView = null;
        
        star1ButtonView.setOnClickListener(null);
        star1ButtonView = null;
        star2ButtonView.setOnClickListener(null);
        star2ButtonView = null;
        star3ButtonView.setOnClickListener(null);
        star3ButtonView = null;
        star4ButtonView.setOnClickListener(null);
        star4ButtonView = null;
        star5ButtonView.setOnClickListener(null);
        star5ButtonView = null;
    }
}
