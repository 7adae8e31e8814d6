/*
 * Controls text opacity with a 0..255 seek bar whose progress is the alpha value itself. The
 * currentAlpha property reads and writes that progress. A TextAlphaApplier is attached after
 * construction, and from then on each progress change is passed to it.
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
import diy.preview.TextAlphaApplier
import utils.ViewUtils

class DiyFontAlphaLayout2 (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    private val controlView: View
    private val binding: SeekBarBinding
    private var listener: TextAlphaApplier? = null

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        controlView = LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this)
        binding = SeekBarBinding.bind(controlView)
        binding.imageView.setImageResource(R.drawable.ic_diy_font_opacity)
        binding.seekBar.max = 255
        binding.seekBar.setOnSeekBarChangeListener(this)
        // No listener exists yet, so this starting value of full opacity is not sent.
        binding.seekBar.progress = 255
        ViewUtils.updateSpacing(0, 0, 0, binding.seekBar)
    }

    fun attachListener(currentAlpha :Int, listener: TextAlphaApplier) {
        this.listener = listener
        this.currentAlpha = currentAlpha
        // listener is set before currentAlpha so the progress callback reaches it. This explicit
        // call covers an unchanged value, which means a changed value is applied twice. The value
        // read back here is the bar's progress, which SeekBar keeps within 0..max.
        listener.applyTextAlpha(this.currentAlpha)
    }

    private var currentAlpha: Int
        get() = binding.seekBar.progress
        set(value) {
            if (currentAlpha != value) {
                binding.seekBar.progress = value
            }
        }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
       listener?.applyTextAlpha(currentAlpha)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    companion object
}
