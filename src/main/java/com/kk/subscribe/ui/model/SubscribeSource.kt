/*
 * Source-retained IntDef that limits annotated ints to the two constants below, so lint can flag
 * other values.
 */
package com.kk.subscribe.ui.model

import androidx.annotation.IntDef

/**
 * 记录订阅来源
 */
@IntDef(SubscribeSource.DEFAULT, SubscribeSource.COOL_FONT_PLUS)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
annotation class SubscribeSource {
    companion object {
        /**
         * Zero; an annotated int other than 0 or 1 draws a warning.
         */
        const val DEFAULT = 0
        const val COOL_FONT_PLUS = 1
    }
}
