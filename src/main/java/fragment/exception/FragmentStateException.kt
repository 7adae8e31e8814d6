/*
 * Fragment state error in the BaseFragmentException family that keeps the offending fragment.
 */
package fragment.exception

import androidx.fragment.app.Fragment

class FragmentStateException(
    fragment: Fragment,
    message: String?
) : BaseFragmentException(fragment, message)
