package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment不可见异常
 *
 */
class InvisibleFragmentException(
    fragment: Fragment,
    message: String?
) : BaseFragmentException(fragment, message)
