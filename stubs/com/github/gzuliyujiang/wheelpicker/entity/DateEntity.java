// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), not served: a date of year, month, day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    private int year;
    private int month;
    private int day;

    public static DateEntity today() {
        Calendar c = Calendar.getInstance();
        DateEntity d = new DateEntity();
        d.setYear(c.get(Calendar.YEAR));
        d.setMonth(c.get(Calendar.MONTH) + 1);
        d.setDay(c.get(Calendar.DAY_OF_MONTH));
        return d;
    }

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    /** The date as yyyymmdd, for ordering. */
    public long toValue() { return year * 10000L + month * 100L + day; }
}
