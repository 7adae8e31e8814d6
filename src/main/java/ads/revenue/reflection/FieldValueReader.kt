package ads.revenue.reflection

import java.lang.reflect.Field

/** Reads the value of [Field] on its owner, making the field accessible first. */
internal val fieldValueReader: (Field, Any) -> Any? = { field, owner ->
    if (!field.isAccessible) {
        // Private fields cannot be read without this; refused access surfaces as an exception.
        field.isAccessible = true
    }
    field.get(owner)
}
