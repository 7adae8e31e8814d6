/*
 * A full-size ConstraintLayout that shows a numeric score with a letter grade, drawn in an italic
 * font loaded from assets. setScorePair stores and prints the number and resets both text colors.
 * It then hides all four grade backgrounds and shows only the background and badge for the given
 * grade. Only "S" also tints two texts with the S color.
 */
package com.quaberia.diy.theme.preview2.layout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.invisible
import com.bralerix.widget.visible
import databinding.LayoutDiyScoreBinding

class ScoreLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with this view as root attaches the layout's children directly to it, so
     * contentView is this layout and the binding finds its children here.
     */
    val contentView: View = LayoutInflater.from(context).inflate(R.layout.layout_diy_score, this)

    private val binding = LayoutDiyScoreBinding.bind(contentView)

    var score = 0

    var customFont = Typeface.DEFAULT

    init {
        applyLayoutParams()
        try {
            // If the asset fails to load, the exception is printed, customFont stays
            // Typeface.DEFAULT and the texts keep their layout typeface.
            customFont = Typeface.createFromAsset(context.assets, "fonts/RobotoBlackItalic.ttf")

            customFont?.let {
                binding.tvScoreS.typeface = it
                binding.tvScoreA.typeface = it
                binding.tvScoreB.typeface = it
                binding.tvScore.typeface = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyLayoutParams() {
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setScorePair(scorePair: Pair<String, Int>) {
        this.score = scorePair.second

        val white = resources.getColor(R.color.white, null)
        val sColor = resources.getColor(R.color.diy_score_s_color, null)

        // Both colors are reset first because only the S branch changes them; without this, a view
        // switched from S to another grade would stay S-colored.
        binding.tvScore.setTextColor(white)
        binding.tvScoreA.setTextColor(white)

        binding.tvScore.text = this.score.toString()

        with(binding) {
            // Hide every grade background, then show only the one for this grade
            ivBgScoreC.invisible()
            ivBgScoreB.invisible()
            ivBgScoreA.invisible()
            ivBgScoreS.invisible()

            when (scorePair.first) {
                "S" -> {
                    ivBgScoreS.visible()
                    ivScore.setImageResource(R.drawable.img_diy_score_s)
                    tvScore.setTextColor(sColor)
                    tvScoreA.setTextColor(sColor)
                }

                "A" -> {
                    ivBgScoreA.visible()
                    ivScore.setImageResource(R.drawable.img_diy_score_a)
                }

                "B" -> {
                    ivBgScoreB.visible()
                    ivScore.setImageResource(R.drawable.img_diy_score_b)
                }

                else -> {
                    ivBgScoreC.visible()
                    ivScore.setImageResource(R.drawable.img_diy_score_c)
                }
            }
        }
    }
}
