/*
 * Pairs a picture-to-picture feature with an optional embedded ad and a mutable like flag.
 */
package com.bralerix.data.ai.data

import androidx.annotation.Keep
import ads.model.EmbeddedAd

@Keep
data class AlleDorTopItem(val item: AiPicToPicFeatureItem, var ad: EmbeddedAd?, var isLike: Boolean)
