package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment为空异常
 *
 */
class NullFragmentException(
    fragment: Fragment,
    message: String?
) : FragmentException(fragment, message)
