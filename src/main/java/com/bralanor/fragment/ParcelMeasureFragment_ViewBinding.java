/*
 * Connects ParcelMeasureFragment to its layout and resources. The constructor finds each view by
 * id and assigns it to the fragment's fields. It attaches an editor-action listener and a text
 * watcher to the measurement field, and hooks the continue, back and basket buttons to their
 * handlers. It also loads the two background drawables and four warning strings. The views that
 * got listeners, and the watcher itself, are kept in fields so unbind removes exactly what was
 * added. The parent binding is set up first and cleared last, and unbind may run only once.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ParcelMeasureFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ParcelMeasureFragment target;

  private View view2131296414;

  private TextWatcher view2131296413TextWatcher;

  private View view2131296409;

  private View view2131296408;

  private View view2131296410;

  public ParcelMeasureFragment_ViewBinding(final ParcelMeasureFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an IllegalStateException naming the field if the id is
    // missing from the layout. The typed variant also fails if the view has the wrong class.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.parcel_measure_txt_title, "field 'titleTextView'", TextView.class);
    target.basketItemCountTextView = Utils.findRequiredViewAsType(source, R.id.parcel_measure_txt_basket_item_count, "field 'basketItemCountTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.parcel_measure_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.parcel_measure_img, "field 'imageView'", ImageView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.parcel_measure_txt_info, "field 'infoTextView'", TextView.class);
    target.valueContainerView = Utils.findRequiredView(source, R.id.parcel_measure_vw_value_container, "field 'valueContainerView'");
    // One view carries three bindings (the EditText field, the editor action and the text
    // watcher), so it is looked up once and reused.
    view = Utils.findRequiredView(source, R.id.parcel_measure_edit_measure, "field 'valueEditText', method 'onEditorAction', and method 'valueChanged'");
    target.valueEditText = Utils.castView(view, R.id.parcel_measure_edit_measure, "field 'valueEditText'", EditText.class);
    view2131296414 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value decides whether the action is consumed, and onEditorAction
        // returns true for every action.
        boolean res = target.onEditorAction(p1);
        return res;
      }
    });
    // The watcher is stored in a field because removeTextChangedListener needs the same instance
    // that was added. Only onTextChanged forwards, so valueChanged runs on every change of the
    // text, including the setText that follows a valid entry.
    view2131296413TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.valueChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296413TextWatcher);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.parcel_measure_txt_unit, "field 'unitTextView'", TextView.class);
    target.validationErrorTextView = Utils.findRequiredViewAsType(source, R.id.parcel_measure_txt_validation_error, "field 'validationErrorTextView'", TextView.class);
    // The continue button is a TextView in this layout, and castView fails if the view is not one.
    view = Utils.findRequiredView(source, R.id.parcel_measure_btn_continue, "field 'continueButton' and method 'continueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.parcel_measure_btn_continue, "field 'continueButton'", TextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_measure_btn_back, "method 'backButtonClicked'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_measure_btn_basket, "method 'basketButtonClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // basketButtonClicked takes no argument, so the clicked view is dropped.
        target.basketButtonClicked();
      }
    });

    // Drawables come from ContextCompat and strings from the view's Resources, filling the
    // fragment's @BindDrawable and @BindString fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.invalidValueWarning = res.getString(R.string.common_error_validation_invalid_value);
    target.maxLengthWarning = res.getString(R.string.pricing_parcel_max_length_warning);
    target.maxWeightWarning = res.getString(R.string.pricing_parcel_max_weight_warning);
    target.maxKgDesiWarningFormat = res.getString(R.string.pricing_parcel_max_desi_warning);
  }

  @Override
  public void unbind() {
    ParcelMeasureFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.basketItemCountTextView = null;
    target.progressBar = null;
    target.imageView = null;
    target.infoTextView = null;
    target.valueContainerView = null;
    target.valueEditText = null;
    target.unitTextView = null;
    target.validationErrorTextView = null;
    target.continueButton = null;

    ((TextView) view2131296414).setOnEditorActionListener(null);
    ((TextView) view2131296414).removeTextChangedListener(view2131296413TextWatcher);
    view2131296413TextWatcher = null;
    view2131296414 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;

    // Parent bindings are cleared last.
    super.unbind();
  }
}
