package s9;

import fc.AdRequestFactory;
import qa.AdSource;

/** Serves the "general_native*" placements from their slot map. */
public final class NativeAdSourceAdapter implements AdSource {
    private final AdRequestFactory factory;

    public NativeAdSourceAdapter(AdRequestFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object getSlot(String placement) {
        return factory.slots.get(placement);
    }
}
