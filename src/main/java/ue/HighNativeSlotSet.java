package ue;

/** Marks the "high_native*" slot map the entry screen registers as one set. */
public final class HighNativeSlotSet {
    public static final HighNativeSlotSet INSTANCE = new HighNativeSlotSet();

    private HighNativeSlotSet() {
    }
}
