package track

/**
 * How a locked item is being unlocked, as the theme maker's unlock screens and their tracking
 * report it: by watching an ad, or through the VIP subscription (which costs no ads). [value] is the
 * unlock_type the trackers send: "ad" for an ad, "0" for VIP (as TrackSpec.unlockType elsewhere).
 */
enum class SubscriptionTier(val value: String) {
    AD("ad"),
    VIP("0")
}
