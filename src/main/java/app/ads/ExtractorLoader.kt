/*
 * Supplies a reflective lookup of a FLAC extractor constructor, plus two static string helpers.
 */
package app.ads

import dispatch.ListenerDispatcher
import extractor.FormatExtractors
import extractor.MediaExtractor
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.Locale
import playback.PlaybackListener

class ExtractorLoader : ListenerDispatcher.Event, FormatExtractors.ExtensionProvider.ConstructorSource {

    companion object {
        @JvmStatic
        fun formatString(args: Array<Any?>, argCount: Int, locale: Locale?, format: String, valueDescription: String?): String {
            // Arrays.copyOf pads with nulls when argCount exceeds args.size, so args [1] with
            // argCount 2 formats as 1 and null; a negative argCount throws.
            return String.format(locale, format, *Arrays.copyOf(args, argCount))
        }

        @JvmStatic
        fun createStringBuilder(s: String?): StringBuilder {
            // A null s is appended as the text null.
            return StringBuilder().append(s)
        }
    }

    override fun loadExtractorConstructor(): Constructor<*>? {
        val extractorOrder = FormatExtractors.extractorOrder
        // The one-int FLAC constructor is returned only if FlacLibrary.isAvailable() returns true;
        // a missing class throws instead of returning null.
        if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null)
        ) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(MediaExtractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    override fun invoke(obj: Any?) {
        val listener = obj as PlaybackListener
    }
}
