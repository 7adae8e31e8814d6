/*
 * Holds four small mappers chosen by kind: a theme-changed signal, a byte-to-hex conversion, a
 * regex match turned into a light/dark pair, and a loading-item test.
 */
package app.diy.callback

import app.torrazo.TorraZoEvents
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import theme.custom.CustomThemeResources

class MapperLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // The argument is ignored. Every call reports the saved theme as a change.
                arg as CustomThemeResources?
                TorraZoEvents.themeChanged.postValue(true)
                return Unit
            }
            1 -> {
                val byte = arg as Byte
                // Gives two uppercase hex digits; 10 gives "0A" and -1 gives "FF".
                return "%02X".format(byte)
            }
            2 -> {
                val matchResult = arg as MatchResult
                // Groups 2 and 4 hold the light and dark values; a group that did not match gives
                // "".
                val light = matchResult.groups[2]?.value ?: ""
                val dark = matchResult.groups[4]?.value ?: ""
                return Pair(light, dark)
            }
            else -> {
                val item = arg as Item
                // True only for LoadingViewItem instances.
                return item is LoadingViewItem
            }
        }
    }
}
