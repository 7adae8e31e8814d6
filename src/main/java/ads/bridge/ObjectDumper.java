package ads.bridge;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ObjectDumper {
    public final int maxDepth;
    public int depth = 0;
    public final List filters;
    public final HashSet visited = new HashSet();
    public final HashSet seenStrings = new HashSet();

    public ObjectDumper(List filters, int maxDepth) {
        this.filters = filters;
        this.maxDepth = maxDepth;
    }

    // Replaces line breaks, tabs and other special characters before appending the value.
    public static String quote(String str) {
        return StringUtils.concat(new StringBuilder(StringFog.decrypt("", "")).append(str.replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace("\n", StringFog.decrypt("", "")).replace("\r", StringFog.decrypt("", "")).replace("\t", StringFog.decrypt("", ""))), "", "");
    }

    public static boolean isEmptyValue(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof String) {
            return ((String) obj).isEmpty();
        }
        if (obj instanceof Number) {
            return ((Number) obj).doubleValue() == 0.0d;
        } else if (obj instanceof Boolean) {
            return !((Boolean) obj).booleanValue();
        } else if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        } else {
            if (obj instanceof Map) {
                return ((Map) obj).isEmpty();
            }
            return obj.getClass().isArray() && Array.getLength(obj) == 0;
        }
    }

    public final String dump(Object obj) {
        if (obj instanceof WeakReference) {
            obj = ((WeakReference) obj).get();
        } else if (obj instanceof AtomicReference) {
            obj = ((AtomicReference) obj).get();
        }
        if (obj == null) {
            return StringFog.decrypt("", "");
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // Strings longer than 30 characters are written out only once.
            if (str.length() <= 30) {
                return quote(str);
            }
            if (this.seenStrings.contains(str)) {
                return StringFog.decrypt("", "");
            }
            this.seenStrings.add(str);
            return quote(str);
        } else if (!(obj instanceof Number) && !(obj instanceof Boolean)) {
            if (obj instanceof Character) {
                return quote(String.valueOf(obj));
            }
            if (obj instanceof JSONArray) {
                JSONArray array = (JSONArray) obj;
                ArrayList items = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    Object element = array.opt(i);
                    if (element != null) {
                        items.add(element);
                    }
                }
                return dumpCollection(items);
            } else if (obj instanceof JSONObject) {
                JSONObject object = (JSONObject) obj;
                LinkedHashMap values = new LinkedHashMap();
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    values.put(key, object.optString(key, null));
                }
                return dumpMap(values);
            } else if (obj instanceof Map) {
                return dumpMap((Map) obj);
            } else {
                if (obj instanceof Collection) {
                    return dumpCollection((Collection) obj);
                }
                if (obj.getClass().isArray()) {
                    ArrayList elements = new ArrayList();
                    for (int i = 0; i < Array.getLength(obj); i++) {
                        elements.add(Array.get(obj, i));
                    }
                    return dumpCollection(elements);
                } else if (obj instanceof Bundle) {
                    Bundle bundle = (Bundle) obj;
                    HashMap values = new HashMap();
                    for (String key : bundle.keySet()) {
                        values.put(key, bundle.get(key));
                    }
                    return StringUtils.concat(new StringBuilder(StringFog.decrypt("", "")).append(dumpMap(values)), "", "");
                } else if (obj instanceof SharedPreferences) {
                    return StringUtils.concat(new StringBuilder(StringFog.decrypt("", "")).append(dumpMap(((SharedPreferences) obj).getAll())), "", "");
                } else if (ClassFilter.matches(obj.getClass(), this.filters)) {
                    // Too deep or already visited: only the class name and hash are written.
                    if (this.depth > this.maxDepth || this.visited.contains(obj)) {
                        return quote(obj.getClass().getSimpleName() + StringFog.decrypt("", "") + Integer.toHexString(obj.hashCode()));
                    }
                    this.visited.add(obj);
                    this.depth++;
                    StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
                    sb.append(quote(obj.getClass().getSimpleName()));
                    String description = null;
                    try {
                        String text = obj.toString();
                        if (!TextUtils.isEmpty(text)) {
                            String hexString = Integer.toHexString(obj.hashCode());
                            if (!text.equals(obj.getClass().getName() + StringFog.decrypt("", "") + hexString) && !text.equals(obj.getClass().getSimpleName() + StringFog.decrypt("", "") + hexString)) {
                                description = text;
                            }
                        }
                    } catch (Throwable unused) {
                    }
                    if (!TextUtils.isEmpty(description)) {
                        sb.append(StringFog.decrypt("", ""));
                        if (description.length() > 30) {
                            if (this.seenStrings.contains(description)) {
                                description = StringFog.decrypt("", "");
                            } else {
                                this.seenStrings.add(description);
                                description = quote(description);
                            }
                        } else {
                            description = quote(description);
                        }
                        sb.append(description);
                    }
                    try {
                        Class<?> current = obj.getClass();
                        ArrayList fieldList = new ArrayList();
                        while (current != null && ClassFilter.matches(current, this.filters)) {
                            fieldList.addAll(Arrays.asList(current.getDeclaredFields()));
                            current = current.getSuperclass();
                        }
                        for (Field field : (Field[]) fieldList.toArray(new Field[0])) {
                            if (Modifier.isStatic(field.getModifiers())) {
                                Class<?> type = field.getType();
                                if (type.isPrimitive() || type == String.class) {
                                    continue;
                                }
                            }
                            field.setAccessible(true);
                            Object fieldValue = field.get(obj);
                            if (fieldValue instanceof WeakReference) {
                                fieldValue = ((WeakReference) fieldValue).get();
                            } else if (fieldValue instanceof AtomicReference) {
                                fieldValue = ((AtomicReference) fieldValue).get();
                            }
                            if (!isEmptyValue(fieldValue)) {
                                sb.append(StringFog.decrypt("", ""));
                                sb.append(field.getName());
                                sb.append(StringFog.decrypt("", ""));
                                sb.append(dump(fieldValue));
                            }
                        }
                    } catch (Throwable unused) {
                    }
                    this.depth--;
                    sb.append(StringFog.decrypt("", ""));
                    return sb.toString();
                } else {
                    return quote(obj.getClass().getSimpleName() + StringFog.decrypt("", "") + Integer.toHexString(obj.hashCode()));
                }
            }
        } else {
            return String.valueOf(obj);
        }
    }

    public final String dumpMap(Map map) {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!isEmptyValue(entry.getValue())) {
                if (!first) {
                    sb.append(StringFog.decrypt("", ""));
                }
                sb.append(quote(String.valueOf(entry.getKey()))).append(StringFog.decrypt("", ""));
                sb.append(dump(entry.getValue()));
                first = false;
            }
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }

    public final String dumpCollection(Collection collection) {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        boolean first = true;
        for (Object obj : collection) {
            if (!isEmptyValue(obj)) {
                if (!first) {
                    sb.append(StringFog.decrypt("", ""));
                }
                sb.append(dump(obj));
                first = false;
            }
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }
}
