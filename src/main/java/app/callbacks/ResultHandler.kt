/*
 * One class implements three unrelated callbacks over a single target. Lines are stored into a
 * table by number, an OK activity result reloads a theme detail screen when it needs reloading,
 * and run closes the target.
 */
package app.callbacks

import android.app.Activity

import androidx.activity.result.ActivityResult

import com.bralerix.ui.themes.detail.ThemeDetailActivity

import java.io.IOException

import rnn.ModelBodyReader as LineTable

import androidx.activity.result.ActivityResultCallback

import java.io.Closeable

class ResultHandler(val target: Any) : ActivityResultCallback<ActivityResult>, LineTable.LineListener, org.chromium.net.impl.j_2.a_2 {

    override fun onLine(lineNumber: Int, line: String) {
        (target as LineTable).table[lineNumber] = line
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            with(target as ThemeDetailActivity) {
                if (needsReload()) reload()
            }
        }
    }

    @Throws(IOException::class)
    override fun run() {
        (target as Closeable).close()
    }
}
