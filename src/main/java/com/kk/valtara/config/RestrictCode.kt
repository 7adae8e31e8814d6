/*
 * Holds a source-only marker annotation whose companion object sorts ad error codes into two
 * groups: restriction codes and setup errors.
 */
package com.kk.valtara.config

import com.kk.valtara.data.AdErrorCode
import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.LOCAL_VARIABLE
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Target(
    FIELD,
    FUNCTION,
    VALUE_PARAMETER,
    CONSTRUCTOR,
    LOCAL_VARIABLE
)
@Retention(SOURCE)
annotation class RestrictCode {

    companion object {

        /**
         * True only for 21, 22 or 23; a null code gives false.
         */
        fun isRestrictCode(code: Int?) =
            code == AdErrorCode.RESTRICT_LIMIT || code == AdErrorCode.RESTRICT_PROB || code == AdErrorCode.RESTRICT_BUSINESS

        /**
         * True for 3, 5, 4 and the bare literal 6; a null code gives false.
         */
        fun isSetupError(code: Int?) =
            code == AdErrorCode.UNSUPPORTED_AD_FORMAT || code == AdErrorCode.CONFIG_NOT_FOUND || code == AdErrorCode.UNSUPPORTED_LOAD || code == 6


    }

}
