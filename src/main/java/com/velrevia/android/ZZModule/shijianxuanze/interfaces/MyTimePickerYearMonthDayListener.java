package com.velrevia.android.ZZModule.shijianxuanze.interfaces;

/**
 * Receives the date picked in ShowTimePickerUtils; month and day are 1-based, e.g. "2024", "3", "7".
 */
public interface MyTimePickerYearMonthDayListener {

    void doYearMouthDay(String year, String month, String day);
}
