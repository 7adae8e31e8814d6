/*
 * Source-only annotation that marks Int DIY resource type codes. Its companion maps each code to a
 * name and to a second numeric id.
 */
package diy.res.ui

import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

/**
 * DIY资源类型
 */

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.TYPE_USE)
annotation class DiyResType {

    companion object {


        /**
         * Codes 1 to 4 get their own names, and any other value, such as 0 or -1, falls through to
         * "background".
         */
        fun typeName(@DiyResType type: Int): String {
            return when (type) {
                1 -> "button_background"
                3 -> "font"
                4 -> "special_effect"
                2 -> "sound"
                else -> "background"
            }
        }

        /**
         * Maps 1→2, 2→5, 3→3 and 4→4, and any other code gives 1, the same case that typeName
         * calls "background".
         */
        fun typeId(@DiyResType type: Int): Int {
            return when (type) {
                1 -> 2
                3 -> 3
                4 -> 4
                2 -> 5
                else -> 1
            }
        }
    }
}
