package ue;

/** The native ad slot the entry screen registers under "general_native". */
public final class GeneralNative1Slot {
}
