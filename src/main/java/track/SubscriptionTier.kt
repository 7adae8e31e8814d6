package track

/**
 * How a locked item is being unlocked, as the theme maker's unlock screens and their tracking
 * report it: by watching an ad, or through the VIP subscription (which costs no ads).
 */
enum class SubscriptionTier {
    AD,
    VIP
}
