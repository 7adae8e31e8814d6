/*
 * Reads the subs_config raw resource into one string, turning read failures and a missing resource
 * into RuntimeException.
 */
package app.common.resource

import android.content.Context
import android.content.res.Resources
import com.ikeyboard.theme.thunder.neon.wolf.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object SubsConfig {

    @Throws(RuntimeException::class)
    fun readSubsConfig2ndDepAndHardcodedSafely(context: Context): String {

        val sb = StringBuilder()
        try {
            val ins = context.resources.openRawResource(R.raw.subs_config)
            val isr = InputStreamReader(ins)
            val br = BufferedReader(isr)
            var str: String? = br.readLine()
            while (str != null) {
                // Every line gets a trailing newline, so lines "a" and "b" give "a\nb\n" even when
                // the file's last line had none.
                sb.append(str).append("\n")
                str = br.readLine()
            }
        } catch (e: IOException) {
            // Both failure kinds are rethrown with the original exception kept as the cause.
            throw RuntimeException("Could not open resource: 2131951654", e)
        } catch (nfe: Resources.NotFoundException) {
            throw RuntimeException("Resource not found: 2131951654", nfe)
        }

        val smileString = sb.toString()
        return smileString
    }
}
