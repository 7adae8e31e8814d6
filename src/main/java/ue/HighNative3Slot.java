package ue;

/** The native ad slot the entry screen registers under "high_native3". */
public final class HighNative3Slot {
}
