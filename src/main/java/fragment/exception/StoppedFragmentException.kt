package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment未Started异常
 *
 */
class StoppedFragmentException(
    fragment: Fragment,
    message: String?
) : FragmentException(fragment, message)
