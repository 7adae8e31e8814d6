package com.bralerix.data.model

import androidx.annotation.Keep

/** The envelope of every resource API reply; callers read its data. */
@Keep
data class ResultData<T>(val data: T?)
