package com.kk.valtara.config

import androidx.annotation.IntDef

/**
 * IntDef with SOURCE retention gives only compile-time lint checks; any Int still passes at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    AdFormatAnnotation.INTERSTITIAL,
    AdFormatAnnotation.REWARDED_VIDEO,
    AdFormatAnnotation.APP_OPEN,
    AdFormatAnnotation.REWARDED_INTERSTITIAL,
    AdFormatAnnotation.NATIVE,
    AdFormatAnnotation.NATIVE_INTER,
    AdFormatAnnotation.BANNER,
    AdFormatAnnotation.MEDIUM,
    AdFormatAnnotation.INLINE_BANNER,
)
/**
 * When a format is added, its constant must stay unique and be added to the IntDef list and
 * getFormatName together.
 */
annotation class AdFormatAnnotation {
    /** Companion object for accessing ad constants without instantiation */
    companion object {

        /** Int Format Identifier for Interstitial */
        const val INTERSTITIAL = 0

        /** Int Format Identifier for Rewarded Video */
        const val REWARDED_VIDEO = 1

        /** Int Format Identifier for App Open */
        const val APP_OPEN = 2

        /** Int Format Identifier for Rewarded Interstitial */
        const val REWARDED_INTERSTITIAL = 3

        /** Int Format Identifier for Native */
        const val NATIVE = 4

        /** Int Format Identifier for NativeInter */
        const val NATIVE_INTER = 5

        /** Int Format Identifier for Banner */
        const val BANNER = 6

        /** Int Format Identifier for Medium */
        const val MEDIUM = 7

        /** Int Format Identifier for InlineBanner */
        const val INLINE_BANNER = 8

        /** List of the full-screen ad formats plus native inter */
        val SUPPORTED_FORMATS = listOf(
            INTERSTITIAL, REWARDED_VIDEO, APP_OPEN,
            REWARDED_INTERSTITIAL, NATIVE_INTER
        )

        /**
         * Checks if the provided value is a Banner ad format
         * @param value Integer value to check
         * @return Boolean indicating if value is a Banner ad format
         */
        @JvmStatic
        fun isBannerFormat(value: Int): Boolean {
            // Only these three count as banners; AdUnit.toString relies on this to decide whether
            // bannerExtra is printed.
            return value == BANNER || value == MEDIUM || value == INLINE_BANNER
        }

        /**
         * Returns a string representation of the ad format name
         * @param value Integer value of the ad format
         * @return String name of the ad format
         */
        @JvmStatic
        fun getFormatName(value: Int): String {
            // Values outside 0 to 8 return "Unknown Format", which then becomes the ad_format
            // value in AdUnit's tracker.
            return when (value) {
                INTERSTITIAL -> "INTERSTITIAL"
                REWARDED_VIDEO -> "REWARDED_VIDEO"
                APP_OPEN -> "APP_OPEN"
                REWARDED_INTERSTITIAL -> "REWARDED_INTERSTITIAL"
                NATIVE -> "NATIVE"
                NATIVE_INTER -> "NATIVE_INTER"
                BANNER -> "BANNER"
                MEDIUM -> "MEDIUM"
                INLINE_BANNER -> "INLINE_BANNER"
                else -> "Unknown Format"
            }
        }
    }
}
