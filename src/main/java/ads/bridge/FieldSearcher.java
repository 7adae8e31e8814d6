package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class FieldSearcher {
    public final String logTag = StringFog.decrypt("", "");
    public final HashMap cache = new HashMap<>();

    public static String findStringField(Object object, Class objectClass, String pattern) {
        if (objectClass != null) {
            if (!objectClass.equals(Object.class)) {
                ArrayList arrayList = new ArrayList();
                for (Field field : objectClass.getDeclaredFields()) {
                    if (field.getType().equals(String.class)) {
                        arrayList.add(field);
                    }
                }
                for (Field field2 : (Field[]) arrayList.toArray(new Field[0])) {
                    field2.setAccessible(true);
                    try {
                        String value = (String) field2.get(object);
                        if (value != null && Pattern.compile(pattern).matcher(value).matches()) {
                            return value;
                        }
                    } catch (Exception unused) {
                    }
                }
                Class<?> superclass = objectClass.getSuperclass();
                return findStringField(object, superclass, pattern);
            }
        }
        return null;
    }

    public static ArrayList toIterableList(Object object, boolean iterateCollection, boolean iterateMap, boolean iterateArray) {
        if (object != null) {
            if ((object instanceof Collection) && iterateCollection) {
                ArrayList<?> list = new ArrayList<>((Collection) object);
                return list;
            }
            if (object.getClass().isArray() && iterateArray) {
                ArrayList<Object> list2 = new ArrayList<>();
                for (int i = 0; i < Array.getLength(object); i++) {
                    list2.add(Array.get(object, i));
                }
                return list2;
            }
            if ((object instanceof Map) && iterateMap) {
                Map map = (Map) object;
                ArrayList<?> list3 = new ArrayList<>(map.values());
                list3.addAll(map.keySet());
                return list3;
            }
            return null;
        }
        return null;
    }

    public final Marker visitValue(Object object, CollectionHolder holder, int depth, ReflectiveFieldAccessor parentAccess) {
        int maxDepth = holder.state.listeners.priority;
        if (depth != maxDepth && object != null && !holder.pendingKeys.contains(object)) {
            if (depth > 0 && object instanceof Activity) {
                return null;
            }
            HashSet<Object> hashSet = holder.pendingKeys;
            hashSet.add(object);
            try {
                AdState adConfig = holder.state;
                ValueHolder2 scopedEnv = adConfig.response;
                Field[] fields;
                if (scopedEnv != null) {
                    FieldCollector collector = AppServices.getInstance().primaryStore;
                    List<?> values = (List) scopedEnv.value;
                    fields = FieldCollector.getAllFields(object.getClass(), true, -1, values);
                } else {
                    Class currentClass = object.getClass();
                    BindingSpec spec = adConfig.listeners;
                    // past a given depth, fields of a limited number of superclasses are included too
                    int limit = depth >= spec.levelB ? spec.levelC : 0;
                    fields = currentClass.getDeclaredFields();
                    int index = 0;
                    while (currentClass != null && index != limit) {
                        currentClass = currentClass.getSuperclass();
                        if (currentClass != null) {
                            Field[] declaredFields = currentClass.getDeclaredFields();
                            String tag = ClassFilter.tag;
                            Field[] newArray = new Field[fields.length + declaredFields.length];
                            System.arraycopy(fields, 0, newArray, 0, fields.length);
                            System.arraycopy(declaredFields, 0, newArray, fields.length, declaredFields.length);
                            fields = newArray;
                        }
                        index++;
                    }
                }
                QueueState queueState = holder.registry;
                Field[] fieldArray = fields;
                for (Field field : fieldArray) {
                    field.setAccessible(true);
                    ((List) queueState.buckets.get(queueState.index)).add(field);
                    ReflectiveFieldAccessor access = new ReflectiveFieldAccessor(field, object, parentAccess);
                    Marker result = visitChild(access, holder, depth);
                    if (result != null && !holder.changed) {
                        return result;
                    }
                    ((List) queueState.buckets.get(queueState.index)).remove(field);
                }
                return null;
            } catch (Throwable th2) {
                String tag = this.logTag;
                Logger.logException(tag, tag, StringFog.decrypt("", ""), th2, null, false);
                return null;
            }
        }
        return null;
    }

    public final Marker resolveValue(Object object, AdState adConfig) {
        long startTime = System.currentTimeMillis();
        Object rootObject = object;
        Class objectClass = object.getClass();
        BindingSpec spec = adConfig.listeners;
        spec.firstClass = objectClass;
        HashMap cacheMap = this.cache;
        // try the field path remembered from an earlier search first
        QueueState queueState = (QueueState) cacheMap.get(spec);
        if (queueState != null) {
            ReflectiveFieldAccessor cacheAccess = null;
            Marker result = null;
            Object currentValue = rootObject;
            try {
                ArrayList arrayList = queueState.buckets;
                Iterator iterator = ((List) arrayList.get(0)).iterator();
                while (iterator.hasNext()) {
                    Field field = (Field) iterator.next();
                    Object nextObj = null;
                    if (WeakReference.class.isAssignableFrom(field.getType())) {
                        nextObj = ((WeakReference) field.get(currentValue)).get();
                    } else {
                        nextObj = field.get(currentValue);
                    }
                    ReflectiveFieldAccessor access = new ReflectiveFieldAccessor(field, currentValue, cacheAccess);
                    cacheAccess = access;
                    currentValue = nextObj;
                }
                result = walkFields(cacheAccess, queueState, 1);
            } catch (Exception e) {
                String msg = StringFog.decrypt("", "");
                String tag = this.logTag;
                Logger.logException(tag, tag, msg, e, null, false);
                result = null;
            }
            boolean cacheValid = false;
            if (result != null) {
                Matcher2 matcher = adConfig.request;
                try {
                    cacheValid = matcher.matches(result);
                } catch (Exception e2) { }
                if (cacheValid) {
                    logResult(result, rootObject, StringUtils.toText(new StringBuilder()
                            .append(StringFog.decrypt("", ""))
                            .append(System.currentTimeMillis() - startTime), "", ""));
                    return result;
                }
            }
            String warnMsg = rootObject.toString() + StringFog.decrypt("", "");
            Logger.warn(this.logTag, warnMsg);
            cacheMap.remove(spec);
        }
        CollectionHolder holder = new CollectionHolder(adConfig);
        Marker foundAccess = visitValue(rootObject, holder, 0, null);
        HashSet<Object> pending = holder.pendingKeys;
        if (foundAccess != null) {
            StringBuilder successMsg = new StringBuilder();
            successMsg.append(StringFog.decrypt("", ""));
            successMsg.append(System.currentTimeMillis() - startTime);
            successMsg.append(StringFog.decrypt("", ""));
            successMsg.append(pending.size());
            logResult(foundAccess, rootObject, StringUtils.toText(successMsg, "", ""));
            cacheMap.put(spec, holder.registry);
            return foundAccess;
        }
        StringBuilder failMsg = new StringBuilder();
        failMsg.append(StringFog.decrypt("", ""));
        failMsg.append(System.currentTimeMillis() - startTime);
        failMsg.append(StringFog.decrypt("", ""));
        failMsg.append(pending.size());
        logResult(null, rootObject, StringUtils.toText(failMsg, "", ""));
        return null;
    }

    public final Marker walkFields(ReflectiveFieldAccessor parentAccess, QueueState queueState, int index) {
        ArrayList arrayList = queueState.buckets;
        if (index >= arrayList.size()) {
            Marker fieldNode = parentAccess;
            return fieldNode;
        }
        List<Field> fieldList = (List) arrayList.get(index);
        Object currentValue = parentAccess.getValue();
        ArrayList containers = toIterableList(currentValue, true, true, true);
        if (containers == null) {
            String warnMsg = StringFog.decrypt("", "") + String.valueOf(currentValue.getClass());
            Logger.warn(this.logTag, warnMsg);
            return null;
        }
        Iterator iterator = containers.iterator();
        while (iterator.hasNext()) {
            Object container = iterator.next();
            try {
                ReflectiveFieldAccessor containerAccess = null;
                if (currentValue != null) {
                    if (!(currentValue instanceof Collection)) {
                        if (!(currentValue instanceof Map)) {
                            if (currentValue.getClass().isArray()) {
                                ArrayList arrayList2 = new ArrayList(Arrays.asList(currentValue));
                                ReflectiveFieldAccessor access = new ReflectiveFieldAccessor(arrayList2, container, parentAccess);
                                containerAccess = access;
                            }
                        } else {
                            Map map = (Map) currentValue;
                            ReflectiveFieldAccessor access2 = new ReflectiveFieldAccessor(map, container, parentAccess);
                            containerAccess = access2;
                        }
                    } else {
                        Collection collection = (Collection) currentValue;
                        ReflectiveFieldAccessor access3 = new ReflectiveFieldAccessor(collection, container, parentAccess);
                        containerAccess = access3;
                    }
                }
                Object currentContainer = container;
                ReflectiveFieldAccessor currentAccess = containerAccess;
                for (Field field : fieldList) {
                    Object nextObj = null;
                    if (WeakReference.class.isAssignableFrom(field.getType())) {
                        nextObj = ((WeakReference) field.get(currentContainer)).get();
                    } else {
                        nextObj = field.get(currentContainer);
                    }
                    ReflectiveFieldAccessor treeNode = new ReflectiveFieldAccessor(field, currentContainer, currentAccess);
                    currentAccess = treeNode;
                    currentContainer = nextObj;
                }
                if (currentAccess != null) {
                    Marker result = walkFields(currentAccess, queueState, index + 1);
                    if (result != null) {
                        return result;
                    }
                }
            } catch (Exception e) { }
        }
        return null;
    }

    public final Marker visitChild(ReflectiveFieldAccessor parentAccess, CollectionHolder holder, int depth) {
        Object currentValue = parentAccess.getValue();
        HashSet<Object> pending = holder.pendingKeys;
        if (!pending.contains(currentValue)) {
            HashSet<Object> processed = holder.readyKeys;
            if (!processed.contains(currentValue)) {
                AdState adConfig = holder.state;
                BindingSpec spec = adConfig.listeners;
                if (depth >= spec.levelA) {
                    Matcher2 matcher = adConfig.request;
                    boolean matches = false;
                    try {
                        matches = matcher.matches(parentAccess);
                    } catch (Exception e) { }
                    if (matches) {
                        if (holder.changed) {
                            holder.failedKeys.add(parentAccess);
                            processed.add(currentValue);
                        }
                        return parentAccess;
                    }
                }
                if (currentValue instanceof WeakReference) {
                    Reference reference = (WeakReference) currentValue;
                    if (reference.get() != null && depth >= spec.levelD) {
                        Object referent = reference.get();
                        List types = spec.types;
                        boolean accepted = referent != null ? ClassFilter.accepts(referent.getClass(), types) : false;
                        if (accepted) {
                            Marker result = visitValue(reference.get(), holder, depth + 1, parentAccess);
                            return result;
                        }
                    }
                }
                Object target = currentValue;
                List types2 = spec.types;
                boolean isInstance = target != null ? ClassFilter.accepts(target.getClass(), types2) : false;
                if (isInstance) {
                    Marker result2 = visitValue(target, holder, depth + 1, parentAccess);
                    return result2;
                }
                if (spec.enabled && target != null) {
                    pending.add(target);
                }
                ArrayList items = toIterableList(target, depth >= spec.minLevel, depth >= spec.maxLevel, depth >= spec.lastLevel);
                if (items != null) {
                    Marker result3 = null;
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        ReflectiveFieldAccessor itemAccess = null;
                        if (target != null) {
                            if (!(target instanceof Collection)) {
                                if (!(target instanceof Map)) {
                                    if (target.getClass().isArray()) {
                                        ArrayList arrayList = new ArrayList(Arrays.asList(target));
                                        ReflectiveFieldAccessor access = new ReflectiveFieldAccessor(arrayList, item, parentAccess);
                                        itemAccess = access;
                                    }
                                } else {
                                    Map map = (Map) target;
                                    ReflectiveFieldAccessor access2 = new ReflectiveFieldAccessor(map, item, parentAccess);
                                    itemAccess = access2;
                                }
                            } else {
                                Collection collection = (Collection) target;
                                ReflectiveFieldAccessor access3 = new ReflectiveFieldAccessor(collection, item, parentAccess);
                                itemAccess = access3;
                            }
                        }
                        // each container element gets its own bucket of fields on the path
                        QueueState registry = holder.registry;
                        int newIndex = registry.index + 1;
                        registry.index = newIndex;
                        registry.buckets.add(newIndex, new ArrayList());
                        result3 = visitChild(itemAccess, holder, depth);
                        if (result3 != null && !holder.changed) {
                            return result3;
                        }
                        registry.buckets.remove(registry.index);
                        registry.index--;
                    }
                    return result3;
                }
            }
        }
        return null;
    }

    public final void logResult(Marker access, Object object, String resultDesc) {
        String tag = this.logTag;
        if (access != null) {
            StringBuilder resultMessage = new StringBuilder();
            resultMessage.append(object);
            StringUtils.appendTo("", "", resultDesc, resultMessage);
            resultMessage.append(StringFog.decrypt("", ""));
            resultMessage.append(((ReflectiveFieldAccessor) access).getValue());
            String finalMsg = resultMessage.toString();
            Logger.info(tag, finalMsg);
        } else {
            String failureMessage = object + StringFog.decrypt("", "") + resultDesc;
            Logger.info(tag, failureMessage);
        }
    }
}
