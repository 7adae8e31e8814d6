package ue;

/** The native ad slot the entry screen registers under "high_native". */
public final class HighNative1Slot {
}
