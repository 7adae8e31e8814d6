package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment隐藏异常
 *
 */
class HiddenFragmentException(
    fragment: Fragment,
    message: String?
) : BaseFragmentException(fragment, message)
