package ads.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * A script's query for fields (built with {@link ConfigMethodHandler}): all modifiers of
 * {@code booleanFlags} and none of {@code integerFlags}, of type {@code classValue} when given,
 * declared by the class and, while {@code enabled}, by its superclasses.
 */
public final class FieldSpec {
    public int booleanFlags;
    public int integerFlags;
    public boolean boolValue;
    public int intValue;
    public Class classValue;
    public int integerValue;
    public boolean enabled = true;
    public final ArrayList classes = new ArrayList();

    public boolean accepts(Field field) {
        int modifiers = field.getModifiers();
        return (modifiers & booleanFlags) == booleanFlags && (modifiers & integerFlags) == 0
                && (classValue == null || classValue.equals(field.getType()));
    }

    @Override
    public String toString() {
        return "fields(" + Modifier.toString(booleanFlags) + (integerFlags != 0 ? " not " + Modifier.toString(integerFlags) : "")
                + (classValue != null ? " " + classValue.getName() : "") + ")";
    }
}
