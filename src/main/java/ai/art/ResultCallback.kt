/*
 * One callback object serves four unrelated interfaces, and each method casts target to the type
 * it needs. As a permission result, it runs onGranted when no permission was denied. Otherwise it
 * runs onCancel and shows a dialog whose positive button requests the same permissions again. The
 * other three methods build a label from an ad unit id, forward an initialization status and
 * message, and notify a player listener of new track selection parameters. Each one throws
 * ClassCastException if target is of another type.
 */
package ai.art

import androidx.activity.result.ActivityResultCallback
import app.callbacks2.GamAd
import com.applovin.impl.x4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.tradplus.ads.core.R
import dialog.GeneralDialogFragment
import app.di.Supplier
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet

class ResultCallback(val target: Any) : ActivityResultCallback<Map<String, Boolean>>, Supplier<String>, MaxAdapter.OnCompletionListener, ListenerSet.Event<Any?> {
    override fun onActivityResult(resultMap: Map<String, Boolean>) {
        val helper = this.target as AlleDorPermissionHelper
        // An empty result map skips the loop and falls through to onGranted.
        if (resultMap.isNotEmpty()) {
            for (entry in resultMap.entries) {
                // The first denied entry ends the handling, so later entries are not checked and
                // onCancel and the dialog happen at most once per result.
                if (!entry.value) {
                    helper.onCancel?.invoke()
                    val appName = helper.formatString(R.string.app_name)
                    val builder = GeneralDialogFragment.Companion
                    builder.setContent(
                        helper.formatString(com.ikeyboard.theme.thunder.neon.wolf.R.string.ai_art_permission_hint_text, appName)
                    )
                    builder.setNegative(helper.formatString(com.ikeyboard.theme.thunder.neon.wolf.R.string.diy_permission_negative))
                    builder.setNegativeClick { }
                    builder.setPositive(helper.formatString(com.ikeyboard.theme.thunder.neon.wolf.R.string.diy_permission_positive))
                    builder.setPositiveColor(com.ikeyboard.theme.thunder.neon.wolf.R.color.diy_permission_positive_color)
                    builder.setPositiveClick {
                        // Relaunching the same launcher sends the next result back through this
                        // same callback, so the dialog can appear again after each denial.
                        helper.permissionLauncher.launch(helper.permissions)
                    }
                    val dialog = builder.create()
                    val supportFragmentManager = helper.fragmentActivity.supportFragmentManager
                    dialog.showSafely(supportFragmentManager, "PermissionDialog")
                    // A denied permission shows the dialog instead of reporting success
                    return
                }
            }
        }
        val function0 = helper.onGranted
        if (function0 != null) {
            function0.invoke()
        }
    }

    /**
     * For an adUnitId of "abc" this returns "destroy (abc)".
     */
    override fun get(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("destroy (")
        stringBuilder.append((target as GamAd).adUnitId)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, message: String?) {
        com.applovin.impl.mediation.f_2.b(this.target as x4_2, status, message)
    }

    /**
     * Requires the listener to be a Player.Listener and target to be TrackSelectionParameters.
     */
    override operator fun invoke(listener: Any) {
        (listener as Player.Listener).onTrackSelectionParametersChanged(this.target as TrackSelectionParameters)
    }

}
