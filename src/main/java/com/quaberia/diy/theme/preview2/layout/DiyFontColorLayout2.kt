/*
 * Picks text color from a ColorRamp gradient with a 0..10000 seek bar, mapping progress to a
 * position from 0 to 1 along the ramp. Each progress change sets the text color on the view model
 * of the DiyPreviewFragment held by the CallbackForwarder. It then refreshes the key border style.
 * setColorValue maps a color back to a thumb position so the bar shows an existing choice.
 */
package com.quaberia.diy.theme.preview2.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import diy.font.ColorRamp
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.SeekBarBinding
import diy.preview.CallbackForwarder
import diy.preview.DiyPreviewFragment

class DiyFontColorLayout2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    private val controlView: View
    private val binding: SeekBarBinding
    private val converter = ColorRamp()
    var listener: CallbackForwarder? = null
    private val borderWidth: Int
    private val cornerRadius: Int

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        controlView = LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this)
        binding = SeekBarBinding.bind(controlView)
        binding.imageView.setImageResource(R.drawable.ic_diy_preview_color)
        binding.seekBar.max = 10000
        binding.seekBar.setOnSeekBarChangeListener(this)
        borderWidth = context.resources.getDimensionPixelSize(R.dimen.theme_creator_seek_bar_border_width)
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.theme_creator_seek_bar_radius)
    }

    private fun getCurrentColor(): Int {
        // Example: progress 2500 gives position 0.25 on the ramp.
        val progress = binding.seekBar.progress / 10_000f
        return ColorRamp.colorAt(progress)
    }

    private fun applyColor() {
        val color = getCurrentColor()
        listener?.let {
            // Precondition: obj must be a DiyPreviewFragment, because any other type makes this
            // cast throw.
            val fragment = it.obj as DiyPreviewFragment
            fragment.viewModel.setTextColor(color)
            fragment.viewModel.refreshKeyBorderStyle()
        }
    }


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        applyColor()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        getCurrentColor()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * 根据颜色设置滑动位置
     */
    fun setColorValue(value: Int) {
        // The position times 10000 is truncated, so 0.12345 becomes 1234. Moving the thumb then
        // runs applyColor, which sends the ramp color at that position rather than value itself.
        binding.seekBar.progress = (ColorRamp.positionOf(value) * 10000).toInt()
    }

    companion object

}
