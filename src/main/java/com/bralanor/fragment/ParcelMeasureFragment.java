/*
 * Shows one step of a four-step parcel measurement: depth, width, height or weight, chosen by the
 * injected inputType. The value the user enters is written into the shared Parcel. onViewCreated
 * fills the title, image, info text, unit, progress and length filter from the InputType enum.
 * continueButtonClicked parses, range-checks and stores the value. If the weight step pushes the
 * kg-desi figure over its limit, it shows an InfoDialogFragment; otherwise it notifies the host
 * Activity through Listener.onContinue. The injected fields must be set before the view is
 * created, and the Activity must implement Listener.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.bralanor.android.R;
import com.bralanor.model.app.Parcel;
import com.bralanor.model.app.ParcelBasket;
import com.bralanor.model.request.PriceInfoRequest;
import com.bralanor.util.FormatUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

/**
 * Parcel measure fragment is used for collecting parcel size or weight information from a user.
 * Note that this is a statefull fragment. In other words, once Fragment gets a Parcel object from
 * a user, it is persisted and passed to {@link Listener} callback.
 */

public class ParcelMeasureFragment extends BaseFragment
    implements InfoDialogFragment.InfoDialogFragmentListener {

    /**
     * Upper bound in cm for depth, width and height; larger values show maxLengthWarning. The
     * three-character input filter already caps typing at 999.
     */
    private static final int MAX_LENGTH_IN_CM = 500;

    /**
     * Upper bound in kg for the weight step; heavier values show maxWeightWarning.
     */
    private static final int MAX_WEIGHT_IN_KG = 300;

    /**
     * Limit for parcel.getKgds(), checked after the weight step. Above it the fragment shows an
     * info dialog instead of continuing.
     */
    private static final int MAX_KG_DESI = 700;

    /**
     * Steps of the measurement in display order, and each method maps a step to its resources. The
     * throw after each switch is reached only if a constant has no case.
     */
    public static enum InputType {
        DEPTH, WIDTH, HEIGHT, WEIGHT;

        @StringRes
        public int getTitleStringResourceId() {
            switch (this) {
                case DEPTH:
                    return R.string.pricing_parcel_depth_title;
                case WIDTH:
                    return R.string.pricing_parcel_width_title;
                case HEIGHT:
                    return R.string.pricing_parcel_height_title;
                case WEIGHT:
                    return R.string.pricing_parcel_weight_title;
            }
            throw new RuntimeException("Unexpected inputType.");
        }

        @StringRes
        public int getInfoStringResourceId() {
            switch (this) {
                case DEPTH:
                    return R.string.pricing_parcel_depth_info;
                case WIDTH:
                    return R.string.pricing_parcel_width_info;
                case HEIGHT:
                    return R.string.pricing_parcel_height_info;
                case WEIGHT:
                    return R.string.pricing_parcel_weight_info;
            }
            throw new RuntimeException("Unexpected inputType.");
        }

        public String getUnit() {
            switch (this) {
                case DEPTH:
                case WIDTH:
                case HEIGHT:
                    return "cm";
                case WEIGHT:
                    return "kg";
            }
            throw new RuntimeException("Unexpected inputType.");
        }

        /**
         * Progress bar value set on entry: 0, 25, 50 and 75, so the bar shows how many steps are
         * already done.
         */
        public int getProgress() {
            switch (this) {
                case DEPTH:
                    return 0;
                case WIDTH:
                    return 25;
                case HEIGHT:
                    return 50;
                case WEIGHT:
                    return 75;
            }
            throw new RuntimeException("Unexpected inputType.");
        }

        /**
         * Step order is DEPTH, WIDTH, HEIGHT, WEIGHT. WEIGHT is last and returns null, so a caller
         * must treat null as the end.
         */
        public InputType next() {
            switch (this) {
                case DEPTH:
                    return WIDTH;
                case WIDTH:
                    return HEIGHT;
                case HEIGHT:
                    return WEIGHT;
                case WEIGHT:
                    return null;
            }
            throw new RuntimeException("Unexpected inputType.");
        }

        @DrawableRes
        public int getImageResourceId() {
            switch (this) {
                case DEPTH:
                    return R.drawable.fiyat_hesapla_box_image_state_1;
                case WIDTH:
                    return R.drawable.fiyat_hesapla_box_image_state_2;
                case HEIGHT:
                    return R.drawable.fiyat_hesapla_box_image_state_3;
                case WEIGHT:
                    return R.drawable.fiyat_hesapla_box_image_state_4;
            }
            throw new RuntimeException("Unexpected inputType.");
        }
    }

    public static enum Mode {
        PRICING, PICKUP_REQUEST
    }

    /**
     * These five public fields are set by ParcelMeasureFragment$$ExtraInjector. onViewCreated
     * reads inputType and parcelBasket, so both must be set before the view is created.
     */
    public PriceInfoRequest priceInfoRequest;

    public Mode mode;

    public InputType inputType;

    /**
     * Parcel being filled step by step; continueButtonClicked writes exactly one of its
     * measurements per step.
     */
    public Parcel parcel;

    public ParcelBasket parcelBasket;

    @BindView(R.id.parcel_measure_txt_title)
    TextView titleTextView;

    @BindView(R.id.parcel_measure_txt_basket_item_count)
    TextView basketItemCountTextView;

    @BindView(R.id.parcel_measure_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.parcel_measure_img)
    ImageView imageView;

    @BindView(R.id.parcel_measure_txt_info)
    TextView infoTextView;

    @BindView(R.id.parcel_measure_vw_value_container)
    View valueContainerView;

    @BindView(R.id.parcel_measure_edit_measure)
    EditText valueEditText;

    @BindView(R.id.parcel_measure_txt_unit)
    TextView unitTextView;

    @BindView(R.id.parcel_measure_txt_validation_error)
    TextView validationErrorTextView;

    @BindView(R.id.parcel_measure_btn_continue)
    TextView continueButton;

    /**
     * Normal and error backgrounds for valueContainerView, swapped by validation and restored by
     * valueChanged.
     */
    @BindDrawable(R.drawable.edit_text_bg)
    Drawable editTextBgDrawable;

    @BindDrawable(R.drawable.edit_text_error_bg)
    Drawable editTextErrorBgDrawable;

    @BindString(R.string.common_error_validation_invalid_value)
    String invalidValueWarning;

    @BindString(R.string.pricing_parcel_max_length_warning)
    String maxLengthWarning;

    @BindString(R.string.pricing_parcel_max_weight_warning)
    String maxWeightWarning;

    /**
     * Format string that receives the computed kg-desi value and MAX_KG_DESI, both as doubles.
     */
    @BindString(R.string.pricing_parcel_max_desi_warning)
    String maxKgDesiWarningFormat;

    /**
     * Held weakly so the fragment does not keep the Activity alive; set in onAttach.
     */
    private WeakReference<Listener> listenerWeakReference;

    public interface Listener {
        public void onContinue(ParcelMeasureFragment fragment);

        public void onBasketButtonClicked(ParcelMeasureFragment fragment);
    }

    /**
     * The cast throws ClassCastException if the Activity does not implement Listener. It is caught
     * and rethrown as a RuntimeException, so attaching to such an Activity fails at once.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listenerWeakReference = new WeakReference<Listener>((Listener)activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_parcel_measure;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Everything shown on screen comes from the current inputType, so one layout serves all
        // four steps.
        Resources resources = getActivity().getResources();
        String titleString = resources.getString(inputType.getTitleStringResourceId());

        progressBar.setProgress(inputType.getProgress());
        titleTextView.setText(titleString);
        imageView.setImageDrawable(resources.getDrawable(inputType.getImageResourceId()));
        infoTextView.setText(resources.getString(inputType.getInfoStringResourceId()));
        unitTextView.setText(inputType.getUnit());
        // The title doubles as the hint of the empty field.
        valueEditText.setHint(titleString);
        validationErrorTextView.setVisibility(View.INVISIBLE);

        // Maximum typed characters. Lengths get 3, so up to 999, which is then range-checked to
        // 500. Weight gets 6, room for a decimal such as 123.45.
        int inputLength = inputType.equals(InputType.WEIGHT) ? 6 : 3;
        InputFilter[] inputFilters = new InputFilter[]{
                new InputFilter.LengthFilter(inputLength) };
        valueEditText.setFilters(inputFilters);

        // The badge shows the number of parcels already in the basket and is hidden at zero.
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (parcelBasket.items.size() > 0) {
            basketItemCountTextView.setText(String.valueOf(parcelBasket.items.size()));
            basketItemCountTextView.setVisibility(View.VISIBLE);
        } else {
            basketItemCountTextView.setVisibility(View.INVISIBLE);
        }

        valueEditText.requestFocus();
    }

    /**
     * Any edit clears a previous validation error, so the red state lasts only until the user
     * types again.
     */
    @OnTextChanged(value = R.id.parcel_measure_edit_measure)
    void valueChanged() {
        validationErrorTextView.setVisibility(View.INVISIBLE);
        valueContainerView.setBackgroundDrawable(editTextBgDrawable);
    }

    /**
     * Pressing Done on the keyboard runs the same path as tapping Continue.
     */
    @OnEditorAction(R.id.parcel_measure_edit_measure)
    boolean onEditorAction(int action) {
        if (action == EditorInfo.IME_ACTION_DONE){
            continueButtonClicked((View) continueButton);
        }

        // Consume the action.
        return true;
    }

    @OnClick(R.id.parcel_measure_btn_back)
    void backButtonClicked(View button) {
        // Disabled so a second tap cannot pop the back stack twice before this fragment is
        // removed.
        button.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.parcel_measure_btn_basket)
    public void basketButtonClicked() {
        listenerWeakReference.get().onBasketButtonClicked(this);
    }

    @OnClick(R.id.parcel_measure_btn_continue)
    void continueButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        // A null result means the text did not parse. It is rejected below together with zero and
        // negative values.
        Double value = FormatUtil.parseDouble(valueEditText.getText().toString());

        // Perform input validations based on InputType.
        if (value == null || value <= 0) {
            validationErrorTextView.setText(invalidValueWarning);
            validationErrorTextView.setVisibility(View.VISIBLE);
            valueContainerView.setBackgroundDrawable(editTextErrorBgDrawable);
            UiUtil.hideKeyboard(getActivity());
            valueEditText.clearFocus();
            return;
        } else {
            // Each failing branch shows its message, turns the field red, hides the keyboard,
            // drops focus and returns without touching the parcel. For example, 520 for HEIGHT
            // fails with maxLengthWarning, while 300 for WEIGHT passes because the check is
            // strictly greater.
            switch (inputType) {
                case DEPTH:
                case WIDTH:
                case HEIGHT:
                    if (value > MAX_LENGTH_IN_CM) {
                        validationErrorTextView.setText(maxLengthWarning);
                        validationErrorTextView.setVisibility(View.VISIBLE);
                        valueContainerView.setBackgroundDrawable(editTextErrorBgDrawable);
                        UiUtil.hideKeyboard(getActivity());
                        valueEditText.clearFocus();
                        return;
                    }
                    break;
                case WEIGHT:
                    if (value > MAX_WEIGHT_IN_KG) {
                        validationErrorTextView.setText(maxWeightWarning);
                        validationErrorTextView.setVisibility(View.VISIBLE);
                        valueContainerView.setBackgroundDrawable(editTextErrorBgDrawable);
                        UiUtil.hideKeyboard(getActivity());
                        valueEditText.clearFocus();
                        return;
                    }
                    break;
            }
        }

        validationErrorTextView.setVisibility(View.INVISIBLE);
        valueContainerView.setBackgroundDrawable(editTextBgDrawable);

        // Lengths are truncated, not rounded: 12.7 for DEPTH stores 12, and the field is rewritten
        // to show 12, so the user sees what was stored. Weight keeps the full double and is shown
        // through FormatUtil.formatDecimal.
        int intValue = value.intValue();

        switch (inputType) {
            case DEPTH:
                parcel.depthInCm = intValue;
                valueEditText.setText(String.valueOf(intValue));
                break;
            case WIDTH:
                parcel.widthInCm = intValue;
                valueEditText.setText(String.valueOf(value.intValue()));
                break;
            case HEIGHT:
                parcel.heightInCm = intValue;
                valueEditText.setText(String.valueOf(value.intValue()));
                break;
            case WEIGHT:
                parcel.weightInKg = value;
                valueEditText.setText(FormatUtil.formatDecimal(value.doubleValue()));
                break;
        }

        // Handle KG-DESI case separately.
        if (inputType.equals(InputType.WEIGHT)) {
            UiUtil.hideKeyboard(getActivity());
            // Parcel computes this only now, after weight, the last step, has been stored.
            double kgds = parcel.getKgds();
            if (kgds > MAX_KG_DESI) {
                // The dialog receives its text as the "message" argument; a kgds of 812.5 is
                // formatted with 812.5 and 700.0. This fragment is set as its listener so
                // infoDialogFinished can close it.
                Bundle bundle = new Bundle();
                bundle.putString("message",
                        String.format(maxKgDesiWarningFormat, kgds, (double) MAX_KG_DESI));

                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                infoDialogFragment.setArguments(bundle);
                infoDialogFragment.setListener(this);

                // The dialog is added on top in main_fragment_container and put on the back stack
                // under its class name, so one popBackStack removes it. Returning here keeps the
                // user on the weight step.
                FragmentTransaction tr = getFragmentManager().beginTransaction();
                tr.setCustomAnimations(R.anim.fade_in, R.anim.empty, R.anim.empty,
                        R.anim.fade_out);
                tr.add(R.id.main_fragment_container, infoDialogFragment,
                        InfoDialogFragment.class.getSimpleName());
                tr.addToBackStack(InfoDialogFragment.class.getSimpleName());
                tr.commit();
                return;
            }
        }

        // Reached only when every check passed and the parcel holds the entered value.
        listenerWeakReference.get().onContinue(this);
    }

    /**
     * Called by the dialog when it is done. The dialog is on top of the back stack, so one pop
     * removes it and leaves the weight step showing with the entered value.
     */
    @Override
    public void infoDialogFinished(InfoDialogFragment fragment) {
        // Pop the InfoDialogFragment.
        getFragmentManager().popBackStack();
    }
}
