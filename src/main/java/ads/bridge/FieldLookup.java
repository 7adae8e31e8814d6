package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldLookup extends ArgumentUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static List getReflectivePackage(ArrayList methodArguments) {
        if (methodArguments.get(0) instanceof Class) {
            if (methodArguments.size() > 1) {
                Class clazz = getArgument(methodArguments, 0, Class.class);
                FieldSpec matcher = getArgument(methodArguments, 1, FieldSpec.class);
                FieldCollector collector = AppServices.getInstance().primaryStore;
                ArrayList fields = new ArrayList<>();
                collector.collectFields(clazz, matcher, fields);
                return fields;
            }
            return new ArrayList<>();
        }
        Object target = getArgument(methodArguments, 0, Object.class);
        boolean includeAll = methodArguments.size() > 1
                ? getArgument(methodArguments, 1, Boolean.class).booleanValue()
                : false;
        FieldCollector collector = AppServices.getInstance().primaryStore;
        return Arrays.asList(FieldCollector.listFields(target.getClass(), includeAll, -1, null));
    }


    public static ConfigMethodHandler findConstructor() {
        FieldCollector collector = AppServices.getInstance().primaryStore;
        return new ConfigMethodHandler();
    }


    public static Field getReflectiveField(ArrayList methodArguments) {
        if (methodArguments.get(0) instanceof Class) {
            Class clazz = getArgument(methodArguments, 0, Class.class);
            if (methodArguments.get(1) instanceof Class) {
                Class fieldType = getArgument(methodArguments, 1, Class.class);
                return AppServices.getInstance().primaryStore.findFieldOfType(clazz, fieldType);
            }
            FieldSpec matcher = getArgument(methodArguments, 1, FieldSpec.class);
            return AppServices.getInstance().primaryStore.findField(clazz, matcher);
        }
        Object target = getArgument(methodArguments, 0, Object.class);
        Class fieldType = getArgument(methodArguments, 1, Class.class);
        return AppServices.getInstance().primaryStore.findFieldOfType(target.getClass(), fieldType);
    }



    public static Field getFieldByKey(ArrayList methodArguments) {
        Class clazz = getArgument(methodArguments, 0, Class.class);
        FieldSpec matcher = getArgument(methodArguments, 1, FieldSpec.class);
        return AppServices.getInstance().primaryStore.findField(clazz, matcher);
    }

    public static Field findFieldByTypeName(ArrayList methodArguments) {
        Field field = null;


        Class clazz = getArgument(methodArguments, 0, Class.class);
        String typeName = getArgument(methodArguments, 1, String.class);
        FieldCollector scanner = AppServices.getInstance().primaryStore;
        Field[] declaredFields;
        synchronized (FieldCollector.class) {
            ArrayList<Field> matches = scanner.matches;
            if (matches == null) {
                matches = new ArrayList<>();
                scanner.matches = matches;
            }
            matches.clear();
            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error error) {
                declaredFields = clazz.getFields();
            }
            for (Field candidate : declaredFields) {
                String candidateTypeName = candidate.getType().getName().toLowerCase();
                if (candidateTypeName.startsWith(typeName.toLowerCase())) {
                    candidate.setAccessible(true);
                    matches.add(candidate);
                }
            }
            if (!scanner.matches.isEmpty()) {
                field = scanner.matches.get(0);
            }
        }
        return field;
    }

}
