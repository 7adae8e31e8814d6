// Stand-in for MMKV (com.tencent:mmkv), whose served AAR needs its native library: the same calls, backed by
// SharedPreferences (one preferences file per MMKV id).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context appContext;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) { this.prefs = prefs; }

    /** Remembers the application context; returns the root directory. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    public static synchronized MMKV mmkvWithID(String id) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = INSTANCES.get(id);
        if (kv == null) {
            kv = new MMKV(appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); return true; }

    public boolean encode(String key, int value) { prefs.edit().putInt(key, value).apply(); return true; }

    public boolean encode(String key, long value) { prefs.edit().putLong(key, value).apply(); return true; }

    public boolean encode(String key, float value) { prefs.edit().putFloat(key, value).apply(); return true; }

    public boolean encode(String key, double value) { return encode(key, Double.doubleToRawLongBits(value)); }

    public boolean encode(String key, String value) { prefs.edit().putString(key, value).apply(); return true; }

    public boolean encode(String key, Set<String> value) { prefs.edit().putStringSet(key, value).apply(); return true; }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean def) { return prefs.getBoolean(key, def); }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int def) { return prefs.getInt(key, def); }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long def) { return prefs.getLong(key, def); }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float def) { return prefs.getFloat(key, def); }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public double decodeDouble(String key, double def) {
        return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0L)) : def;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String def) { return prefs.getString(key, def); }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }

    public Set<String> decodeStringSet(String key, Set<String> def) { return prefs.getStringSet(key, def); }

    public byte[] decodeBytes(String key) {
        String s = prefs.getString(key, null);
        return s == null ? null : Base64.decode(s, Base64.NO_WRAP);
    }

    public boolean containsKey(String key) { return prefs.contains(key); }

    public void removeValueForKey(String key) { prefs.edit().remove(key).apply(); }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor e = prefs.edit();
        for (String k : keys) e.remove(k);
        e.apply();
    }

    public String[] allKeys() { return prefs.getAll().keySet().toArray(new String[0]); }

    public long count() { return prefs.getAll().size(); }

    public void clearAll() { prefs.edit().clear().apply(); }

    // SharedPreferences, as MMKV offers for migration.
    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    @Override public SharedPreferences.Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.unregisterOnSharedPreferenceChangeListener(l); }

    // Editor: each write is applied at once, as MMKV does.
    @Override public SharedPreferences.Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public SharedPreferences.Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public SharedPreferences.Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() {}
}
