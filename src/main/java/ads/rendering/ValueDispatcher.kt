/*
 * Serves four interfaces from a target object and a kind number, but only get branches on kind.
 * Kind 0 expects an EventName and returns an unsupported-name message, and any other kind passes a
 * String target to UrlProvider.a. apply and create ignore kind and forward to fixed static calls
 * after casting the target.
 */
package ads.rendering

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.keyboard.util.InputMethodHelper
import callbacks.ResultCallback
import com.applovin.impl.m5_2
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import sound.setting.SoundSettingFragment
import io.bidmachine.UrlProvider
import io.bidmachine.protobuf.rendering.Rendering
import mapping.Mapper
import supply.ValueSupplier

class ValueDispatcher(val target: Any, val kind: Int) : ValueSupplier, Mapper,
    ComponentFactory<Any?>, ResultCallback {
    override fun apply(value: Any): Any? {
        return com.applovin.impl.sdk.ad.b_2.t(target as com.applovin.impl.sdk.ad.b_2, value as m5_2)
    }

    override fun create(container: ComponentContainer): Any? {
        return RemoteConfigRegistrar.a(target as Qualified<*>, container)
    }

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val target = target as Rendering.Phase.Event.EventName
                "Unsupported EventName - " + target.name
            }

            else -> {
                val target = target as String
                UrlProvider.a(target)
            }
        }
    }

    /**
     * Acts only on RESULT_OK, only when the input method needs no setup, and only when a sound is
     * selected. In that case it reapplies the selected sound with the stored index and position.
     */
    override fun onActivityResult(value: Any) {
        val result = value as ActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            val target = target as SoundSettingFragment
            if (!InputMethodHelper.needsInputMethodSetup(target.requireContext())) {
                target.selectedSound?.let {
                    target.selectSound(it, target.selectedIndex, target.soundPosition)
                }
            }
        }
    }

}
