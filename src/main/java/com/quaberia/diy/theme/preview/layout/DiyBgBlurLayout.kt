package com.quaberia.diy.theme.preview.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import app.ui.binding.SeekBarBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import image.producers.BlurChangedListener

/**
 * The background blur control of the DIY preview: progress 0..100 is blur 1..26, handed to the
 * creator's view model when the user lets go of the seek bar.
 */
class DiyBgBlurLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    val binding: SeekBarBinding
    var blurListener: BlurChangedListener? = null

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = SeekBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this))
        binding.imageView.setImageResource(R.drawable.ic_diy_preview_vague)
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    private fun getCurrentBlur(): Float = 1 + binding.seekBar.progress / 4f

    fun setBlur(blur: Float) {
        binding.seekBar.progress = ((blur - 1) * 4).toInt()
    }

    /** Blur needs a background image; without one the control is disabled. */
    fun setActive(active: Boolean) {
        binding.seekBar.isEnabled = active
        alpha = if (active) 1f else 0.5f
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        blurListener?.fragment?.viewModel?.setBgBlur(getCurrentBlur())
    }
}
