/*
 * Base grid page for the DIY resource pickers, showing a status page and a progress header.
 * onViewCreated first reads the system touch slop and then calls the subclass's initData.
 * setupRecyclerView builds a GridLayoutManager, lets subclasses tune it, applies the caller's
 * block and reports downward scrolls to the listener. The listener comes from the host activity in
 * onResume and is cleared in onDestroy. When isShowHeader is true, onLoadData observes
 * MibeTroHelper's loading, current-item and progress values, and progress reaches the header only
 * when its tag matches the current item's taskId.
 */
package diy.res.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.mibetro.MibeTroHelper
import app.ui.base.BaseCompatFragment
import app.ui.binding.HeaderStatusBinding

import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.bralerix.widget.ViewVisibilityUtils

import kotlin.math.abs


abstract class BaseDiyResFragment : BaseCompatFragment<HeaderStatusBinding>() {

    /**
     * Set in onResume and nulled in onDestroy, so it can be null at other times, and every call
     * goes through a safe call.
     */
    var listener: OnDiyResChangedListener? = null
    /**
     * Column count, read only when setupRecyclerView runs, so an override must return its final
     * value by then.
     */
    open val spanCount: Int = 5

    /**
     * 是否展示Header
     */
    open fun isShowHeader(): Boolean = true
    /**
     * Minimum downward scroll step in pixels that counts as a scroll. onViewCreated replaces it
     * with the system touch slop, so 20 holds only before that.
     */
    protected var scrollThreshold = 20

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }


    /**
     * 设置 RecyclerView
     */
    fun setupRecyclerView(block: RecyclerView.() -> Unit) {
        // configureLayoutManager runs before the manager is attached and before block, so block
        // sees the tuned grid.
        val layoutManager = GridLayoutManager(requireActivity(), spanCount).apply {
            configureLayoutManager(this)
        }
        binding!!.recycler.apply {
            itemAnimator = null
            this.layoutManager = layoutManager
            // block runs after the layout manager is set, and the scroll listener is added after
            // block.
            block()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fires only for positive dy above the threshold. With a slop of 8, dy 12
                    // fires, while dy 5 and dy -30 do not. It can fire on many frames of a single
                    // fling.
                    if (abs(dy) > scrollThreshold && dy > 0) {
                        listener?.onScrollDown()
                    }
                }
            })
        }
    }

    /**
     * 设置 Layout Manager 配置
     */
    open fun configureLayoutManager(layoutManager: GridLayoutManager) {}

    /**
     * 设置重试监听器
     */
    fun setupRetry(block: () -> Unit) {
        binding!!.statusPage.setRetryListener {
            block()
        }
    }

    fun showLoading(loading: Boolean) {
        binding!!.statusPage.setLoadingVisible(loading)
    }

    fun showError() {
        binding!!.statusPage.setErrorVisible(true)
    }

    fun hideError() {
        binding!!.statusPage.setErrorVisible(false)
    }

    /**
     * 初始化数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 保存状态
     */
    abstract fun saveState(outState: Bundle)

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a listener set from elsewhere is replaced when the activity
        // implements the interface, and kept when it does not.
        if (activity is OnDiyResChangedListener) {
            listener = activity as OnDiyResChangedListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Subclass state is written after the superclass has saved its own.
        saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val configuration = ViewConfiguration.get(requireContext())
        // 滑动阈值取自系统配置
        scrollThreshold = configuration.scaledTouchSlop
        // Runs after scrollThreshold is set and gets the same Bundle, which is null on first
        // creation.
        initData(savedInstanceState)
    }

    override fun onLoadData() {
        if (isShowHeader()) {
            // Observers are bound to viewLifecycleOwner, so this needs an existing view and the
            // observers stop with it.
            MibeTroHelper.loadingState.observe(viewLifecycleOwner, ::handleLoadingState)
            MibeTroHelper.currentItemView.observe(viewLifecycleOwner, ::handleCurrentItem)
            MibeTroHelper.progressView.observe(viewLifecycleOwner, ::handleProgress)
            // A tap hides the header until the next loading or non-null item emission shows it
            // again.
            binding!!.progressHeader.setOnClickListener { ViewVisibilityUtils.hide(it) }
        } else {
            ViewVisibilityUtils.hide(binding!!.progressHeader)
        }
    }

    override fun logVisibility(visible: Boolean) {
        super.logVisibility(visible)
        // Checked only when the page becomes visible. If the header is not hidden here, it keeps
        // its current visibility.
        if (visible && isShowHeader()) {
            val currentItem = MibeTroHelper.currentItemView.value
            // 当前的item 不存在、已经被选定，或状态为 4、0 时隐藏 Header
            if (currentItem == null || currentItem.isSelected ||
                (currentItem.status == 4) || (currentItem.status == 0)
            ) {
                ViewVisibilityUtils.hide(binding!!.progressHeader)
            }
        }
    }

    private fun handleLoadingState(loadingState: Boolean) {
        ViewVisibilityUtils.show(binding!!.progressHeader)
    }

    private fun handleCurrentItem(data: DiyBgAiItem?) {
        // A null item leaves the header's visibility unchanged.
        if (data == null) return
        ViewVisibilityUtils.show(binding!!.progressHeader)
    }

    private fun handleProgress(percent: Int) {
        // The progress belongs to the AI item being made.
        val bgItemId = MibeTroHelper.currentItemView.value?.taskId
        // The header's tag must be a String task id, or the progress is dropped. With tag "a1" and
        // taskId "a1" it updates; with taskId "b2" or no current item it is ignored.
        val tagId = binding!!.progressHeader.tag as? String ?: return
        if (bgItemId != tagId) return
        binding!!.progressHeader.updateProgress(percent)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HeaderStatusBinding {
        return HeaderStatusBinding.inflate(inflater, container, false)
    }

    companion object
}
