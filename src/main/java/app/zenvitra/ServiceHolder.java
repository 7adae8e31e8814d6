/*
 * Keeps a single process-wide c_2 instance, created lazily under the class lock, and offers a
 * helper that maps primitive classes to their wrapper classes.
 */
package app.zenvitra;

import android.content.Context;
import android.content.Intent;

public final class ServiceHolder {

    public static com.google.android.play.core.hsdp.service.c_2 service;
    public static Context appContext;

    public static Class boxedType(Class type) {
        if (type == int.class) {
            return Integer.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == void.class) {
            return Void.class;
        }
        // Reference types pass through unchanged, so String.class returns String.class, while
        // void.class maps to Void.class.
        return type;
    }

    public static synchronized com.google.android.play.core.hsdp.service.m_2 getOrCreateService(Context context, Intent intent) {
        if (service == null) {
            // The application context is used so the shared instance does not hold on to the
            // caller's activity or other short-lived context.
            Context context2 = context.getApplicationContext();
            com.google.android.play.core.hsdp.service.c_2 newService = new com.google.android.play.core.hsdp.service.c_2(context2, intent);
            newService.d = new com.google.android.play.core.hsdp.service.b_2(newService);
            newService.b.listeners.add(newService);
            // Published only after d is set and the instance is registered in b.listeners; later
            // calls return it and ignore their context and intent.
            service = newService;
        }
        return service;
    }
}
