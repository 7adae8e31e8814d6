package androidx.appcompat.widget;

/**
 * The R8-renamed VectorEnabledTintResources static that the application touches while it is
 * loaded: whether vector drawables are inflated from resources on old platforms.
 */
public final class VectorEnabledTintResourcesStatics {
    public static final boolean a = VectorEnabledTintResources.isCompatVectorFromResourcesEnabled();

    private VectorEnabledTintResourcesStatics() {
    }
}
