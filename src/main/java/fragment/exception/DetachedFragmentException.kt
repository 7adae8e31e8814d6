package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment未附加到Activity异常
 *
 */
class DetachedFragmentException(
    fragment: Fragment,
    message: String?
) : BaseFragmentException(fragment, message)
