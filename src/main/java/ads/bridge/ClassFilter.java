package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Class checks and method lookups for the bridge's scripts. */
public final class ClassFilter {
    public static final String tag = StringFog.decrypt("", "");
    public static final String TAG = tag;

    private ClassFilter() {
    }

    /**
     * Whether the class is one the filters let through: a filter is a class (the type must be
     * one of it) or a name prefix (the type's name must start with it).
     */
    public static boolean accepts(Class type, List filters) {
        if (type == null || filters == null) {
            return false;
        }
        for (Object filter : filters) {
            if (filter instanceof Class && ((Class) filter).isAssignableFrom(type)) {
                return true;
            }
            if (filter instanceof String && type.getName().startsWith((String) filter)) {
                return true;
            }
        }
        return false;
    }

    public static boolean matches(Class type, List filters) {
        return accepts(type, filters);
    }

    /** Whether the arguments fit the parameter types, one by one (see {@link ReflectiveConstructorFunction}). */
    public static boolean matches(Class[] parameters, List args) {
        if (parameters.length != args.size()) {
            return false;
        }
        for (int i = 0; i < parameters.length; i++) {
            if (!fits(parameters[i], args.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static List<Method> methodsNamed(Class type, String name) {
        List<Method> found = new ArrayList<>();
        for (Class current = type; current != null; current = current.getSuperclass()) {
            for (Method method : current.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    found.add(method);
                }
            }
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && !found.contains(method)) {
                found.add(method);
            }
        }
        return found;
    }

    /** The object's method of that name whose parameter types are exactly the given ones. */
    public static Method findMethodByTypes(Object target, String name, List types) {
        Class type = target instanceof Class ? (Class) target : target.getClass();
        for (Method method : methodsNamed(type, name)) {
            if (java.util.Arrays.asList(method.getParameterTypes()).equals(types)) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    /** The object's first method of that name that takes these arguments. */
    public static Method findMethodForArgs(Object target, String name, List args) {
        Class type = target instanceof Class ? (Class) target : target.getClass();
        for (Method method : methodsNamed(type, name)) {
            Class[] parameters = method.getParameterTypes();
            if (parameters.length != args.size()) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < parameters.length && fits; i++) {
                fits = fits(parameters[i], args.get(i));
            }
            if (fits) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    private static boolean fits(Class parameter, Object arg) {
        if (arg == null) {
            return !parameter.isPrimitive();
        }
        if (!parameter.isPrimitive()) {
            return parameter.isInstance(arg);
        }
        if (parameter == int.class) return arg instanceof Integer;
        if (parameter == long.class) return arg instanceof Long || arg instanceof Integer;
        if (parameter == double.class) return arg instanceof Number;
        if (parameter == float.class) return arg instanceof Number;
        if (parameter == boolean.class) return arg instanceof Boolean;
        if (parameter == short.class) return arg instanceof Short || arg instanceof Integer;
        if (parameter == byte.class) return arg instanceof Byte || arg instanceof Integer;
        if (parameter == char.class) return arg instanceof Character;
        return false;
    }
}
