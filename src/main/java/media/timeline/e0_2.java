package media.timeline;

/**
 * The event that MultiListener's kind-4 constructor takes along with the listener source (and
 * ignores).
 */
public final class e0_2 {
}
