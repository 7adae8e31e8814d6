package ads.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Finds fields of classes for the bridge's scripts; the fields it gives are made readable. */
public final class FieldCollector {
    /** Scratch list of a lookup by type name (used under this class's lock). */
    public ArrayList<Field> matches;

    /**
     * The fields a class declares and, when {@code withSuperclasses}, those of its superclasses up
     * to {@code levels} of them (all when negative), stopping before any class in {@code stopAt}.
     */
    public static Field[] getAllFields(Class type, boolean withSuperclasses, int levels, List stopAt) {
        ArrayList<Field> fields = new ArrayList<>();
        int level = 0;
        for (Class current = type; current != null; current = current.getSuperclass()) {
            if (stopAt != null && stopAt.contains(current)) {
                break;
            }
            try {
                fields.addAll(Arrays.asList(current.getDeclaredFields()));
            } catch (Throwable error) {
                fields.addAll(Arrays.asList(current.getFields()));
            }
            if (!withSuperclasses || (levels >= 0 && level++ >= levels)) {
                break;
            }
        }
        for (Field field : fields) {
            try {
                field.setAccessible(true);
            } catch (RuntimeException ignored) {
                // a field that stays closed is given as it is
            }
        }
        return fields.toArray(new Field[0]);
    }

    public static Field[] listFields(Class type, boolean withSuperclasses, int levels, List stopAt) {
        return getAllFields(type, withSuperclasses, levels, stopAt);
    }

    /** Adds to out the fields of the class that the query accepts. */
    public void collectFields(Class type, FieldSpec spec, List out) {
        for (Field field : getAllFields(type, spec.enabled, -1, null)) {
            if (spec.accepts(field)) {
                out.add(field);
            }
        }
    }

    public Field findField(Class type, FieldSpec spec) {
        ArrayList<Field> found = new ArrayList<>();
        collectFields(type, spec, found);
        return found.isEmpty() ? null : found.get(0);
    }

    public Field findFirstField(Class type, FieldSpec spec) {
        return findField(type, spec);
    }

    /** The first field of the class or its superclasses whose type is fieldType. */
    public Field findFieldOfType(Class type, Class fieldType) {
        for (Field field : getAllFields(type, true, -1, null)) {
            if (field.getType().equals(fieldType)) {
                return field;
            }
        }
        return null;
    }

    public Field resolveField(Class type, Class fieldType) {
        return findFieldOfType(type, fieldType);
    }
}
