/*
 * A marker interface that declares no methods for implementers to provide.
 */
package actions;

public interface Action {}
