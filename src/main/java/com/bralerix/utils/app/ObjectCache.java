package com.bralerix.utils.app;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Values and object lists kept in the app's settings file (the one PrefUtils reads): plain values
 * under their own types, lists as JSON under their key.
 */
public final class ObjectCache {

    private static final Gson GSON = new Gson();

    private ObjectCache() {
    }

    public static void remove(String key) {
        PrefUtils.prefs().edit().remove(key).apply();
    }

    /** Writes all values in one batch; numbers, flags and strings keep their type. */
    @SuppressWarnings("unchecked")
    public static void putValues(Map<String, ?> values) {
        SharedPreferences.Editor editor = PrefUtils.prefs().edit();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            } else {
                editor.putString(key, GSON.toJson(value));
            }
        }
        editor.apply();
    }

    public static <T> void saveList(Class<T> itemClass, String key, @Nullable List<T> list) {
        if (list == null) {
            remove(key);
            return;
        }
        PrefUtils.prefs().edit().putString(key, GSON.toJson(list)).apply();
    }

    /** The stored list, or null when nothing is stored or the JSON does not parse. */
    @Nullable
    public static <T> ArrayList<T> loadList(Class<T> itemClass, String key) {
        String json = PrefUtils.prefs().getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, itemClass).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> void save(Class<T> itemClass, String key, @Nullable List<T> list) {
        saveList(itemClass, key, list);
    }

    public static <T> void put(Class<T> itemClass, String key, @Nullable List<T> list) {
        saveList(itemClass, key, list);
    }

    @Nullable
    public static <T> ArrayList<T> get(Class<T> itemClass, String key) {
        return loadList(itemClass, key);
    }
}
