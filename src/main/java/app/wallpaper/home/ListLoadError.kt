package app.wallpaper.home

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** A failed page load of a wallpaper list: the error code, and the message it is shown with. */
class ListLoadError(val errorCode: Int, val messageFormat: ErrorMessage)

/** The message of a failed load; error shows it with the error code as a short toast. */
class ErrorMessage(@StringRes val messageRes: Int) {
    fun error(context: Context, code: String) {
        Toast.makeText(context, "${context.getString(messageRes)} ($code)", Toast.LENGTH_SHORT).show()
    }
}
