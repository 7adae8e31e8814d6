package adplace

import ad.control.AdSession2

/**
 * Interstitial shown on entering the cool font (zalleRio) store page, which opens instead of the
 * letter detail page while the "cf_detail_config" experiment is off; the font list preloads it.
 */
object FontStorePage : AdSession2("tf_store_enter_i", false)
