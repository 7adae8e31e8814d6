package ue;

/** The native ad slot the entry screen registers under "high_native2". */
public final class HighNative2Slot {
}
