package ue;

/** The native ad slot the entry screen registers under "high_native4". */
public final class HighNative4Slot {
}
