package com.bralerix.utils.app;

import java.util.Calendar;
import java.util.Date;

/** Calendar comparisons in the device's time zone. */
public final class DateUtils {

    private DateUtils() {
    }

    /** Whether both dates fall on the same calendar day. */
    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
