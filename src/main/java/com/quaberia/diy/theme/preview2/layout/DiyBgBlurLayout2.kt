/*
 * Drives background blur from a 0..100 seek bar and pushes the blur value to the view model
 * reached through the FragmentHolder listener. While the user drags, a new blur is sent only when
 * it moves more than 2 away from the last one sent. Releasing the thumb always sends the final
 * value. setBlur moves the thumb from outside, and that move goes through onProgressChanged too.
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
import diy.preview.FragmentHolder
import kotlin.math.abs

class DiyBgBlurLayout2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    private val controlView: View
    private val binding: SeekBarBinding
    var listener: FragmentHolder? = null

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        controlView = LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this)
        binding = SeekBarBinding.bind(controlView)
        binding.imageView.setImageResource(R.drawable.ic_diy_preview_vague)
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    // 进度 0..100 对应模糊值 1..26
    private fun getCurrentBlur(): Float {
        // Example: progress 40 gives 1 + 40 / 4 = 11.
        return (1 + binding.seekBar.progress / 4f)
    }

    private var lastBlur = 0f

    private fun applyBlur(commit: Boolean) {
        val blur = getCurrentBlur()
        lastBlur = blur
        //控制背景模糊度
        listener?.owner?.viewModel?.setBgBlur(blur)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val value = getCurrentBlur()
        // A gap of more than 2 in blur is more than 8 progress steps. lastBlur starts at 0, so the
        // first change that lands above blur 2 is sent.
        if (abs(lastBlur - value) > 2) {
            applyBlur(false)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        lastBlur = getCurrentBlur()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        applyBlur(true)
    }

    fun setBlur(blur: Float) {
        if (getCurrentBlur() == blur) return
        // This reverses getCurrentBlur and truncates the result: blur 11 gives progress 40, and
        // blur 11.3 gives 41.
        binding.seekBar.progress = ((blur - 1) * 4).toInt()
    }

    companion object

}
