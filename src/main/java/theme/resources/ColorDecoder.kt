/*
 * Reads color values from the theme's res/colors.xml on the first getColor call and serves every
 * later lookup from an in-memory map. The parse runs once per instance even if it fails partway,
 * because colorsLoaded is set after the catch, and entries stored before the failure stay usable.
 * A few requested names are redirected to other entries before the lookup, and unknown names give
 * 0.
 */
package theme.resources

import android.graphics.Color
import android.util.ArrayMap
import android.util.Xml
import java.io.FileInputStream
import org.xmlpull.v1.XmlPullParser

class ColorDecoder(private val filePath: String) {
    private val colorCache = ArrayMap<String, Int>()
    private var colorsLoaded = false

    fun getColor(name: String): Int {
        if (!colorsLoaded) {
            var stream: FileInputStream? = null
            try {
                val parser = Xml.newPullParser()
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                val filePath1 = "$filePath/res/colors.xml"
                stream = FileInputStream(filePath1)
                parser.setInput(stream, "utf-8")
                parser.nextTag()
                parser.require(XmlPullParser.START_TAG, null, "resources")
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    val tag = parser.name
                    val attr = parser.getAttributeValue(null, "name")
                    // Children without a name attribute are skipped whole by counting nested start
                    // and end tags until the depth returns to zero.
                    if (attr.isNullOrBlank()) {
                        // Skip complex elements
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var d = 1
                        while (d != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> d--
                                XmlPullParser.START_TAG -> d++
                                else -> {}
                            }
                        }
                        continue
                    }
                    parser.require(XmlPullParser.START_TAG, null, tag)
                    // Only one text node is taken; an element with no text gives an empty string,
                    // which fails parseColor, so that entry is left out.
                    val valueStr = buildString {
                        if (parser.next() == XmlPullParser.TEXT) {
                            append(parser.text)
                            parser.nextTag()
                        }
                    }
                    parser.require(XmlPullParser.END_TAG, null, tag)
                    try {
                        // Values parseColor cannot read, such as resource references, are dropped
                        // without stopping the rest of the parse.
                        colorCache[attr] = Color.parseColor(valueStr)
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {
                // fall through
            } finally {
                runCatching { stream?.close() }
            }
            colorsLoaded = true
        }

        // All four suggestion-strip keys resolve to the suggested_word_color entry, so they return
        // 0 when that entry is absent.
        if (SuggestionColorKeys.keys.contains(name)) {
            return getColor("suggested_word_color")
        }
        if (name == "emojiFunctionalColor") {
            return getColor("key_text_color_functional")
        }

        return colorCache[name] ?: 0
    }
}
