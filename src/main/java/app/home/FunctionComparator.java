/*
 * Adapts a HomeComparator to a raw Comparator by passing both operands to its invoke method and
 * using the result as the ordering.
 */
package app.home;

import app.sydatia.HomeComparator;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final HomeComparator function;

    public FunctionComparator(HomeComparator function) {
        this.function = function;
    }

    @Override
    public final int compare(Object a, Object b) {
        // A result that is not a Number throws ClassCastException.
        return ((Number) function.invoke(a, b)).intValue();
    }

}
