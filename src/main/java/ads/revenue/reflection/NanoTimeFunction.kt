/*
 * Exposes the monotonic System.nanoTime clock as a function value.
 */
package ads.revenue.reflection

internal val nanoTimeFunction: () -> Long = System::nanoTime
