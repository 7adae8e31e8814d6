/*
 * Sealed base for AI feature entries, carrying a type, name, image, style and description.
 * Subclasses decide support through isSupportFeature and supply the Parcelable implementation.
 */
package com.bralerix.data.ai.data

import android.os.Parcelable

sealed class AiFeatureItem(
    val featureType: Int,
    open val featureName: String,
    open val featureImage: String,
    open val featureStyle: String,
    open val featureDesc: String,
) : Parcelable {
    var isFeatureTaskLoading = false
    abstract fun isSupportFeature(): Boolean

    companion object {
        const val FEATURE_TYPE_TEXT_TO_PIC = 1
        const val FEATURE_TYPE_PIC_TO_PIC = 2

        /**
         * The PIC_FEATURE_* codes classify picture features, and -1 marks an unsupported one.
         */
        const val PIC_FEATURE_NONSUPPORT = -1
        const val PIC_FEATURE_GENDER_ROLE = 1
        const val PIC_FEATURE_SPECIFIED_STYLE = 2
        const val PIC_FEATURE_ART = 3
    }
}
