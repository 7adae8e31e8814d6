/*
 * One click listener serves three owners, and switch_id picks which one. Id 0 casts the owner to
 * TorraZoResultActivity and either applies the generated theme or starts generation. Id 1 casts it
 * to DiyPreviewFragment and resets or dismisses based on its tab items. Any other id passes the
 * click to StickerDetailActivity.
 */
package app.diy.result

import android.view.View
import com.quaberia.diy.theme.complete.plan2.TorraZoResultActivity
import com.quaberia.diy.theme.preview2.data.DiyTabScore
import com.bralerix.ui.detail.StickerDetailActivity
import app.diy.create.ThemeActionListener
import diy.preview.DiyPreviewFragment
import theme.ThemeManager

class SwitchClickListener(private val owner: Any, private val switch_id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.switch_id) {
          // When a theme was generated but there is no result yet, the click does nothing.
          0 -> {
                val result = owner as TorraZoResultActivity
                if (result.viewModel.isGenerated) {
                    result.viewModel.result.value?.let {
                        ThemeManager.Holder.INSTANCE.applyTheme(it)
                        result.viewModel.mutableUnlocked.value = true
                    }
                } else {
                    // Generation is posted to the keyboard view, and it is skipped when the
                    // binding or the view is null.
                    result.binding?.keyboardView?.apply { post { result.onGenerate() }
                    }
                }
               }
          1 -> {
                val function = owner as DiyPreviewFragment
                val themeActionListener = function.activity as? ThemeActionListener
                val mutableList = function.adapter.items
                var diyTabScore: DiyTabScore? = null
                // This throws if the adapter has no items or if any item checked is not a
                // DiyTabScore. It stops at the first item whose isAdd is true.
                for (score in mutableList!!){
                    val result = score as DiyTabScore
                    if (result.isAdd) {
                        diyTabScore = score
                        break
                    }
                }
                // If no tab is added, the listener resets. Otherwise it dismisses and reports that
                // the view is visible.
                if (diyTabScore == null) {
                    themeActionListener?.onReset()
                } else {
                    themeActionListener?.onDismiss()
                    themeActionListener?.onVisibilityChanged(true)
                }
               }
          else -> (owner as StickerDetailActivity).onViewClick(v)
        }
    }
}
