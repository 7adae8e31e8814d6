/*
 * Sets key border opacity with a 0..255 seek bar. Each progress change goes to the view model
 * reached through the FragmentHolderTwo listener. setAlphaValue moves the thumb from outside, and
 * that move is sent the same way.
 */
package com.quaberia.diy.theme.preview2.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.SeekBarBinding
import diy.preview.FragmentHolderTwo

class DiyButtonAlphaLayout2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    private val controlView: View
    private val binding: SeekBarBinding
    var listener : FragmentHolderTwo? = null

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        controlView = LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this)
        binding = SeekBarBinding.bind(controlView)
        binding.imageView.setImageResource(R.drawable.ic_theme_creator_change_opacity)
        binding.seekBar.max = 255
        binding.seekBar.setOnSeekBarChangeListener(this)
        // This runs after the change listener is attached, so onProgressChanged fires here.
        // listener is still null at this point, so nothing is sent.
        binding.seekBar.progress = 48
    }

    private fun getCurrentAlpha(): Int {
        return binding.seekBar.progress
    }

    private fun applyAlpha() {
        val alpha = getCurrentAlpha()
        listener?.owner?.viewModel?.setKeyBorderOpacity(alpha)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // This runs on every change, whether from the user or from code, and nothing limits how
        // often it fires.
        applyAlpha()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    fun setAlphaValue(value: Int) {
        // An equal value returns early. Otherwise the assignment below fires onProgressChanged,
        // which sends the new opacity.
        if (getCurrentAlpha() == value) return
        binding.seekBar.progress = value
    }

    companion object

}
