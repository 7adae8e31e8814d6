/*
 * Singleton AdSession2 built with the key "tf_apply_enter_i" and false.
 */
package data.transition

import ad.control.AdSession2

object EnterTransition : AdSession2("tf_apply_enter_i", false)
