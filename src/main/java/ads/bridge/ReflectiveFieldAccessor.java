package ads.bridge;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * One step of a path that {@link FieldSearcher} found through an object graph: a field read on its
 * owner, or an element taken from a collection, map or array. The parent is the step before.
 */
public final class ReflectiveFieldAccessor implements Marker {
    /** The field read at this step; null when the step takes an element of a container. */
    public final Field field;
    /** The object the field is read on, or the container the element was taken from. */
    public final Object owner;
    public final Object element;
    public final ReflectiveFieldAccessor parent;

    public ReflectiveFieldAccessor(Field field, Object owner, ReflectiveFieldAccessor parent) {
        this.field = field;
        this.owner = owner;
        this.element = null;
        this.parent = parent;
    }

    public ReflectiveFieldAccessor(Collection container, Object element, ReflectiveFieldAccessor parent) {
        this.field = null;
        this.owner = container;
        this.element = element;
        this.parent = parent;
    }

    public ReflectiveFieldAccessor(Map container, Object element, ReflectiveFieldAccessor parent) {
        this.field = null;
        this.owner = container;
        this.element = element;
        this.parent = parent;
    }

    /** The value at this step as it is now (the field read again); null when it cannot be read. */
    public Object getValue() {
        if (field == null) {
            return element;
        }
        try {
            field.setAccessible(true);
            return field.get(owner);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        String step = field != null ? field.getDeclaringClass().getSimpleName() + "." + field.getName() : "[]";
        return parent != null ? parent + " > " + step : step;
    }
}
