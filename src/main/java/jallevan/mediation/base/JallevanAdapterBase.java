/*
 * A final, empty subclass of BackgroundViewModel that adds no members.
 */
package jallevan.mediation.base;

public final class JallevanAdapterBase extends BackgroundViewModel {
}
