package app.compat;

import android.text.TextUtils;
import android.text.style.SuggestionSpan;
import android.util.Log;

import java.lang.reflect.Field;

public final class SuggestionFlagCompat {

    public static final Integer autoCorrectionFlag;

    static {
        String fieldName = "FLAG_AUTO_CORRECTION";
        Field field = null;
        if (!TextUtils.isEmpty(fieldName)) {
            try {
                field = SuggestionSpan.class.getField(fieldName);
            } catch (SecurityException | NoSuchFieldException ignored){}
        }
        Object value = null;
        if (field != null) {
            try {
                value = field.get(null);
            } catch (Exception e) {
                Log.e("CompatUtils", "Exception in getFieldValue", e);
            }
        }
        autoCorrectionFlag = (Integer) value;
    }

}
