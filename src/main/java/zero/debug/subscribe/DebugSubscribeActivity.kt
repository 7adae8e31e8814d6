/*
 * Debug screen with one checkbox that mirrors the subscribe flag in DebugSettings. initData loads
 * the stored value into the checkbox. The change listener writes each toggle back, so the flag
 * persists without a save step.
 */
package zero.debug.subscribe

import androidx.viewbinding.ViewBinding
import base.compat.BaseCompatActivity
import databinding.DebugSubscribeActivityBinding
import debugconfig.DebugSettings

class DebugSubscribeActivity : BaseCompatActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding = DebugSubscribeActivityBinding.inflate(layoutInflater)

    override fun initListeners() {
        (binding!! as DebugSubscribeActivityBinding).toolBar.setNavigationOnClickListener {
            finish()
        }

        (binding!! as DebugSubscribeActivityBinding).checkOpen.setOnCheckedChangeListener { buttonView, isChecked ->
            DebugSettings.updateSubscribeOpen(isChecked)
        }
    }

    override fun initData() {
        (binding!! as DebugSubscribeActivityBinding).checkOpen.isChecked = DebugSettings.subscribeOpen
    }

    companion object {
        const val DEFAULT_VALUE = 0x00
    }
}
