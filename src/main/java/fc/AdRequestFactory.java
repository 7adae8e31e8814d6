package fc;

import java.util.Map;

import ue.GeneralNativeSlotSet;

/** The "general_native*" slots by placement name. */
public final class AdRequestFactory {
    public final Map<String, Object> slots;
    public final GeneralNativeSlotSet slotSet;

    public AdRequestFactory(Map<String, Object> slots, GeneralNativeSlotSet slotSet) {
        this.slots = slots;
        this.slotSet = slotSet;
    }
}
