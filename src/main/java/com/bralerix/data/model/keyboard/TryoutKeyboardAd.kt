/*
 * Wraps an optional EmbeddedAd as a Multiple entry of view type 1.
 */
package com.bralerix.data.model.keyboard

import ads.model.EmbeddedAd
import com.bralerix.data.model.Multiple

data class TryoutKeyboardAd(val ad: EmbeddedAd?) : Multiple {
    override val viewType: Int
        get() = 1
}
