/*
 * Shows a ViewPager2 of pages from MyPagerAdapter, with a TabLayout kept in step by
 * TabLayoutMediator, plus an edit toggle. onPrepareView wires the adapter, mediator, tab listeners
 * and page callback, and it assumes a non-null binding. getPageKey feeds both list-page show
 * tracking and the edit click event. Child pages report through editorListener, so setEditMode can
 * notify the shown child while locking or unlocking paging. onStop always leaves edit mode.
 */
package com.bralerix.ui.main.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.fragment.DeferredIntFragment
import app.emoji.ExpandListener
import app.ui.base.BaseCompatFragment
import app.ui.binding.MyFragmentBinding
import app.config.ColorCompat
import app.track.event.TabJumpEvent
import alledor.adapter.ActionClickListener
import android.viewbinding.base.RootProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import adconfig.AnalyticsEvent
import mypage.MyPagerAdapter
import mypage.TabSelectedListener
import track.FragmentTrackUtil
import track.logEvent
import com.bralerix.plugin.track.TrackSpec
import e90.LazyValues
import e90.TabItemConfig

class MyFragment: DeferredIntFragment<MyFragmentBinding>() {
    companion object {
        fun newInstance() = MyFragment()
    }
    /**
     * editorListener sets and clears this; while it is null, setEditMode skips the child
     * notification.
     */
    var currentEditor: BaseCompatFragment<*>? = null
    /**
     * setEditMode reads only its parameter and never this field, and onStop resets both.
     */
    @JvmField
    var editMode = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MyFragmentBinding {
        return MyFragmentBinding.inflate(inflater, container, false)
    }

    lateinit var fragmentPagerAdapter: MyPagerAdapter

    lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onPrepareView() {
        binding!!.textView.setOnClickListener(ActionClickListener(this, 2))
        binding!!.imageView.setOnClickListener(theme.mydownloaded.ui.ActionClickListener(this, 3))

        fragmentPagerAdapter = MyPagerAdapter(this, editorListener)
        binding!!.viewPager.adapter = fragmentPagerAdapter
        // The adapter is set before attach because TabLayoutMediator builds its tabs from the
        // ViewPager2 adapter and refuses to attach without one.
        tabLayoutMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager,
            mypage.MyTabConfigurator(this)
        )
        binding!!.tabLayout.addOnTabSelectedListener(TabItemConfig(binding!!.tabLayout, LazyValues.tabStyle.value))
        tabLayoutMediator.attach()
        binding!!.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding!!.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        activity?.run {
            AnalyticsEvent.nativeAdStrategy.preload(this)
            TabJumpEvent.INSTANCE.send(this)
        }
    }

    override fun logVisibility(visible: Boolean) {
        super.logVisibility(visible)
        // Show tracking fires only when the page is visible and has at least one tab, and a null
        // binding counts as zero tabs.
        if (visible && (binding?.tabLayout?.tabCount ?: 0) > 0) {
            FragmentTrackUtil.trackListPageShow(
                this,
                getPageKey()
            )//记录列表页展示
        }
    }

    /**
     * After a tab switch the shown list page changes, so while this page is on screen its show
     * event is reported again under the new tab's key.
     */
    fun refreshUiIfVisible() {
        if (isResumed && userVisibleHint && !isHidden) {
            logVisibility(true)
        }
    }

    fun getPageKey(): String {
        // For example, with the pager on position 2 the key is mine_page_diy, and with no tabs or
        // no binding it stays mine_page.
        var types = ""
        val tabsCount = binding?.tabLayout?.tabCount ?: 0
        if (tabsCount > 0) {
            types = getCurrentTabName()
            if (types.isNotEmpty()) {
                types = "_" + types
            }
        }
        return "mine_page" + types
    }

    fun getCurrentTabName(): String {
        // With no binding the position counts as 0 ("theme"). Any position above 6 maps to
        // "britenix".
        val current = binding?.viewPager?.currentItem ?: 0
        return when(current) {
            0 -> "theme"
            1 -> "wallpaper"
            2 -> "diy"
            3 -> "sticker"
            4 -> "zallerio"
            5 -> "textart"
            6 -> "sound"
            else -> "britenix"
        }
    }

    val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            getCurrentTabName()
        }
    }

    /** Reports the tap that turns editing on, under the shown tab's page key. */
    fun enterEditMode() {
        val spec = TrackSpec()
        spec.pageName = getPageKey()
        logEvent("mine_item_click", "edit", spec)
    }

    fun setEditMode(editMode: Boolean) {
        // Both the label and its color follow the parameter: true shows menu_done in
        // actionMenuTextColor, and false shows menu_edit in my_download_edit_text_color.
        val editStr = if (editMode) {
            resources.getString(R.string.menu_done)
        } else {
            getString(R.string.menu_edit)
        }

        // Editing turns off swiping through isUserInputEnabled and passes false to the tab
        // layout's setScroll, so the page cannot change under currentEditor; leaving edit mode
        // turns both back on.
        if (editMode) {
            currentEditor?.onVisibilityChanged(true)
            binding!!.viewPager.isUserInputEnabled = false
            binding!!.tabLayout.setScroll(false)
        } else {
            currentEditor?.onVisibilityChanged(false)
            binding!!.viewPager.isUserInputEnabled = true
            binding!!.tabLayout.setScroll(true)
        }

        binding!!.textView.run {
            text = editStr
            setTextColor(
                ColorCompat.getColor(requireActivity(),
                    (if (editMode) {
                        R.color.actionMenuTextColor
                    } else {
                        R.color.my_download_edit_text_color
                    })
                )
            )
        }
    }

    val editorListener = object: ExpandListener {
        // The child that last reported itself shown becomes currentEditor, and any hidden report
        // clears it, even one from a different child.
        override fun onChildShown(editor: BaseCompatFragment<*>) {
            currentEditor = editor
        }

        override fun onChildHidden(editor: BaseCompatFragment<*>) {
            currentEditor = null
        }
    }

    override fun onStop() {
        // Resetting both the flag and the UI means a return to this screen starts outside edit
        // mode, with swiping turned back on.
        super.onStop()
        editMode = false
        setEditMode(false)
    }
}
