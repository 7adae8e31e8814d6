package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment基础状态异常基类
 */
abstract class BaseFragmentException(
    fragment: Fragment,
    message: String?
) : FragmentException(fragment, message)
