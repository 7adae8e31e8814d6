/*
 * Shows a progress header for AI background generation: the constructor inflates the header layout
 * into this frame and binds it, and updateProgress writes the value straight to the bound progress
 * bar.
 */
package com.quaberia.diy.theme.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.LottieCardBinding

class BgAiProgressHeaderView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    val binding: LottieCardBinding
    var inflated = false
        private set

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_diy_bg_ai_progress_header, this, false)
        addView(view)
        binding = LottieCardBinding.bind(view)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only set when this view is itself inflated from XML; creating it in code leaves it
        // false.
        inflated = true
    }

    /**
     * Shows the AI background's generation progress, in percent.
     */
    fun updateProgress(percent: Int) {
        binding.progressBar.progress = percent
    }

    companion object
}
