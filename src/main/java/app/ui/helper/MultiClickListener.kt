/*
 * Handles clicks for two screens, chosen by type. Type 0 switches a LanguageChooserActivity into
 * its search state. Any other type saves a key and value entered on a DebugFirebaseActivity. The
 * activity passed in must match its type, or the cast throws.
 */
package app.ui.helper

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ad.control.AdManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.debug.tools.firebase.DebugFirebaseActivity
import com.bralerix.ui.LanguageChooserActivity
import com.bralerix.utils.app.InputMethodUtils
import debug.tools.DebugConfigReader

class MultiClickListener(
    private val activity: AppCompatActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val act = activity as LanguageChooserActivity
                // The clicked view and the title are hidden, and the close icon and terminator are
                // shown. After that, the keyboard is opened on statusText.
                v.visibility = View.GONE
                act.titleView.visibility = View.GONE
                act.itemBinding.setImageResource(R.drawable.ic_language_search_close)
                act.terminator.visibility = View.VISIBLE
                InputMethodUtils.showKeyboard(act, act.statusText)
            }

            else -> {
                val act = activity as DebugFirebaseActivity
                val binding = act.binding
                val key = binding.etKey.text?.trim()
                // Both a null key and a key that is blank after trimming stop here with a toast,
                // and nothing is stored.
                if (key.isNullOrEmpty()) {
                    val toast = Toast.makeText(act.applicationContext, "key is empty", Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    val ctx = act.applicationContext
                    val keyStr = binding.etKey.text?.trim()?.toString() ?: ""
                    // A missing or blank value is stored as an empty string, not rejected.
                    val valStr = binding.etValue.text?.trim()?.toString() ?: ""
                    // The value goes into the in-memory cache first. The remote-update hook below
                    // then runs only after the new value is already in place.
                    DebugConfigReader.valueCache.value.put(keyStr, valStr)
                    if (DebugConfigReader.debugSession != null && keyStr == "ad_config") {
                        AdManager.onRemoteUpdate()
                    }
                    // For example, the key ad_config is persisted as firebase_debug_ad_config.
                    val cacheKey = "firebase_debug_" + keyStr
                    if (DebugConfigReader.prefs == null) {
                        // The preferences handle is created on first use with mode 0 (private) and
                        // then kept on DebugConfigReader.
                        DebugConfigReader.prefs = ctx.getSharedPreferences("debug_config", 0)
                    }
                    DebugConfigReader.prefs?.edit()?.apply {
                        putString(cacheKey, valStr)
                        // apply() writes asynchronously, so the success toast appears before the
                        // disk write is guaranteed to be done.
                        apply()
                    }
                    val toast = Toast.makeText(act.applicationContext, "save successfully", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }
}
