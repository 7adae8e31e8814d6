package ads.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the arguments of a bridge call. A missing position or a value of another type than the
 * one asked for is an error of the call; a null argument is read as null.
 */
public abstract class ArgumentUtils {

    public static boolean hasTypedArg(List list, int index, Class type) {
        return list != null && index >= 0 && index < list.size() && type.isInstance(list.get(index));
    }

    public static <T> T getArgument(List list, int index, Class<T> type) {
        if (list == null || index < 0 || index >= list.size()) {
            throw new IllegalArgumentException("missing argument " + index + " of type " + type.getName());
        }
        Object value = list.get(index);
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("argument " + index + " is " + value.getClass().getName()
                    + ", not " + type.getName());
        }
        return type.cast(value);
    }

    public static <T> T getArg(List list, int index, Class<T> type) {
        return getArgument(list, index, type);
    }

    public static <T> T getTypedArg(List list, int index, Class<T> type) {
        return getArgument(list, index, type);
    }

    public static <T> T getTyped(List list, int index, Class<T> type) {
        return getArgument(list, index, type);
    }

    public static <T> T castArg(List list, int index, Class<T> type) {
        return getArgument(list, index, type);
    }

    public static <T> T argumentAt(List list, int index, Class<T> type) {
        return getArgument(list, index, type);
    }

    public static <T> T get(List list, int index, Class<T> type) {
        return getArgument(list, index, type);
    }

    /** The arguments from position start on (empty when there are none). */
    public static ArrayList argsFrom(int start, List list) {
        ArrayList rest = new ArrayList();
        if (list != null) {
            for (int i = Math.max(0, start); i < list.size(); i++) {
                rest.add(list.get(i));
            }
        }
        return rest;
    }
}
