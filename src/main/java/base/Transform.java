package base;

/**
 * One step of a value pipeline: turns the value handed in into the value handed on.
 */
public interface Transform {
    Object apply(Object obj);
}
