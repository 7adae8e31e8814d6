/*
 * Screen with a checkbox that shows DebugConfigReader's remote-enabled flag, with later changes
 * handled by a SubscribeToggleListener.
 */
package com.kk.debug.tools.subscribe

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.SubscribeBinding
import debug.tools.DebugConfigReader
import app.debug.toggle.SubscribeToggleListener

class DebugSubscribeActivity : AppCompatActivity() {
    lateinit var binding: SubscribeBinding

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val isRemoteEnabled = DebugConfigReader.isRemoteEnabled
        // The checked state is set before the listener is attached at the end of onCreate, so this
        // initial value does not fire it.
        binding.checkBox.isChecked = isRemoteEnabled


        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.checkBox.setOnCheckedChangeListener(SubscribeToggleListener())
    }
}
