/*
 * Removes a font when its delete control is tapped. If the font matches the one in use, the font
 * with the empty id is applied first. A non-DIY font is also dropped from the manager's added
 * list, which is saved to ObjectCache and signalled through refreshState. Finally the adapter's
 * rows lose the font, and leftPanel visibility is set from what remains.
 */
package app.zallerio.ui

import android.text.TextUtils
import android.view.View
import app.ui.binding.ListAdBinding
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.utils.app.ObjectCache
import zallerio.ZalleRioManager

class RemoveFontClickListener(private val adapter: ZalleRioAdapter, private val currentFont: ZalleRioResouce?, private val removedFont: ZalleRioResouce) : View.OnClickListener {

    override fun onClick(v: View?) {

        currentFont?.run {
            // 将要删除的字体是否为正在使用的字体，是的话则替换成默认字体
            if (!TextUtils.isEmpty(mPreview) && mPreview == removedFont.mPreview) {
                ZalleRioManager.applyZalleRio(adapter.context, ZalleRioManager.getInstance().getFontById(""))
            }
        }

        val manager = ZalleRioManager.getInstance()

        if (!removedFont.isDiyResource) {
            val fonts = with(manager) { addedFonts }
            if (fonts.isNotEmpty()) {
                // Removes every entry equal to removedFont, duplicates included, through the
                // iterator so the list can be edited while it is walked.
                val iterator = fonts.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item == removedFont) {
                        iterator.remove()
                    }
                }
                ObjectCache.save(ZalleRioResouce::class.java, "added_coolfonts", fonts)
                // postValue allows the flag to be set from any thread, and LiveData delivers it to
                // observers on the main thread.
                manager.refreshState.postValue(true)
            }
        }
        adapter.resources.remove(removedFont)

        // A lone default entry left is cleared too. An empty list or the lone default shows
        // leftPanel, and any other list hides it.
        val visibility = if (adapter.resources.isEmpty()) {
            View.VISIBLE
        } else if (adapter.resources.size == 1 && manager.getFontById("") != null) {
            adapter.resources.clear()
            View.VISIBLE
        } else {
            View.GONE
        }

        // With no host, the panel keeps its current visibility but the rows still redraw.
        adapter.host?.let {
            (it.fragment.binding as ListAdBinding).leftPanel.visibility = visibility
        }
        adapter.notifyDataSetChanged()
    }

}
