package ue;

/** The native ad slot the entry screen registers under "high_native_banner". */
public final class HighNativeBannerSlot {
}
