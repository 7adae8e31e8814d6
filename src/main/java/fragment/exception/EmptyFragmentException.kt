package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment集合为空异常
 */
class EmptyFragmentException(
    fragment: Fragment,
    message: String?
) : BaseFragmentException(fragment, message)
