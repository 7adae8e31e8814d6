package com.kk.valtara.config

/**
 * Load strategy codes of an ad plan. With SOURCE retention codes are checked through the
 * companion at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.PROPERTY
)
annotation class LoadStrategyAnnotation {
    companion object {
        /** Strategy 1: every unit loads at once (OpenLoadGate) and the loaded ads are compared by revenue. */
        const val COMPARE = 1

        fun isCompareCode(code: Int?): Boolean = code == COMPARE

        /** The restrict strategies (3-6), whose positions are WaterfallAd caches, keep the ads' revenue up to date. */
        fun isRevenueCode(code: Int?): Boolean = RestrictCodes.isRestrictCode(code)
    }
}
