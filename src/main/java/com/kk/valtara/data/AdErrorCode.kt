/*
 * Defines integer ad error codes grouped by range: small setup codes, restriction codes in the
 * 20s, load failures in the 200s and show failures in the 400s.
 */
package com.kk.valtara.data

import androidx.annotation.Keep

@Keep
object AdErrorCode {

    const val UNKNOWN = -1
    const val SDK_NOT_INITIALIZED = 1
    const val NO_AD_LOADER = 2
    const val UNSUPPORTED_AD_FORMAT = 3
    const val UNSUPPORTED_LOAD = 4
    const val CONFIG_NOT_FOUND = 5

    /**
     * Only 21, 22 and 23 count as restrictions in RestrictCode.isRestrictCode, and RESTRICT_OFFSET
     * is not matched there.
     */
    const val RESTRICT_OFFSET = 20
    const val RESTRICT_LIMIT = 21
    const val RESTRICT_PROB = 22
    const val RESTRICT_BUSINESS = 23

    const val LOAD_NETWORK_UNAVAILABLE = 201
    const val LOAD_FAILED = 200
    const val LOAD_LOADING_RESTRICT = 210
    const val LOAD_SHOWING_RESTRICT = 211
    const val LOAD_RETURN_EMPTY = 212
    const val LOAD_SUCCESS_NOT_READY = 213
    const val LOAD_CHAIN_DISPATCH_FAILED = 214
    const val LOAD_SHARE_DISPATCH_FAILED = 215
    const val LOAD_STRONG_SHARE_DISPATCH_FAILED = 216
    const val LOAD_TIMEOUT = 220

    /**
     * The source order is not numeric, but the values cover 400 through 409 with no gaps.
     */
    const val SHOW_NOT_READY = 400
    const val SHOW_FAILED = 401
    const val SHOW_APPODEAL_FAILED = 404
    const val SHOW_NO_CACHE = 406
    const val SHOW_NATIVE_NO_OPTIONS = 402
    const val SHOW_NATIVE_INTER_FAILED = 403
    const val SHOW_PRE_AD_NOT_READY = 405
    const val SHOW_FORMAT_DOES_NOT_CONFORM = 407
    const val SHOW_NATIVE_FORMAT_DOES_NOT_CONFORM = 408
    const val SHOW_NOT_FIND_SHOWER = 409

}
