/*
 * Holds a main-thread coroutine scope, a pending list and an exception handler for loading.
 * fetchData runs an ImageDecodeAction for the url on the IO dispatcher and returns its result to
 * the caller's coroutine context.
 */
package app.load

import android.content.Context
import app.theme.group.ThemeCallbackLambda
import flipwallpaper.render.InitAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

class DataLoader(
    val context: Context,
    val success: ThemeCallbackLambda,
    val cache: InitAction?,
) {

    val scope = MainScope()

    val pending = ArrayList<Any>()
    val listener = LoaderExceptionHandler(this)

    suspend fun fetchData(url: String): Any {
        return withContext(Dispatchers.IO) { ImageDecodeAction(this@DataLoader, url).run() }
    }
}
