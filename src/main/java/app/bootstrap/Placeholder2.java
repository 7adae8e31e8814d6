/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package app.bootstrap;

public class Placeholder2 {

}
