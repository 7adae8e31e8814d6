/*
 * Shows an exit score badge, where a grade letter picks the background and grade images and the
 * number appears as text. init inflates the layout and builds the view binding by hand from three
 * required views. It also tries to load an italic asset font for the score text. setScorePair then
 * fills the badge from a grade and a score.
 */
package com.quaberia.diy.theme.preview2.layout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.ViewImageTextBinding

class ExitScoreLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val rootView: View
    private val binding: ViewImageTextBinding

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_diy_edit_score, this)
        // This looks up a required view and stops with a NullPointerException that names the
        // missing resource, instead of returning null.
        val findId: (Int) -> View = { id ->
            rootView.findViewById<View?>(id) ?: run {
                val name = rootView.resources.getResourceName(id)
                throw NullPointerException(
                    "Missing required view with ID: $name"
                )
            }
        }
        binding = ViewImageTextBinding(
            rootView,
            findId(
                R.id.ivBg
            ) as AppCompatImageView,
            findId(
                R.id.ivScore
            ) as AppCompatImageView,
            findId(
                R.id.tvScore
            ) as AppCompatTextView
        )


        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // If the font asset is missing or unreadable, the error is printed and the default
        // typeface stays.
        try {
            Typeface.createFromAsset(context.assets, "fonts/RobotoBlackItalic.ttf")?.let { typeface ->
                binding.textView.typeface = typeface
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setScorePair(scorePair: Pair<String, Int>) {
        val scoreValue = scorePair.second
        val whiteColor = resources.getColor(R.color.white, null)
        val sScoreColor = resources.getColor(R.color.diy_score_s_color, null)
        // The color is reset to white on each call so the S color from an earlier call does not
        // carry over to other grades.
        binding.textView.setTextColor(whiteColor)
        binding.textView.text = scoreValue.toString()
        // Grades match exactly and are case-sensitive, so any other string, lowercase letters
        // included, shows the C images. Example: Pair("S", 95) shows 95 in the S color, and
        // Pair("D", 40) shows 40 in white with the C images.
        when (scorePair.first) {
            "S" -> {
                binding.imageLast.setImageResource(R.drawable.img_diy_score_bg_s2)
                binding.imageVector.setImageResource(R.drawable.img_diy_score_s)
                binding.textView.setTextColor(sScoreColor)
            }

            "A" -> {
                binding.imageLast.setImageResource(R.drawable.img_diy_score_bg_a)
                binding.imageVector.setImageResource(R.drawable.img_diy_score_a)
            }

            "B" -> {
                binding.imageLast.setImageResource(R.drawable.img_diy_score_bg_b)
                binding.imageVector.setImageResource(R.drawable.img_diy_score_b)
            }

            else -> {
                binding.imageLast.setImageResource(R.drawable.img_diy_score_bg_c)
                binding.imageVector.setImageResource(R.drawable.img_diy_score_c)
            }
        }
    }


}
