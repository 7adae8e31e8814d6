/*
 * Singleton AdSession2 built with the key "tf_apply_exit_i" and false.
 */
package data.transition

import ad.control.AdSession2

object ExitTransition : AdSession2("tf_apply_exit_i", false)
