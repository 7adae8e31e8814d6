package ue;

/** The native ad slot the entry screen registers under "general_native5". */
public final class GeneralNative5Slot {
}
