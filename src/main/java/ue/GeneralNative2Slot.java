package ue;

/** The native ad slot the entry screen registers under "general_native2". */
public final class GeneralNative2Slot {
}
