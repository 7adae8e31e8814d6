package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Fragment相关异常基类
 *
 * 持有出错的Fragment对象
 */
abstract class FragmentException(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
