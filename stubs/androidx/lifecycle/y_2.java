// Stand-in for an AndroidX Lifecycle class under the shrunk name the merged classes use (no served
// artifact has these names); it hands on to the real Lifecycle class named below.
package androidx.lifecycle;

/**
 * MutableLiveData under its shrunk name, with the shrunk names its callers use: k sets the value on
 * the main thread, i posts it from any thread, d reads the current value (null before the first).
 */
public class y_2<T> extends MutableLiveData<T> {
    public y_2() {
        super();
    }

    public y_2(T value) {
        super(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }
}
