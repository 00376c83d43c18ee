/*
 * Takes the date chosen in a date dialog, writes its year, month and day into the edit-profile
 * activity's shared Calendar, and then shows that calendar's date in the date-of-birth field.
 */
package app.profile.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import app.imageloader.ViewIds;

import com.android.fashiongathering.profile.EditProfileActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear,
                                int dayOfMonth) {
        // monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored unchanged. The
        // calendar's time-of-day fields keep whatever they already held.
        activity.getCalendar().set(Calendar.YEAR, year);
        activity.getCalendar().set(Calendar.MONTH, monthOfYear);
        activity.getCalendar().set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String myFormat = "dd/MM/yyyy";
        // Locale.US keeps the digits ASCII on any device. For example, 5 March 1990 arrives with
        // monthOfYear 2 and is shown as 05/03/1990.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        EditText edtDob = (TextInputEditText) activity.findCachedViewById(ViewIds.edtDob);
        Calendar myCalendar = activity.getCalendar();
        Intrinsics.checkNotNullExpressionValue(myCalendar, "myCalendar");
        edtDob.setText(sdf.format(myCalendar.getTime()));
    }

    public DateSetListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    public final EditProfileActivity activity;
}
