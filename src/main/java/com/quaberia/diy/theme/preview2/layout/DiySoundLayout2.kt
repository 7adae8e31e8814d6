/*
 * Sets keypress sound volume with a 0..100 seek bar. The bar starts from the volume held by the
 * setting service found through ServiceLocator. When the user drags, the new volume from 0 to 1 is
 * written to MMKV storage and back to that service.
 */
package com.quaberia.diy.theme.preview2.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.bralerix.utils.app.FloatUtils
import com.bralerix.utils.app.MmkvHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.SeekBarBinding
import keyboard.support.DeviceUtil
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType

open class DiySoundLayout2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    private val controlView: View
    private val binding: SeekBarBinding

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        controlView = LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this)
        binding = SeekBarBinding.bind(controlView)
        binding.imageView.setImageResource(R.drawable.ic_theme_creator_change_sound)
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener(this)
        val settingService: DeviceUtil? = ServiceLocator.get(ServiceType.SERVICE_SETTING)
        val volume = settingService?.volume ?: -1f
        // A missing service and a stored -1 both fall back to half volume, so the bar starts at
        // 50. A volume of 0.8 starts it at 80.
        val defaultValue = if (FloatUtils.isEqual(volume, -1f)) {
            0.5f
        } else {
            volume
        }
        binding.seekBar.progress = (defaultValue * 100).toInt()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Changes made from code, including the one set during init, arrive with fromUser false
        // and are not written back.
        if (fromUser) {
            val volume = progress * 1.0f / binding.seekBar.max
            val settingService: DeviceUtil? = ServiceLocator.get(ServiceType.SERVICE_SETTING)
            if (settingService != null) {
                // The volume is saved only when the service exists. If the storage write fails,
                // the error is caught and ignored, and the service volume is still updated.
                // Example: progress 37 stores 0.37.
                runCatching { MmkvHolder.get()?.encode("pref_keypress_sound_volume", volume) }
                settingService.volume = volume
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    companion object
    
}
