package fragment.exception

import androidx.fragment.app.Fragment

/**
 * FragmentActivity类型不匹配异常
 *
 */
class ActivityFragmentException(
    fragment: Fragment,
    message: String?
) : FragmentException(fragment, message)
