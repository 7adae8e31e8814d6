/*
 * Runtime field annotation with two flags, serialize and deserialize, both true unless set
 * otherwise.
 */
package json;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldExposure {
    public boolean deserialize() default true;

    public boolean serialize() default true;
}
