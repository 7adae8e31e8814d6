// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package diy.background

import android.graphics.drawable.BitmapDrawable
import app.aperture.FileKeyboardTheme
import app.bootstrap.AppContextHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the "keyboard_background" bitmap from themeSource and wraps it in a BitmapDrawable built
 * with the resources of the app-wide context from AppContextHolder. The body never suspends, so
 * invokeSuspend returns the drawable directly as the coroutine's result. A null result means
 * either no bitmap was found or loading threw.
 */
class ThemeDrawableCoroutine(val themeSource: FileKeyboardTheme, completion: Continuation<Any?>) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ThemeDrawableCoroutine(this.themeSource, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ThemeDrawableCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // A failure passed in at start is rethrown here, outside the try block.
        value.getOrThrow()
        try {
            val bitmap = themeSource.loadBitmap("keyboard_background", false)
            val resources = AppContextHolder.getInstance().getContext().getResources()
            return if (bitmap != null) BitmapDrawable(resources, bitmap) else null
        } catch (unused: Exception) {
            return null
        }
    }
}
