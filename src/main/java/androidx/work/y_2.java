/*
 * Declares an empty public class with no fields or methods.
 */
package androidx.work;

public class y_2 {}
