package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment未Resumed异常
 *
 */
class ResumedFragmentException(
    fragment: Fragment,
    message: String?
) : FragmentException(fragment, message)
