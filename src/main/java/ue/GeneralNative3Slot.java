package ue;

/** The native ad slot the entry screen registers under "general_native3". */
public final class GeneralNative3Slot {
}
