/*
 * Holds a five-element int array, all elements starting at zero.
 */
package util.buffer;

public class Counters {

  public final int[] counts = new int[5];

}
