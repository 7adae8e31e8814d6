/*
 * Looks up themed resources in the app's own package by adding a suffix to each base name and
 * resolving the result by identifier. On construction a background coroutine loads a drawable for
 * every entry in iconNames. It then switches to the main thread, replaces drawables, sets
 * drawablesReady and posts a MessageEvent so listeners can read the new icons. If loading throws,
 * an array of nulls is published the same way. Until drawablesReady is true, drawables holds only
 * nulls. Each lookup returns null, 0 or the caller's default when the name is null, no resource
 * matches or the lookup throws.
 */
package app.keyboard.theme

import app.event.MessageEvent
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.text.TextUtils

import app.coroutines.AppCoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.atomic.AtomicBoolean

class ThemeResources(
    @JvmField val context: Context,
    name: String?
) {
    
    companion object {
        /**
         * Icon names in slot order, so drawables[i] is the themed drawable for iconNames[i]. Names
         * can repeat; "sym_keyboard_space" fills both slot 4 and slot 10, and each slot is loaded
         * separately.
         */
        @JvmField val iconNames = arrayOf(
            "undefined", "sym_keyboard_shift", "sym_keyboard_delete", "sym_keyboard_settings",
            "sym_keyboard_space", "sym_keyboard_return", "sym_keyboard_search_keyboard", "sym_keyboard_tab",
            "sym_keyboard_mic", "sym_keyboard_label_mic", "sym_keyboard_space", "sym_keyboard_shift_locked",
            "sym_keyboard_voice_off", "sym_keyboard_feedback_tab", "sym_keyboard_language_switch",
            "sym_keyboard_zwnj", "sym_keyboard_zwj", "sym_keyboard_smiley", "sym_keyboard_arrow_key_up",
            "sym_keyboard_arrow_key_down", "sym_keyboard_arrow_key_left", "sym_keyboard_arrow_key_right",
            "sym_keyboard_voice_key", "sym_keyboard_shift_key_shifted_locked", "sym_keyboard_number_grid"
        )
    }
    
    /**
     * Appended to every base name; for example, with name "_dark" the icon "sym_keyboard_shift" is
     * looked up as "sym_keyboard_shift_dark". A null name means no suffix.
     */
    @JvmField val resourceSuffix: String = name ?: ""
    @JvmField var loaded = false
    @JvmField var typeface: Typeface? = null
    /**
     * Starts as 25 nulls, one per iconNames entry, until the background load swaps in its result.
     */
    @JvmField var drawables: Array<Drawable?> = arrayOfNulls(25)
    /**
     * Set only on the main thread, and only after drawables has been replaced, whether the load
     * succeeded or failed.
     */
    @JvmField val drawablesReady = AtomicBoolean(false)
    @JvmField var stateDrawable: StateListDrawable? = null
    
    init {
        val self = this
        val working = AtomicBoolean(false)
        
        if (!drawablesReady.get() && !working.getAndSet(true)) {
            // Icons are loaded in the background and handed over on the main thread
            AppCoroutineScope.launch {
                try {
                    try {
                        // Filled in a local array so readers never see a half-loaded drawables; a
                        // name with no matching resource leaves its slot null.
                        val result = arrayOfNulls<Drawable>(iconNames.size)
                        val size = iconNames.size
                        for (i in 0 until size) {
                            val drawable = self.getDrawable(iconNames[i])
                            result[i] = drawable
                        }
                        // The assignment, the flag and the event happen together on the main
                        // thread, so code handling the event always sees the new array.
                        withContext(Dispatchers.Main) {
                            self.drawables = result
                            self.drawablesReady.set(true)
                            EventBus.getDefault().post(MessageEvent(58, null))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Partial results are dropped; an array of nulls is published and the same
                        // event is posted, so code waiting for the icons is still notified.
                        withContext(Dispatchers.Main) {
                            val result = arrayOfNulls<Drawable>(iconNames.size)
                            self.drawables = result
                            self.drawablesReady.set(true)
                            EventBus.getDefault().post(MessageEvent(58, null))
                        }
                    }
                } finally {
                    // Cleared whether the load finished normally or failed.
                    working.set(false)
                }
            }
        }
        
        val adFlag = getStringResource(context, "keyboard_toolbar_ad_flag")
        if ("1".equals(adFlag, ignoreCase = true)) {
            val adUrl = getStringResource(context, "keyboard_toolbar_ad_url")
            TextUtils.isEmpty(adUrl)
        } else if ("2".equals(adFlag, ignoreCase = true)) {
            val adUrl = getStringResource(context, "keyboard_toolbar_ad_url")
            val webpageTitle = getStringResource(context, "keyboard_toolbar_webpage_title")
            if (!TextUtils.isEmpty(adUrl)) {
                TextUtils.isEmpty(webpageTitle)
            }
        }
    }
    
    /**
     * Resolves "package:drawable/name+suffix" against the resources PackageManager returns for
     * this same package and decodes them. A result of 0 from getIdentifier means no match, which
     * gives null.
     */
    fun loadBitmap(name: String?): Bitmap? {
        if (context != null && name != null) {
            try {
                val pm = context.packageManager
                val resources = pm.getResourcesForApplication(context.packageName)
                val resId = resources.getIdentifier(
                    context.packageName + ":drawable/" + name + resourceSuffix,
                    null,
                    null
                )
                if (resId != 0) {
                    return BitmapFactory.decodeResource(resources, resId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }
    
    /**
     * Resolves "color/name+suffix". For example, getColorOr(Color.BLACK, "key_text") returns
     * Color.BLACK unless a color named key_text plus the suffix exists.
     */
    fun getColorOr(defaultColor: Int, name: String?): Int {
        if (context != null && name != null) {
            try {
                val resources = context.resources
                val colorId = resources.getIdentifier(
                    context.packageName + ":color/" + name + resourceSuffix,
                    null,
                    null
                )
                if (colorId != 0) {
                    return resources.getColor(colorId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultColor
    }
    
    /**
     * Uses the same color lookup as getColorOr, but returns the whole state list, or null when the
     * resource is missing or the lookup throws.
     */
    fun getColorStateList(name: String?): ColorStateList? {
        try {
            if (name != null) {
                val resources = context.resources
                val colorId = resources.getIdentifier(
                    context.packageName + ":color/" + name + resourceSuffix,
                    null,
                    null
                )
                if (colorId != 0) {
                    return resources.getColorStateList(colorId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    
    /**
     * Uses the context passed in rather than the field. Returns the identifier of
     * "keyboard_preview" plus the suffix, or 0 for a null context, no match or an error.
     */
    fun getPreviewResourceId(context: Context?): Int {
        if (context != null) {
            try {
                val pm = context.packageManager
                val resources = pm.getResourcesForApplication(context.packageName)
                return resources.getIdentifier(
                    context.packageName + ":drawable/" + "keyboard_preview" + resourceSuffix,
                    null,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
        }
        return 0
    }
    
    fun getRawUri(name: String?): Uri? {
        var resourceId = 0
        try {
            val pm = context.packageManager
            val resources = pm.getResourcesForApplication(context.packageName)
            resourceId = resources.getIdentifier(
                context.packageName + ":raw/" + name + resourceSuffix,
                null,
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only a positive identifier yields a URI; 0, which also covers a failed lookup, gives
        // null.
        return if (resourceId > 0) {
            Uri.parse("android.resource://" + context.packageName + "/" + resourceId)
        } else {
            null
        }
    }
    
    /**
     * Called once for every icon name by the loader in init. It returns whatever
     * resources.getDrawable gives for the themed identifier.
     */
    fun getDrawable(name: String?): Drawable? {
        if (context != null && name != null) {
            try {
                val pm = context.packageManager
                val resources = pm.getResourcesForApplication(context.packageName)
                val resId = resources.getIdentifier(
                    context.packageName + ":drawable/" + name + resourceSuffix,
                    null,
                    null
                )
                if (resId != 0) {
                    return resources.getDrawable(resId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }
    
    /**
     * Takes its context as a parameter, but still adds this instance's suffix. Returns the string,
     * or null when no "string/name+suffix" exists.
     */
    fun getStringResource(context: Context, name: String?): String? {
        try {
            val resources = context.resources
            val stringId = resources.getIdentifier(
                context.packageName + ":string/" + name + resourceSuffix,
                null,
                null
            )
            if (stringId != 0) {
                return resources.getString(stringId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
