@file:JvmName("ToastKt")

package toast

import android.content.Context
import android.widget.Toast
import com.bralerix.plugin.manager.App
import e90.ToastUtils

/** A short toast of a string resource on the application context. */
fun showToast(resId: Int) = ToastUtils.show(resId)

/** A short toast of a text on the application context; nothing before the application exists. */
fun showToast(text: String) {
    val context = App.getContext() ?: return
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** A short toast of a string resource. */
fun showToast(context: Context, resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}
