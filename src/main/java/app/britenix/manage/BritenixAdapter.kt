/*
 * Shows the downloaded text-art items in a RecyclerView, where each row is either a
 * BritenixProfile or an EmoticonEntity and shows a title plus a preview of up to three entries
 * joined together. setList fills the list. RemoveItemClickListener shrinks it by removing from
 * items directly, then reports emptiness through emptyStateListener and refreshes the adapter.
 * showEmptyHint decides whether the remove buttons show, and items must be set before the adapter
 * is asked for its count.
 */
package app.britenix.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ai.velvovo.CallbackAdapter
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.EmoticonEntity
import com.bralerix.ui.britenix.data.BritenixProfile

/**
 * 显示已下载的颜文字列表
 */
class BritenixAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Told by RemoveItemClickListener after each removal, with VISIBLE when no rows remain and GONE
   * otherwise.
   */
  var emptyStateListener: CallbackAdapter? = null
  /**
   * When true every row shows its remove button; when false the button is INVISIBLE, so it still
   * keeps its space in the row.
   */
  var showEmptyHint = false
  /**
   * View type given to any row that is not a BritenixProfile; profiles always get 0.
   */
  var emoticonViewType = 0
  lateinit var items: ArrayList<Any>
  var context: Context? = null

  /**
   * All view types share one layout and holder; the parent's context is kept on first use if none
   * was set beforehand.
   */
  override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (context == null) {
      this.context = group.context
    }
    val layoutInflater = LayoutInflater.from(context!!)
    val view = layoutInflater.inflate(R.layout.my_download_kamoji, group, false)
    return BritenixViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val items = items
    if (items != null && position <= items.size && holder is BritenixViewHolder) {
      val item = items[position]
      if (item is BritenixProfile) {
        if (item.preview != null) {
          holder.contentText.text = item.preview
        } else if (item.content != null && item.content!!.size > 0) {
          if (item.content!!.size >= 3) {
            holder.contentText.text = item.content!![0].content +
              item.content!![1].content +
              item.content!![2].content
          } else {
            holder.contentText.text = item.content!![0].content
          }
        }
        if (item.title != null) {
          holder.titleText.text = item.title
        }
      } else if (item is EmoticonEntity) {
        val model = item
        holder.titleText.text = model.title
        if (model.isResData) {
          val resources = AppContextHolder.instance.context.resources
          // Built-in emoticon sets are chosen by their drawable id; an unmatched id gives an empty
          // list and so an empty preview.
          val list: List<String?> = when (model.resId) {
            R.drawable.emoticon_kiss -> arrayListOf(*resources.getStringArray(R.array.emoticon_kissing))
            R.drawable.emoticon_sad -> arrayListOf(*resources.getStringArray(R.array.emoticon_sad))
            R.drawable.emoticon_animal -> arrayListOf(*resources.getStringArray(R.array.emoticon_animal))
            R.drawable.emoticon_angry -> arrayListOf(*resources.getStringArray(R.array.emoticon_angry))
            R.drawable.emoticon_face -> arrayListOf(*resources.getStringArray(R.array.emoticon_face))
            else -> ArrayList()
          }
          holder.contentText.text = joinPreviewText(list)
        } else {
          holder.contentText.text = joinPreviewText(model.arr)
        }
      }
      holder.removeButton.visibility =
          if (this.showEmptyHint) View.VISIBLE else View.INVISIBLE
      // A new listener is made on each bind and holds the row's item itself, so a tap removes that
      // object rather than a position that may have shifted.
      val mRemoveItemListener = RemoveItemClickListener(this, item)
      holder.removeButton.setOnClickListener(mRemoveItemListener)
    }
  }

  /** Replaces the rows with the loaded profiles and emoticons; null entries are left out. */
  fun setList(list: List<Any?>) {
    items = ArrayList(list.filterNotNull())
    notifyDataSetChanged()
  }

  override fun getItemViewType(position: Int): Int {
    return if (position < items.size && position >= 0 && items[position] is BritenixProfile) {
      0
    } else {
      emoticonViewType
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  companion object {
    /**
     * 拼接预览文字
     */
    @JvmStatic
    fun joinPreviewText(list: List<String?>?): String? {
      // Joins up to the first three entries: [a, b, c, d] gives abc, while [a, b] gives only a. A
      // null or empty list gives an empty string, and a null entry among three or more is joined
      // as the text null.
      return if (list != null && list.size > 0) {
        if (list.size >= 3) {
          list[0] + list[1] + list[2]
        } else {
          list[0]
        }
      } else {
        ""
      }
    }
  }
}
