package json2

import com.google.gson.a_2
import com.google.gson.b_2
import serialization.Exclude

class AnnotatedFieldExclusionStrategy : a_2 {
    /**
     * True only for a field that carries Exclude, and false for null input.
     */
    override fun a(field: b_2?): Boolean {
        return field?.b?.getAnnotation(
            Exclude::class.java
        ) != null
    }
}
