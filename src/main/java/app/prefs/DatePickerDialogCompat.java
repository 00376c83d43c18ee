/*
 * Subclasses the platform DatePickerDialog, passing listener and start date to it unchanged and
 * forwarding every date change to the superclass.
 */
package app.prefs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.widget.DatePicker;

public class DatePickerDialogCompat extends DatePickerDialog {
    /**
     * month is zero-based, as in DatePickerDialog.
     */
    public DatePickerDialogCompat(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        int sdkInt = Build.VERSION.SDK_INT;
        super.onDateChanged(view, year, month, dayOfMonth);
    }
}
