package ue;

/** The native ad slot the entry screen registers under "general_native6". */
public final class GeneralNative6Slot {
}
