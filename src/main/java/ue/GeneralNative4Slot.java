package ue;

/** The native ad slot the entry screen registers under "general_native4". */
public final class GeneralNative4Slot {
}
