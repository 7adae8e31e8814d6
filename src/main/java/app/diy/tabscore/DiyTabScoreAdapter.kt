/*
 * Shows one row per DiyTabScore. onCreateViewHolder inflates FrameImageTextBinding2 into a
 * ScoreTabViewHolder. onBindViewHolder fills that holder with the tab's label, its score and the
 * shared typeface, then sets a click that passes the tab to clickListener. Callers change items,
 * typeface and clickListener directly, and RecyclerView redraws only after they notify the
 * adapter.
 */
package app.diy.tabscore

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FrameImageTextBinding2

import app.wallpaper.detail.DetailProgressLambda

import com.quaberia.diy.theme.preview2.data.DiyTabScore

import com.bralerix.widget.ViewVisibilityUtils

class DiyTabScoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var typeface: Typeface = Typeface.DEFAULT
    val items = ArrayList<DiyTabScore>()
    var clickListener: DetailProgressLambda? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull and the holder type check make an out-of-range position or another holder type
        // bind nothing instead of throwing.
        val tab = items.getOrNull(position)
        if (holder is ScoreTabViewHolder && tab != null) {
            val font = typeface
            val listener = clickListener
            val binding = holder.binding
            binding.tvScore.text = tab.score.toString()
            // Any resType other than 1 to 4, including 0, falls to "Image"; for example resType 3
            // shows "Font".
            val tabName = when (tab.resType) {
                1 -> "Button"
                2 -> "Sound"
                3 -> "Font"
                4 -> "Effect"
                else -> "Image"
            }
            val tvTabName = binding.tvTabName
            tvTabName.text = tabName
            val tvScore = binding.tvScore
            tvScore.typeface = font
            tvTabName.typeface = font
            val ivAdd = binding.ivAdd
            val bg = binding.flBg
            // An add tab shows ivAdd and hides the score on an unselected background; a scored tab
            // shows its score on a selected background.
            if (tab.isAdd) {
                ViewVisibilityUtils.show(ivAdd)
                ViewVisibilityUtils.hide(tvScore)
                bg.isSelected = false
            } else {
                ViewVisibilityUtils.hide(ivAdd)
                ViewVisibilityUtils.show(tvScore)
                bg.isSelected = true
            }
            // The listener value read above is captured now, so a later change to clickListener
            // only reaches rows bound afterwards.
            bg.setOnClickListener(TabScoreClickListener(listener, tab))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FrameImageTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScoreTabViewHolder(binding)
    }

}
