/*
 * A value type naming one field by a string plus a class-keyed property map. Two descriptors are
 * equal only when both the name and the properties match, so the same name with different
 * properties gives distinct descriptors.
 */
package data.encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/**
 * The field is described by a unique name and a set of properties associated with it.
 */
public final class FieldDescriptor {

    public final String name;
    /**
     * The map is stored as given without copying, so later changes to it affect equality and
     * hashing.
     */
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a FieldDescriptor with the given name and no properties.
     */
    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;

        // A null name throws NullPointerException here.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
