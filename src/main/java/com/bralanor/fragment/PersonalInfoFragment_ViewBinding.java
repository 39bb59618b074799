/*
 * Wires PersonalInfoFragment's layout: it binds the details container, five text fields and the
 * progress bar, connects the back, email and phone rows to their click methods, and resolves the
 * gray_124 color. unbind reverses the view work, nulling fields and detaching listeners, then
 * hands off to the base binding.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class PersonalInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PersonalInfoFragment target;

    /**
     * Hold the back, email and phone views so unbind can remove their listeners.
     */
    private View view7f080380;

    private View view7f080389;

    private View view7f08038a;

    public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The container is bound as a plain View, so only its presence is checked.
        target.infoContainer = Utils.findRequiredView(source, R.id.personal_info_vw_container, "field 'infoContainer'");
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.personal_info_txt_name, "field 'nameTextView'", TextView.class);
        target.lastNameTextView = Utils.findRequiredViewAsType(source, R.id.personal_info_txt_last_name, "field 'lastNameTextView'", TextView.class);
        target.tckNoTextView = Utils.findRequiredViewAsType(source, R.id.personal_info_txt_tck_no, "field 'tckNoTextView'", TextView.class);
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.personal_info_txt_email, "field 'emailTextView'", TextView.class);
        target.gsmNoTextView = Utils.findRequiredViewAsType(source, R.id.personal_info_txt_gsm_no, "field 'gsmNoTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.personal_info_prog_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.personal_info_btn_back, "method 'backButtonClicked'");
        view7f080380 = view;
        // Debounced listeners call the fragment's package-private click methods; the back handler
        // also disables its view itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
        // The email and phone rows call through the fragment to the host activity's listener.
        view = Utils.findRequiredView(source, R.id.personal_info_vw_email, "method 'editEmailClicked'");
        view7f080389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editEmailClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_info_vw_gsm_no, "method 'editGsmNoClicked'");
        view7f08038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editGsmNoClicked(p0);
            }
        });

        // The color is read once at bind time through ContextCompat, from the root view's context.
        Context context = source.getContext();
        target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    }

    @Override
    public void unbind() {
        PersonalInfoFragment target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // gray124Color is an int and is left as it is.
        target.infoContainer = null;
        target.nameTextView = null;
        target.lastNameTextView = null;
        target.tckNoTextView = null;
        target.emailTextView = null;
        target.gsmNoTextView = null;
        target.progressBar = null;

        // Removing the listeners stops late clicks from reaching a fragment whose views are gone.
        view7f080380.setOnClickListener(null);
        view7f080380 = null;
        view7f080389.setOnClickListener(null);
        view7f080389 = null;
        view7f08038a.setOnClickListener(null);
        view7f08038a = null;

        // Base cleanup runs after this class's fields are cleared.
        super.unbind();
    }
}
