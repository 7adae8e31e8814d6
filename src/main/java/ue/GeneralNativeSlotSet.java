package ue;

/** Marks the "general_native*" slot map the entry screen registers as one set. */
public final class GeneralNativeSlotSet {
    public static final GeneralNativeSlotSet INSTANCE = new GeneralNativeSlotSet();

    private GeneralNativeSlotSet() {
    }
}
