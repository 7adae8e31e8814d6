// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), not served: year, month and day
// wheels made of NumberPickers, kept within the range the app sets.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start;
    private DateEntity end;

    public DateWheelLayout(Context context) { this(context, null); }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = wheel(context);
        monthWheel = wheel(context);
        dayWheel = wheel(context);
        NumberPicker.OnValueChangeListener refresh = (p, o, n) -> clamp();
        yearWheel.setOnValueChangedListener(refresh);
        monthWheel.setOnValueChangedListener(refresh);
        DateEntity today = DateEntity.today();
        DateEntity from = new DateEntity();
        from.setYear(today.getYear() - 100);
        from.setMonth(1);
        from.setDay(1);
        n(from, today, today);
    }

    private NumberPicker wheel(Context context) {
        NumberPicker p = new NumberPicker(context);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    /** Sets the range and the selected date (null keeps the current one). */
    public void n(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.start = startValue;
        this.end = endValue;
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        if (defaultValue != null) setDefaultValue(defaultValue);
        else clamp();
    }

    public void setDefaultValue(DateEntity date) {
        yearWheel.setValue(date.getYear());
        clamp();
        monthWheel.setValue(date.getMonth());
        clamp();
        dayWheel.setValue(date.getDay());
        clamp();
    }

    private void clamp() {
        int y = yearWheel.getValue();
        int minMonth = y == start.getYear() ? start.getMonth() : 1;
        int maxMonth = y == end.getYear() ? end.getMonth() : 12;
        monthWheel.setMinValue(minMonth);
        monthWheel.setMaxValue(Math.max(minMonth, maxMonth));
        int m = monthWheel.getValue();
        int days = new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = y == start.getYear() && m == start.getMonth() ? start.getDay() : 1;
        int maxDay = y == end.getYear() && m == end.getMonth() ? Math.min(days, end.getDay()) : days;
        dayWheel.setMinValue(minDay);
        dayWheel.setMaxValue(Math.max(minDay, maxDay));
    }

    public int getSelectedYear() { return yearWheel.getValue(); }

    public int getSelectedMonth() { return monthWheel.getValue(); }

    public int getSelectedDay() { return dayWheel.getValue(); }

    public DateEntity getSelectedDate() {
        DateEntity d = new DateEntity();
        d.setYear(getSelectedYear());
        d.setMonth(getSelectedMonth());
        d.setDay(getSelectedDay());
        return d;
    }
}
