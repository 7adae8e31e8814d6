package com.bralerix.data.model

import androidx.annotation.Keep

/**
 * The envelope of every resource API reply: errorCode 0 means success, and data carries the
 * payload.
 */
@Keep
data class ResultData<out T>(
    val errorCode: Int = 0,
    val errorMsg: String? = null,
    val data: T? = null,
) {
    fun hasSuccessful(): Boolean = errorCode == 0
}
