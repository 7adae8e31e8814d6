/*
 * Turns theme resource names into Drawables and caches each non-null result by name. getDrawable
 * checks the cache, then serves "transparent" from the app's own resources, then handles names
 * that have an XML file under res/drawable, which are rebuilt in code from other images rather
 * than parsed, and otherwise decodes a bitmap through the shared BitmapLoader. Composite names
 * recurse into getDrawable for their parts, so the parts are cached too. Failures inside a lookup
 * give null, and because nulls are not cached, the same name is tried again on the next call.
 */
package theme.resources

import android.content.Context
import android.content.res.Resources
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.StateListDrawable
import android.util.ArrayMap
import app.sticker.Key
import app.ui.ContextDrawables
import com.ikeyboard.theme.thunder.neon.wolf.R
import java.io.File

class DrawableLoader(
    private val context: Context,
    private val filePath: String,
    private val bitmapDecoder: BitmapLoader
) {
    private val drawableCache = ArrayMap<String, Drawable>(10)

    /**
     * Without a pressed image, the normal image alone is returned. StateListDrawable uses the
     * first added entry whose states match, so the specific key states go in before PRESSED_STATE
     * and NORMAL_STATE, which come last as the general fallback.
     */
    private fun createKeyBackground(): Drawable? {
        val normalBg = getDrawable("btn_keyboard_key_normal_normal") ?: return null
        val pressedBg = getDrawable("btn_keyboard_key_normal_pressed") ?: return normalBg

        val selector = StateListDrawable()
        val funcPressed = getDrawable("btn_keyboard_key_functional_pressed")
        val funcNormal = getDrawable("btn_keyboard_key_functional_normal")
        val restrictedPressed = getDrawable("btn_keyboard_spacekey_normal_pressed")
        val restrictedNormal = getDrawable("btn_keyboard_spacekey_normal_normal")
        val onPressed = getDrawable("btn_keyboard_key_toggle_pressed_on")
        val onNormal = getDrawable("btn_keyboard_key_toggle_normal_on")
        val empty = getDrawable("transparent")

        if (funcPressed != null) selector.addState(Key.FUNCTIONAL_PRESSED_STATE, funcPressed)
        if (funcNormal != null) selector.addState(Key.FUNCTIONAL_NORMAL_STATE, funcNormal)
        if (restrictedPressed != null) selector.addState(Key.SPACE_PRESSED_STATE, restrictedPressed)
        if (restrictedNormal != null) selector.addState(Key.SPACE_NORMAL_STATE, restrictedNormal)
        if (onPressed != null) selector.addState(Key.TOGGLE_ON_PRESSED_STATE, onPressed)
        // The toggle states that are not "on" reuse the functional key images.
        if (funcPressed != null) selector.addState(Key.TOGGLE_PRESSED_STATE, funcPressed)
        if (onNormal != null) selector.addState(Key.TOGGLE_ON_NORMAL_STATE, onNormal)
        if (funcNormal != null) selector.addState(Key.TOGGLE_NORMAL_STATE, funcNormal)
        if (empty != null) selector.addState(Key.EMPTY_STATE, empty)
        selector.addState(Key.PRESSED_STATE, pressedBg)
        selector.addState(Key.NORMAL_STATE, normalBg)
        return selector
    }

    /**
     * Falls back to the normal image alone when the pressed one is missing, and gives null only
     * when the normal one is missing.
     */
    private fun createSelector(normalName: String, pressedName: String): Drawable? {
        val normal = getDrawable(normalName) ?: return null
        val pressed = getDrawable(pressedName) ?: return normal
        val selector = StateListDrawable()
        selector.addState(Key.PRESSED_STATE, pressed)
        selector.addState(Key.NORMAL_STATE, normal)
        return selector
    }

    fun getDrawable(name: String): Drawable? {
        // A cached composite is returned at once, so its parts are not looked up again.
        drawableCache[name]?.let { return it }

        var drawable: Drawable? = null
        try {
            when {
                name == "transparent" -> {
                    drawable = ContextDrawables.getDrawable(context, R.drawable.transparent)
                }
                // The XML file's contents are never read; its presence only selects one of the
                // built-in recipes below, and a name with no recipe yields null.
                File("$filePath/res/drawable/$name.xml").exists() -> {
                    drawable = when (name) {
                        "btn_keyboard_key" -> createKeyBackground()
                        "sym_keyboard_delete" -> createSelector("sym_keyboard_delete_normal", "sym_keyboard_delete_pressed")
                        "sym_keyboard_return" -> createSelector("sym_keyboard_return_normal", "sym_keyboard_return_pressed")
                        "sym_keyboard_smiley" -> getDrawable("sym_keyboard_smiley_normal")
                        "suggestion_menu_key_background" -> createSelector("transparent", "btn_keyboard_key_popup_selected")
                        "sym_suggestion_menu_hide" -> getDrawable("sym_suggestion_menu_hide_normal")
                        "sym_keyboard_language_switch" -> getDrawable("sym_keyboard_language_switch_normal")
                        "btn_keyboard_key_popup", "btn_keyboard_key_functional" ->
                            createSelector("btn_keyboard_key_functional_normal", "btn_keyboard_key_functional_pressed")
                        else -> null
                    }
                }
                else -> {
                    val bmp = bitmapDecoder.loadBitmap(name, true)
                    if (bmp != null) {
                        // Bitmaps decoded from compiled nine-patch images carry a chunk, and the
                        // check uses it to choose NinePatchDrawable so the stretch areas apply;
                        // otherwise a plain BitmapDrawable is made.
                        val ninePatchChunk = bmp.getNinePatchChunk()
                        drawable = if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                            NinePatchDrawable(Resources.getSystem(), bmp, ninePatchChunk, Rect(), null)
                        } else {
                            BitmapDrawable(Resources.getSystem(), bmp)
                        }
                    }
                }
            }
        } catch (_: Exception) {}

        if (drawable != null) {
            drawableCache[name] = drawable
        }
        return drawable
    }
}
