package w;

import androidx.annotation.NonNull;

import u.d_2;
import u.i_2;

/**
 * Each option pairs a value type with a fixed key: the name option holds a String, the class
 * option a Class.
 */
public interface a_2<T> extends i_2 {

    /**
     * Option holding the name of the target.
     */
    @NonNull
    u.a_2 a = d_2.a_2.a(String.class, "camerax.core.target.name");

    /**
     * Option holding the class of the target.
     */
    @NonNull
    u.a_2 b = d_2.a_2.a(Class.class, "camerax.core.target.class");
}
