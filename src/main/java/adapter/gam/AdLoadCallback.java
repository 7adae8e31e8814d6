package adapter.gam;

/**
 * The callback of whoever took an {@link InternalAd} of type T from the waterfall: the ad holds it
 * weakly in {@code callback} until {@code complete}, and {@link ShowableAd#show} reports through it.
 */
public abstract class AdLoadCallback<T> {
}
