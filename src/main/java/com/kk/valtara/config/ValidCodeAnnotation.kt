package com.kk.valtara.config

/**
 * With SOURCE retention this has no effect at runtime; codes must be checked through isValidCode.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.LOCAL_VARIABLE
)
annotation class ValidCodeAnnotation {
    companion object {
        /**
         * Check if provided code is valid (0 to 3)
         * @param code int to check for validation
         */
        fun isValidCode(code: Int?): Boolean {
            // Null and any value outside 0 to 3, including negatives, return false.
            return code == 0 || code == 1 || code == 2 || code == 3
        }
    }
}
