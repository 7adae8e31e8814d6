package ue;

/** The native ad slot the entry screen registers under "high_native6". */
public final class HighNative6Slot {
}
