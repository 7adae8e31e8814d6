package adconfig

import ad.control.OidAd

/**
 * Reward video that unlocks a cool font (zalleRio); the font list preloads it and the letter
 * detail page's unlock sheet shows it.
 */
object FontHomePage : OidAd("tf_unlock_rw")
