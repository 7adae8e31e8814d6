// Stand-in for an AndroidX Lifecycle class under the shrunk name the merged classes use (no served
// artifact has these names); it hands on to the real Lifecycle class named below.
package androidx.lifecycle;

/** ViewModel under its shrunk name, for the view models that extend it so. */
public class v0_2 extends ViewModel {
}
