/*
 * Gson exclusion rule that skips every field carrying the Exclude annotation, keeps a null field,
 * and never skips a whole class.
 */
package json2

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import serialization.Exclude

class AnnotatedFieldExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(field: FieldAttributes?): Boolean {
        return field?.getAnnotation(
            Exclude::class.java
        ) != null
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
}
