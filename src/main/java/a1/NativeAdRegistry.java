package a1;

import java.util.Map;

import ue.HighNativeSlotSet;

/** The "high_native*" slots by placement name. */
public final class NativeAdRegistry {
    public final Map<String, Object> slots;
    public final HighNativeSlotSet slotSet;

    public NativeAdRegistry(Map<String, Object> slots, HighNativeSlotSet slotSet) {
        this.slots = slots;
        this.slotSet = slotSet;
    }
}
