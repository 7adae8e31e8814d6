package fa;

import a1.NativeAdRegistry;
import qa.AdSource;

/** Serves the "high_native*" placements from their slot map. */
public final class HighNativeAdSourceAdapter implements AdSource {
    private final NativeAdRegistry registry;

    public HighNativeAdSourceAdapter(NativeAdRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Object getSlot(String placement) {
        return registry.slots.get(placement);
    }
}
