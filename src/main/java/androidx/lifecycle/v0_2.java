package androidx.lifecycle;

/** ViewModel under its shrunk name, for the view models that extend it so. */
public class v0_2 extends ViewModel {
}
