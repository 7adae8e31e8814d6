package e90

import android.widget.Toast
import com.bralerix.plugin.manager.App

/**
 * Short toasts of a string resource on the application context; nothing is shown before the
 * application exists.
 */
object ToastUtils {
    @JvmStatic
    fun show(resId: Int) {
        val context = App.getContext() ?: return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(resId: Int) = show(resId)
}
