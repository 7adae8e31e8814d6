/*
 * Declares paired add and remove calls for listeners that take an Int value.
 */
package app.config

import n3.b_2

interface TrimMemoryHost {

    fun addOnTrimMemoryListener(listener: b_2<Int>)
    fun removeOnTrimMemoryListener(listener: b_2<Int>)

}
