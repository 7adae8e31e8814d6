package ue;

/** The native ad slot the entry screen registers under "general_native_banner". */
public final class GeneralNativeBannerSlot {
}
