package app.common

import android.content.res.Resources
import android.util.TypedValue

/**
 * Computes a value on first use of a `lazy`; [kind] picks the value:
 * 2 is the edge length in pixels that key effect images are scaled to (48dp).
 */
class LazyValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics
        ).toInt()
        else -> null
    }
}
