package com.quaberia.diy.theme.res.bg.model

import androidx.annotation.IntDef

/**
 * SOURCE retention means only lint and the IDE check the annotation, and it has no effect at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.LOCAL_VARIABLE,
)
@IntDef(
    DiyBgType.TYPE_DEFAULT,
    DiyBgType.TYPE_CUSTOM,
    DiyBgType.TYPE_CURRENT,
    DiyBgType.TYPE_AI,
    DiyBgType.TYPE_WALLPAPER,
)
/**
 * Marks an Int as one of five background source kinds, from 0 to 4, which lets lint flag any other
 * constant.
 */
annotation class DiyBgType {
    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_CUSTOM = 1
        const val TYPE_CURRENT = 2
        const val TYPE_AI = 3
        const val TYPE_WALLPAPER = 4
    }
}
