/*
 * Exposes one shared RoundedCornerShape constant, created once when the interface initializes.
 */
package app.task;

public interface KeyProvider {

  RoundedCornerShape defaultKey = new RoundedCornerShape();

}
