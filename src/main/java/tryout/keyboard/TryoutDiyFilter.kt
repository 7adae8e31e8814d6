/*
 * A predicate that accepts an item only when it is a TryoutDiyKeyboard instance.
 */
package tryout.keyboard

import com.bralerix.data.model.Multiple
import com.bralerix.data.model.keyboard.TryoutDiyKeyboard

class TryoutDiyFilter : (Multiple) -> Boolean {
    override fun invoke(multiple: Multiple): Boolean {
        return multiple is TryoutDiyKeyboard
    }
}
