package splash

import e90.ToastUtils

/**
 * Short toast of a string resource, the same as [ToastUtils.show].
 */
object ToastUtil {
    @JvmStatic
    fun show(resId: Int) = ToastUtils.show(resId)
}
