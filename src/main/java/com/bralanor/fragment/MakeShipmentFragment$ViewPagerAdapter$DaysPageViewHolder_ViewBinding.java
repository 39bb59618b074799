/*
 * Binds a DaysPageViewHolder to its inflated page. The constructor looks up each view by id and
 * stores it in the holder's fields, and attaches debounced click listeners that forward the two
 * day buttons to the holder's click methods. It also loads colours, drawables and strings from the
 * view's context. unbind reverses the view part once: it clears the target, nulls the view fields
 * and detaches both listeners, while the resource values stay on the holder.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;
import com.bralanor.fragment.MakeShipmentFragment.ViewPagerAdapter.DaysPageViewHolder;

import androidx.core.content.ContextCompat;

public class MakeShipmentFragment$ViewPagerAdapter$DaysPageViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null and uses that as its already-unbound marker.
     */
    private DaysPageViewHolder target;

    /**
     * Kept here so unbind can detach each listener from the same view that received it.
     */
    private View day1ButtonClickView;
    private View day2ButtonClickView;

    public MakeShipmentFragment$ViewPagerAdapter$DaysPageViewHolder_ViewBinding(DaysPageViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the page layout, and the description
        // string names the field in that error.
        target.day1ContainerView = Utils.findRequiredView(source, R.id.make_shipment_dates_page_vw_day_1_container, "field 'day1ContainerView'");
        target.day1BodySeparatorView = Utils.findRequiredView(source, R.id.make_shipment_dates_page_vw_day_1_body_separator, "field 'day1BodySeparatorView'");
        target.day1BodyView = Utils.findRequiredView(source, R.id.make_shipment_dates_page_vw_day_1_body, "field 'day1BodyView'");
        // The AsType variant also casts to TextView and fails with the description if the view has
        // another type.
        target.day1TitleTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_txt_day_1_title, "field 'day1TitleTextView'", TextView.class);
        target.day1MonthTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_txt_day_1_month, "field 'day1MonthTextView'", TextView.class);
        target.day1DayTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_txt_day_1_day, "field 'day1DayTextView'", TextView.class);
        target.day1DayNameTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_txt_day_1_day_name, "field 'day1DayNameTextView'", TextView.class);

        View view;
        // One lookup serves both the field and the click source, so the description names the
        // field and the method together.
        view = Utils.findRequiredView(source, R.id.make_shipment_dates_page_btn_day_1, "field 'day1Button' and method 'day1ButtonClicked'");
        target.day1Button = Utils.castView(view, R.id.make_shipment_dates_page_btn_day_1, "field 'day1Button'", Button.class);
        day1ButtonClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the constructor's target parameter, which stays set after unbind
                // clears the field; detaching the listener in unbind is what stops these calls.
                target.day1ButtonClicked(p0);
            }
        });

        target.day2ContainerView = Utils.findRequiredView(source, R.id.make_shipment_dates_page_vw_day_2_container, "field 'day2ContainerView'");
        target.day2BodySeparatorView = Utils.findRequiredView(source, R.id.make_shipment_dates_page_vw_day_2_body_separator, "field 'day2BodySeparatorView'");
        target.day2BodyView = Utils.findRequiredView(source, R.id.make_shipment_dates_page_vw_day_2_body, "field 'day2BodyView'");
        target.day2TitleTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_txt_day_2_title, "field 'day2TitleTextView'", TextView.class);
        target.day2MonthTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_txt_day_2_month, "field 'day2MonthTextView'", TextView.class);
        target.day2DayTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_txt_day_2_day, "field 'day2DayTextView'", TextView.class);
        target.day2DayNameTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_txt_day_2_day_name, "field 'day2DayNameTextView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.make_shipment_dates_page_btn_day_2, "field 'day2Button' and method 'day2ButtonClicked'");
        target.day2Button = Utils.castView(view, R.id.make_shipment_dates_page_btn_day_2, "field 'day2Button'", Button.class);
        day2ButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.day2ButtonClicked(p0);
            }
        });

        // The container and bar are toggled by the holder's loading, error and days display
        // methods.
        target.progressBarContainer = Utils.findRequiredView(source, R.id.make_shipment_dates_page_vw_prog_bar_container, "field 'progressBarContainer'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.make_shipment_dates_page_prog_bar, "field 'progressBar'", ProgressBar.class);

        // Colours, drawables and strings are resolved from the source view's context, so they
        // follow that context's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
        target.transparentColor = ContextCompat.getColor(context, R.color.transparent);
        target.whiteColor = ContextCompat.getColor(context, R.color.white);
        target.availableDayColor = ContextCompat.getColor(context, R.color.pickup_request_available_day);
        target.unavailableDayColor = ContextCompat.getColor(context, R.color.pickup_request_unavailable_day);
        target.holidayColor = ContextCompat.getColor(context, R.color.pickup_request_holiday);
        target.availableDayBgDrawable = ContextCompat.getDrawable(context, R.drawable.pickup_request_day_available_bg);
        target.unavailableDayBgDrawable = ContextCompat.getDrawable(context, R.drawable.pickup_request_day_unavailable_bg);
        target.holidayBgDrawable = ContextCompat.getDrawable(context, R.drawable.pickup_request_day_holiday_bg);
        // daysFromToday is later used as a format string that receives the day count.
        target.today = res.getString(R.string.shipment_today);
        target.tomorrow = res.getString(R.string.shipment_tomorrow);
        target.daysFromToday = res.getString(R.string.shipment_x_days_from_now);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the holder.
        DaysPageViewHolder target = this.target;
        // A second unbind call fails here instead of running into null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; colours, drawables and strings stay on the holder.
        target.day1ContainerView = null;
        target.day1BodySeparatorView = null;
        target.day1BodyView = null;
        target.day1TitleTextView = null;
        target.day1MonthTextView = null;
        target.day1DayTextView = null;
        target.day1DayNameTextView = null;
        target.day1Button = null;
        target.day2ContainerView = null;
        target.day2BodySeparatorView = null;
        target.day2BodyView = null;
        target.day2TitleTextView = null;
        target.day2MonthTextView = null;
        target.day2DayTextView = null;
        target.day2DayNameTextView = null;
        target.day2Button = null;
        target.progressBarContainer = null;
        target.progressBar = null;

        // The click views are held by this binding rather than read back from the holder, because
        // the holder's button fields are already null at this point.
        day1ButtonClickView.setOnClickListener(null);
        day1ButtonClickView = null;
        day2ButtonClickView.setOnClickListener(null);
        day2ButtonClickView = null;
    }
}
