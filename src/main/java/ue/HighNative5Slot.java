package ue;

/** The native ad slot the entry screen registers under "high_native5". */
public final class HighNative5Slot {
}
