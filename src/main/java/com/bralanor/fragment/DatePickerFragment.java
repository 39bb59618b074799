/*
 * Wraps a platform DatePickerDialog in a DialogFragment. Callers set the listener and the initial
 * date before showing it. onCreateDialog builds the dialog from those values, and onDateSet turns
 * the picked year, month and day back into a Joda LocalDate.
 */
package com.bralanor.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import org.joda.time.LocalDate;

/**
 * Date picker dialog. It opens on the initial date, or on today when none is given, and hands the
 * picked date to the listener.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DatePickerFragmentListener listener;

    /**
     * A plain field and not a fragment argument, so a dialog that is recreated has it null and
     * opens on today.
     */
    private LocalDate initialDate;

    public void setListener(DatePickerFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Null opens the picker on today.
     */
    public void setInitialDate(LocalDate initialDate) {
        this.initialDate = initialDate;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The date is read once, when the dialog is created; calling setInitialDate later does not
        // move a dialog that is already open.
        LocalDate date = initialDate != null ? initialDate : LocalDate.now();
        // DatePickerDialog counts months from 0, Joda from 1.
        return new DatePickerDialog(getActivity(), this, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The listener is not kept across a configuration change, so a picker restored without it
        // only closes.
        if (listener != null) {
            // Example: picking 15 March arrives as month 2 and becomes LocalDate(year, 3, 15).
            listener.onDateSelected(this, new LocalDate(year, month + 1, dayOfMonth));
        }
    }

    public interface DatePickerFragmentListener {
        void onDateSelected(DatePickerFragment datePickerFragment, LocalDate date);
    }
}
