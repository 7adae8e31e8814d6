/*
 * Pool contract: return an element, or fetch one by size and class.
 */
package pool;

public interface ObjectPool {
    <T> void put(T element);
    <T> T get(int size, Class<T> clazz);
}
