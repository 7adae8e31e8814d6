package com.bralerix.widget

import android.view.View

/**
 * Sets a view's visibility. A null view is left alone. hide and gone remove the view from the
 * layout (GONE); invisible keeps its space.
 */
object ViewVisibilityUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun visible(view: View?) = show(view)

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View?) = hide(view)

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        if (visible) show(view) else hide(view)
    }
}

fun View?.show() = ViewVisibilityUtils.show(this)

fun View?.visible() = ViewVisibilityUtils.show(this)

fun View?.hide() = ViewVisibilityUtils.hide(this)

fun View?.gone() = ViewVisibilityUtils.hide(this)

fun View?.invisible() = ViewVisibilityUtils.invisible(this)

fun View?.setVisible(visible: Boolean = true) = ViewVisibilityUtils.setVisible(this, visible)

/** Hides the view (GONE), the counterpart of [show]. */
fun View?.zero() = ViewVisibilityUtils.hide(this)

/** Shows the view and fades it in from transparent. */
fun View?.animateShow(durationMs: Long = 300L) {
    val view = this ?: return
    view.alpha = 0f
    ViewVisibilityUtils.show(view)
    view.animate().alpha(1f).setDuration(durationMs).start()
}

/** The same helpers under the name some callers use. */
typealias ViewUtils = ViewVisibilityUtils
