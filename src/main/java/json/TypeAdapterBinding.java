/*
 * Runtime annotation on a type or field naming a class in value; nullSafe is true unless set
 * false.
 */
package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterBinding {
    Class<?> value();

    boolean nullSafe() default true;
}
