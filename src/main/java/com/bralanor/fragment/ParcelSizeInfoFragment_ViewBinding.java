/*
 * Wires ParcelSizeInfoFragment's layout: six views are looked up into the fragment's fields, the
 * background and close buttons are hooked to closeButtonClicked, and unbind clears those fields
 * and listeners before delegating to the base binding.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ParcelSizeInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ParcelSizeInfoFragment target;

    /**
     * Kept so unbind can detach the click listeners; the two fields hold the background and close
     * buttons respectively.
     */
    private View view7f08039a;

    private View view7f08039b;

    public ParcelSizeInfoFragment_ViewBinding(final ParcelSizeInfoFragment target, View source) {
        // The base class's members are bound first, before this fragment's own.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // naming the field in its message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.pickup_request_parcel_size_info_img, "field 'imageView'", ImageView.class);
        target.sizeTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_parcel_size_info_txt_size, "field 'sizeTextView'", TextView.class);
        target.sizeNameTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_parcel_size_info_txt_size_name, "field 'sizeNameTextView'", TextView.class);
        target.maxWeightTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_parcel_size_info_txt_max_weight, "field 'maxWeightTextView'", TextView.class);
        target.maxLengthTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_parcel_size_info_txt_max_length, "field 'maxLengthTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_parcel_size_info_txt_description, "field 'descriptionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pickup_request_parcel_size_info_btn_bg, "method 'closeButtonClicked'");
        view7f08039a = view;
        // The debouncing listener drops a click that follows another too closely, which helps keep
        // a double tap from popping the stack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pickup_request_parcel_size_info_btn_close, "method 'closeButtonClicked'");
        view7f08039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeButtonClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ParcelSizeInfoFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.sizeTextView = null;
        target.sizeNameTextView = null;
        target.maxWeightTextView = null;
        target.maxLengthTextView = null;
        target.descriptionTextView = null;

        // Detaching the listeners drops their references to the fragment.
        view7f08039a.setOnClickListener(null);
        view7f08039a = null;
        view7f08039b.setOnClickListener(null);
        view7f08039b = null;

        // Base cleanup runs last, after this class's fields are cleared.
        super.unbind();
    }
}
