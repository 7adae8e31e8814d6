/*
 * Source-retained annotation that marks types, functions, classes or parameters with an integer
 * state, whose three companion constants are unlock, save and apply.
 */
package com.quaberia.diy.theme.complete.model

import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.TYPE
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Target(TYPE, FUNCTION, CLASS, VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class TorraZoState(val type: Int) {
    companion object {
        const val STATE_UNLOCK = 0
        const val STATE_SAVE = 1
        const val STATE_APPLY = 2
    }
}
