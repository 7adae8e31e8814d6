package app.compat;

import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import java.lang.reflect.Field;

public final class EditorFlagCompat {

    public static final Integer forceAsciiFlag;

    static {
        String fieldName = "IME_FLAG_FORCE_ASCII";
        Field field = null;
        if (!TextUtils.isEmpty(fieldName)) {
            try {
                field = EditorInfo.class.getField(fieldName);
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
        forceAsciiFlag = (Integer) value;
    }

}
