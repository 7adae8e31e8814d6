/*
 * Type-specific hooks that a pool uses to create, measure and label arrays.
 */
package pool;

public interface ArrayPoolAdapter<T> {
    T newArray(int size);
    int getElementBytes();
    int getSize(T array);
    String getTag();
}
