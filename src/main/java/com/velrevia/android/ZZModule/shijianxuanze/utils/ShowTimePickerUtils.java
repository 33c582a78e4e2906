/*
 * Opens a date dialog preset to the current date and reports the chosen year, month and day as
 * strings to one shared listener.
 */
package com.velrevia.android.ZZModule.shijianxuanze.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.velrevia.android.ZZModule.shijianxuanze.interfaces.MyTimePickerYearMonthDayListener;

import java.util.Calendar;

/**
 * Shows a year-month-day picker starting at today and hands the picked date to the listener set
 * with setMyTimePickerYearMonthDayListener.
 */
public class ShowTimePickerUtils {

    /**
     * Static, so every instance reports to the same listener, and each set call replaces the
     * previous one.
     */
    private static MyTimePickerYearMonthDayListener listener;
    private Context context;

    public ShowTimePickerUtils(Context context) {
        this.context = context;
    }

    public static void setMyTimePickerYearMonthDayListener(MyTimePickerYearMonthDayListener l) {
        listener = l;
    }

    public void showTimePickerYearMonthDay() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // With no listener set, the picked date is dropped.
                if (listener != null) {
                    // DatePicker months run from 0, so picking March gives month 2, which is
                    // passed on as "3".
                    listener.doYearMouthDay(String.valueOf(year), String.valueOf(month + 1), String.valueOf(dayOfMonth));
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
