package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class ValueResolver extends ArgumentUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static ArrayList readFieldValues(ArrayList args) {
        Class objectClass;
        Object object;
        FieldSpec spec;

        int size = args.size();
        if (size != 2) {
            if (size != 3) {
                objectClass = null;
                object = null;
                spec = null;
            } else {
                if (args.get(0) instanceof Class) {
                    objectClass = (Class) getArg(args, 0, Class.class);
                    if (args.get(1) instanceof FieldSpec) {
                        object = null;
                        spec = (FieldSpec) getArg(args, 1, FieldSpec.class);
                    } else {
                        object = getArg(args, 1, Object.class);
                        spec = (FieldSpec) getArg(args, 2, FieldSpec.class);
                    }
                } else {
                    object = getArg(args, 0, Object.class);
                    Class cls = object.getClass();
                    FieldSpec fieldSpec = (FieldSpec) getArg(args, 1, FieldSpec.class);
                    spec = fieldSpec;
                    objectClass = cls;
                }
            }
        } else {
            object = null;
            if (args.get(0) instanceof Class) {
                Class<?> cls2 = (Class) getArg(args, 0, Class.class);
                objectClass = cls2;
            } else {
                Object object2 = getArg(args, 0, Object.class);
                objectClass = object2 != null ? object2.getClass() : null;
                object = object2;
            }
            spec = (FieldSpec) getArg(args, 1, FieldSpec.class);
        }
        FieldSearcher searcher = AppServices.getInstance().secondaryStore;
        Class cls4 = objectClass;
        searcher.getClass();
        ArrayList retVal = new ArrayList<>();
        try {
            FieldCollector fc = AppServices.getInstance().primaryStore;
            ArrayList listFields = new ArrayList();
            fc.collectFields(objectClass, spec, listFields);
            Iterator it = listFields.iterator();
            while (it.hasNext()) {
                Field field = (Field) it.next();
                retVal.add(field.get(object));
            }
        } catch (Throwable th) {
            StringBuilder logMessage = new StringBuilder();
            logMessage.append(StringFog.decrypt("", ""));
            logMessage.append(spec);
            logMessage.append(StringFog.decrypt("", ""));
            logMessage.append(cls4);
            logMessage.append(StringFog.decrypt("", ""));
            Logger.warn(searcher.logTag, logMessage.toString());
        }
        return retVal;
    }

    public static Object readFieldValue(ArrayList args) {
        Object object;
        Class objectClass;
        FieldSpec spec;
        Object defaultValue;
        int size = args.size();
        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    defaultValue = null;
                    spec = null;
                    objectClass = null;
                    object = null;
                } else {
                    objectClass = (Class) getArg(args, 0, Class.class);
                    object = getArg(args, 1, Object.class);
                    spec = (FieldSpec) getArg(args, 2, FieldSpec.class);
                    defaultValue = getArg(args, 3, Object.class);
                }
            } else {
                if (!(args.get(0) instanceof Class)) {
                    object = getArg(args, 0, Object.class);
                    Class cls = object.getClass();
                    FieldSpec fieldSpec = (FieldSpec) getArg(args, 1, FieldSpec.class);
                    Object defaultValue2 = getArg(args, 2, Object.class);
                    objectClass = cls;
                    spec = fieldSpec;
                    defaultValue = defaultValue2;
                } else {
                    Class<?> cls2 = (Class) getArg(args, 0, Class.class);
                    if (args.get(1) instanceof FieldSpec) {
                        object = null;
                        spec = (FieldSpec) getArg(args, 1, FieldSpec.class);
                        defaultValue = getArg(args, 2, Object.class);
                    } else {
                        object = getArg(args, 1, Object.class);
                        spec = (FieldSpec) getArg(args, 2, FieldSpec.class);
                        defaultValue = null;
                    }
                    objectClass = cls2;
                }
            }
        } else {
            if (args.get(0) instanceof Class) {
                Class cls3 = (Class) getArg(args, 0, Class.class);
                object = null;
                objectClass = cls3;
            } else {
                Object object2 = getArg(args, 0, Object.class);
                objectClass = object2 != null ? object2.getClass() : null;
                object = object2;
            }
            spec = (FieldSpec) getArg(args, 1, FieldSpec.class);
            defaultValue = null;
        }
        FieldSearcher searcher = AppServices.getInstance().secondaryStore;
        searcher.getClass();
        try {
            FieldCollector fc = AppServices.getInstance().primaryStore;
            Field field = fc.findFirstField(objectClass, spec);
            return field != null ? field.get(object) : defaultValue;
        } catch (Throwable th) {
            StringBuilder logMessage = new StringBuilder();
            logMessage.append(StringFog.decrypt("", ""));
            logMessage.append(spec);
            logMessage.append(StringFog.decrypt("", ""));
            logMessage.append(objectClass);
            logMessage.append(StringFog.decrypt("", ""));
            Logger.warn(searcher.logTag, logMessage.toString());
            return null;
        }
    }

    public static String findStringField(ArrayList args) {
        if (args.get(0) instanceof Class) {
            Class parentClass = (Class) getArg(args, 0, Class.class);
            String pattern2 = (String) getArg(args, 1, String.class);
            AppServices.getInstance().secondaryStore.getClass();
            return FieldSearcher.findStringField(null, parentClass, pattern2);
        }
        Object parentObject2 = getArg(args, 0, Object.class);
        if (args.get(1) instanceof List) {
            JSONArray jsonFields = new JSONArray((Collection) getArg(args, 1, List.class));
            AppServices.getInstance().secondaryStore.getClass();
            for (int i = 0; i < jsonFields.length(); i++) {
                String pattern3 = jsonFields.optString(i);
                Class<?> cls = parentObject2.getClass();
                String parentObject3 = FieldSearcher.findStringField(parentObject2, cls, pattern3);
                if (parentObject3 != null) {
                    return parentObject3;
                }
            }
        } else if (args.get(1) instanceof JSONArray) {
            JSONArray jsonFields2 = (JSONArray) getArg(args, 1, JSONArray.class);
            AppServices.getInstance().secondaryStore.getClass();
            if (jsonFields2 != null) {
                for (int i2 = 0; i2 < jsonFields2.length(); i2++) {
                    String pattern4 = jsonFields2.optString(i2);
                    Class<?> cls2 = parentObject2.getClass();
                    String parentObject4 = FieldSearcher.findStringField(parentObject2, cls2, pattern4);
                    if (parentObject4 != null) {
                        return parentObject4;
                    }
                }
            }
        } else {
            String pattern5 = (String) getArg(args, 1, String.class);
            AppServices.getInstance().secondaryStore.getClass();
            Class<?> cls3 = parentObject2.getClass();
            return FieldSearcher.findStringField(parentObject2, cls3, pattern5);
        }
        return null;
    }

    public static ArrayList collectValues(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        ArrayList values = new ArrayList<>();
        ArrayList nodes = collectNodes(session, environment, args);
        Iterator it = (nodes != null ? nodes : new ArrayList()).iterator();
        while (it.hasNext()) {
            ReflectiveFieldAccessor node = (ReflectiveFieldAccessor) ((Marker) it.next());
            if (node != null) {
                Object nodeValue = node.getValue();
                values.add(nodeValue);
            }
        }
        return values;
    }

    public static Object resolveObject(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        ReflectiveFieldAccessor targetNode = null;
        Object parentObject = getArg(args, 0, Object.class);
        ResolveSpec filterSpec = (ResolveSpec) getArg(args, 1, ResolveSpec.class);
        List contextArgs = argsFrom(2, args);
        if (filterSpec != null) {
            FilterPredicate fr = new FilterPredicate(filterSpec, environment, session, contextArgs);
            AdState ctx = filterSpec.resolver.resolve(fr, filterSpec.firstKey, filterSpec.secondKey);
            FieldSearcher searcher = AppServices.getInstance().secondaryStore;
            Marker treeNode = searcher.resolveValue(parentObject, ctx);
            targetNode = (ReflectiveFieldAccessor) treeNode;
        }
        if (targetNode != null) {
            return targetNode.getValue();
        }
        return null;
    }

    public static String formatTemplate(ArrayList args) {
        Object target = getArg(args, 0, Object.class);
        List<String> patterns = (List) getArg(args, 1, List.class);
        int maxEntries = (Integer) getArg(args, 2, Integer.class);
        FieldSearcher searcher = AppServices.getInstance().secondaryStore;
        searcher.getClass();
        ObjectDumper dumper = new ObjectDumper(patterns, maxEntries);
        return dumper.dump(target);
    }

    public static ArrayList collectNodes(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        Object parentObject = getArg(args, 0, Object.class);
        ResolveSpec filterSpec = (ResolveSpec) getArg(args, 1, ResolveSpec.class);
        List contextArgs = argsFrom(2, args);
        if (filterSpec != null) {
            FilterRule fr = new FilterRule(filterSpec, environment, session, contextArgs);
            AdState ctx = filterSpec.resolver.resolve(fr, filterSpec.firstKey, filterSpec.secondKey);
            FieldSearcher searcher = AppServices.getInstance().secondaryStore;
            searcher.getClass();
            CollectionHolder holder = new CollectionHolder(ctx);
            // keep searching after a match and collect every hit
            holder.changed = true;
            searcher.visitValue(parentObject, holder, 0, null);
            return new ArrayList<>(holder.failedKeys);
        }
        return null;
    }

    public static Paginator createPaginator(ArrayList args) {
        List jsonItems = (List) getArg(args, 0, List.class);
        int pageSize = (Integer) getArg(args, 1, Integer.class);
        return new Paginator(jsonItems, pageSize);
    }
}
