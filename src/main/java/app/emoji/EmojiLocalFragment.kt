package app.emoji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.list2.LocalThemeAdapter
import app.ui.base.BaseCompatFragment
import app.ui.binding.LocalRecyclerViewBinding
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * The DIY page of the mine screen (MyPagerAdapter position 2, "mine_page_diy"): the keyboard
 * themes the user made, in [LocalThemeAdapter]'s one group after its create entry, two cards a
 * row. The mine screen's edit button reaches it through [onVisibilityChanged] and shows each
 * theme's delete and edit controls; the list is read again from ThemeManager on every resume, so
 * a theme made or removed on another screen shows on return.
 */
class EmojiLocalFragment : BaseCompatFragment<LocalRecyclerViewBinding>(), ManagerAware {

    var themeAdapter: LocalThemeAdapter? = null
    var wrappedAdapter: RecyclerView.Adapter<*>? = null
    var expandableManager: RecyclerViewExpandableItemManager? = null

    private var listener: ExpandListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LocalRecyclerViewBinding =
        LocalRecyclerViewBinding.inflate(inflater, container)

    override fun onPrepareView() {
        expandableManager?.release()
        wrappedAdapter?.let { WrapperAdapterUtils.releaseAll(it) }
        val manager = RecyclerViewExpandableItemManager(null)
        manager.defaultGroupsExpandedState = true
        expandableManager = manager

        val adapter = LocalThemeAdapter(arrayOf(getString(R.string.customized)), manager)
        adapter.changeListener = this
        themeAdapter = adapter
        wrappedAdapter = manager.createWrappedAdapter(adapter)

        val layoutManager = GridLayoutManager(activity, 2)
        // The group row spans the whole width; the theme cards take one column each.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val packed = expandableManager?.getExpandablePosition(position) ?: 0L
                return if ((packed ushr 32).toInt() == -1) layoutManager.spanCount else 1
            }
        }

        val recyclerView = binding!!.recyclerView
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = wrappedAdapter
        manager.attachRecyclerView(recyclerView)
    }

    /** Edit mode: every card is bound again with or without its delete and edit controls. */
    override fun onVisibilityChanged(isVisible: Boolean) {
        themeAdapter?.let {
            it.editMode = isVisible
            it.notifyDataSetChanged()
        }
    }

    override fun setExpandListener(listener: ExpandListener) {
        this.listener = listener
    }

    override fun onResume() {
        super.onResume()
        listener?.onChildShown(this)
        themeAdapter?.refresh()
    }

    override fun onPause() {
        super.onPause()
        listener?.onChildHidden(this)
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        expandableManager?.release()
        expandableManager = null
        wrappedAdapter?.let { WrapperAdapterUtils.releaseAll(it) }
        wrappedAdapter = null
    }
}
