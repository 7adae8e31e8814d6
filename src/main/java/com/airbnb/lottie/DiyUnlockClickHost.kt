package com.airbnb.lottie

/**
 * Holds the screen ([a]) that the DIY unlock list's rows hand their clicks to; the listeners cast
 * it to the screen they belong to.
 */
class DiyUnlockClickHost(@JvmField val a: Any)
