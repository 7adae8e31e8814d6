package androidx.appcompat.app;

/**
 * The R8-renamed AppCompatDelegate statics that the application touches while it is loaded, so the
 * delegate's static state (its default night mode) is set up before the first activity.
 */
public final class AppCompatDelegateStatics {
    /** The default night mode in force when the application class was loaded. */
    public static final int a = AppCompatDelegate.getDefaultNightMode();

    private AppCompatDelegateStatics() {
    }
}
