package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Child状态异常
 *
 */
class ChildFragmentException(
    fragment: Fragment,
    message: String?
) : FragmentException(fragment, message)
