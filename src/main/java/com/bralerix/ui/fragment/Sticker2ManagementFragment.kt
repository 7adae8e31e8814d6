/*
 * Shows the user's sticker groups as a list in which groups can be deleted and reordered by
 * long-press drag, with every change saved through StickerManagementViewModel. onPrepareView
 * builds a fresh StickerAdapter and StickerDragCallback on the binding's list. onLoadData then
 * observes the view model's LiveData, copies each emitted group list into the adapter under its
 * lock, and starts a load. Deletion, from the row icon or a swipe, and drag moves edit
 * adapter.groups under the same lock and pass the whole list to saveStickerGroups. A deletion also
 * sends a local sticker_removed broadcast, and a sticker_added broadcast received between onStart
 * and onStop clears the list and reloads it. Groups whose key is in
 * StickerGroupCache.supportedVersions count as fixed: they get no delete icon, and neither clicks
 * nor swipes remove them.
 */
package com.bralerix.ui.fragment

import raltetor.AdCoverManager
import app.stat.event.MineNaEvent
import ad.control.BaseNativeAdStrategy
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bootstrap.AppContextHolder
import app.ui.base.BaseCompatFragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.model.Sticker2
import com.bralerix.utils.app.DimenUtils
import com.bralerix.utils.app.NetworkUtils
import com.bralerix.widget.AutoMoreRecyclerView
import com.bralerix.widget.SpacingItemDecoration
import com.bralerix.widget.UltimateRecyclerView
import app.ui.binding.UltimateListBinding
import app.ui.callbacks2.ClickDispatcher
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import app.emoji.ExpandListener
import app.emoji.ManagerAware
import app.emoji.StickerPositionNotifier
import app.keyboard.util.StickerGroupCache
import sticker.management.StickerManagementViewModel

class Sticker2ManagementFragment : BaseCompatFragment<ViewBinding>(), ManagerAware {
    /**
     * Resolves to the fragment itself, so the view model below lives in this fragment's own
     * ViewModelStore and survives configuration changes with it.
     */
    private val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    /**
     * Nothing is created here; the view model is built on the first getViewModel call from the
     * owner's store, default factory and creation extras.
     */
    private val viewModel: ViewModelLazy<StickerManagementViewModel> = ViewModelLazy<StickerManagementViewModel>(StickerManagementViewModel::class,  { ownerLazy.value.viewModelStore },  { ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory) },  { ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty) })
    /**
     * Supplies MineNaEvent as the native ad strategy for this screen.
     */
    override fun getAdProvider(): BaseNativeAdStrategy {
        return MineNaEvent
    }

    /**
     * Set through setExpandListener; told in onResume and onPause that this child is shown or
     * hidden.
     */
    private var listener: ExpandListener? = null
    /**
     * Main-thread handler used only to delay notifyRunnable after drag moves; onDestroy drops any
     * post still pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Replaced each time onPrepareView runs and null before that, which is why the observers and
     * the receiver reach it through safe calls.
     */
    var adapter: StickerAdapter? = null
    private var itemTouchCallback: StickerDragCallback? = null
    /**
     * Follows the visibility reported to onVisibilityChanged; each holder copies it at bind time,
     * and while false no delete icon is shown.
     */
    private var editable = true

    /** False while the list is a page of the "My" pager (MyPagerAdapter) rather than a screen of its own. */
    private var standalone = true

    fun setStandalone(standalone: Boolean) {
        this.standalone = standalone
    }
    override fun setExpandListener(listener: ExpandListener) {
        this.listener = listener
    }

    /**
     * Removes a notifyRunnable still queued by a recent drag so it cannot run after the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacks(notifyRunnable)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (listener != null) {
            listener!!.onChildHidden(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (listener != null) {
            listener!!.onChildShown(this)
        }
    }

    /**
     * Rebinds every row so the delete icons pick up the new editable value at once.
     */
    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        editable = isVisibleToUser
        adapter?.notifyDataSetChanged()
    }

    private val notifyRunnable = StickerPositionNotifier()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return UltimateListBinding.inflate(inflater, container, false)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped with the view and added again
     * when a new view is created; the list is then cleared and a load requested.
     */
    override fun onLoadData() {
        // 观察 ViewModel LiveData
        getViewModel().loadingLive
            .observe(viewLifecycleOwner) { isLoading ->
                if (!isLoading) {
                    // Loading has finished, so every row is rebound with whatever the groups list
                    // now holds.
                    adapter?.notifyDataSetChanged()
                }
            }

        // 监听 groups 变化并刷新列表
        getViewModel().groupsLive
            .observe(viewLifecycleOwner) { groups ->
                adapter?.let { stickerAdapter ->
                    synchronized(stickerAdapter.lock) {
                        // The copy happens under the adapter lock so a drag move or removal, which
                        // take the same lock, never sees a half-filled list; the notify runs after
                        // the lock is released.
                        stickerAdapter.groups.clear()
                        stickerAdapter.groups.addAll(groups)
                    }
                    stickerAdapter.notifyDataSetChanged()
                }
            }

        getViewModel().emptyLive
            .observe(viewLifecycleOwner) { isEmpty ->
                if (isEmpty) {
                    // Only true is acted on; a false value leaves the empty view in whatever state
                    // it already shows.
                    showEmptyState()
                }
            }

        // 观察保存结果
        getViewModel().saveResultLive
            .observe(viewLifecycleOwner) { success ->
                if (Log.isLoggable("Sticker2", Log.VERBOSE)) {
                    // The save result is only logged, and only when verbose logging is enabled for
                    // the Sticker2 tag.
                    Log.v("Sticker2", "save result: $success")
                }
            }

        // 主动加载数据
        adapter?.let { stickerAdapter ->
            synchronized(stickerAdapter.lock) { stickerAdapter.groups.clear() }
            // Clearing first keeps rows from an earlier load off screen while the new load runs.
            stickerAdapter.notifyDataSetChanged()
        }
        loadStickers()
    }

    override fun onPrepareView() {
        arguments?.getInt("extra_source_type", 0)
        // 清除上一次的状态并创建新的 Adapter

        // 确保清理旧的资源
        val existingView = (binding!! as UltimateListBinding).recycler.autoMoreRecyclerView
        // Takes off any scroll listener left on the list and turns off both loading flags of its
        // auto-more adapter, so reaching the end of the list does not start a load-more.
        existingView.scrollListener?.let { scrollListener ->
            existingView.removeOnScrollListener(scrollListener)
        }
        existingView.scrollListener = null
        existingView.autoMoreAdapter?.let { autoAdapter ->
            autoAdapter.isLoadingEnabled = false
            autoAdapter.autoLoadEnabled = false
            autoAdapter.notifyDataSetChanged()
        }

        // 创建新的adapter和callback
        val stickerAdapter = StickerAdapter(this, this)
        val callback = StickerDragCallback(stickerAdapter)
        this.adapter = stickerAdapter
        this.itemTouchCallback = callback

        // 设置布局管理器和adapter
        val layoutManager = LinearLayoutManager(context)
        val recycler = (binding!! as UltimateListBinding).recycler
        recycler.autoMoreRecyclerView.let { moreView ->
            moreView.scrollListener?.let { moreView.removeOnScrollListener(it) }
            moreView.scrollListener = null
            moreView.autoMoreAdapter?.let { autoAdapter ->
                autoAdapter.isLoadingEnabled = false
                autoAdapter.autoLoadEnabled = false
                autoAdapter.notifyDataSetChanged()
            }
        }
        // Layout manager and adapter are set on the UltimateRecyclerView wrapper rather than on
        // its inner RecyclerView.
        recycler.setLayoutManager(layoutManager)
        recycler.setAdapter(this.adapter)

        // 设置分隔线
        val recyclerView2 = (binding!! as UltimateListBinding).recycler.recyclerView
        // Row separator with transparent paint and a spacing value of 1, so rows are spaced apart
        // but no line is drawn.
        val decoration = SpacingItemDecoration().also { instance ->
            instance.paint = Paint().apply {
                color = Color.TRANSPARENT
            }
            instance.spacing = 1
        }
        recyclerView2.addItemDecoration(decoration)

        // 设置空视图回调
        (binding!! as UltimateListBinding).recycler.setEmptyViewCallback(object : UltimateRecyclerView.EmptyViewCallback {
            // Loading state: hides the empty-message layout, shows the progress container and
            // starts the Lottie animation; each view is looked up and skipped if absent.
            override fun onEmptyViewLoading(view: View?) {
                // 显示加载状态
                val emptyView = (binding as UltimateListBinding?)?.recycler?.emptyView
                emptyView?.let { ev ->
                    val emptyLayout = ev.findViewById<View>(R.id.empty_layout_empty)
                    if (emptyLayout != null) {
                        emptyLayout.visibility = View.GONE
                    }
                    val progressContainer = ev.findViewById<View>(R.id.progressContainer)
                    if (progressContainer != null) {
                        progressContainer.visibility = View.VISIBLE
                    }
                    val progressBar = ev.findViewById<LottieAnimationView>(R.id.progress_bar)
                    if (progressBar != null) {
                        progressBar.playAnimation()
                    }
                }
            }

            // Both empty-view clicks show the error state again, which rebinds its retry button to
            // loadStickers.
            override fun onEmptyButtonClick(view: View?, text: String?, callback: ClickDispatcher?) {
                showEmptyState()
            }

            override fun onEmptyViewClick(view: View?, text: String?) {
                showEmptyState()
            }
        })

        // 设置底部padding
        val recyclerView1: View = (binding!! as UltimateListBinding).recycler.recyclerView
        // The dimension is added to the current bottom padding: with 8 px already set and a 56 px
        // dimension the list ends with 64 px, letting the last rows scroll clear of that height.
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.category_bottom_btn_height)

        recyclerView1.setPadding(
            recyclerView1.paddingLeft,
            recyclerView1.paddingTop,
            recyclerView1.paddingRight,
            recyclerView1.paddingBottom + dimensionPixelSize
        )

        // 最后初始化ItemTouchHelper
        val adapterRef = itemTouchCallback
        if (adapterRef != null) {
            val helper = ItemTouchHelper(adapterRef)
            val rv = (binding!! as UltimateListBinding).recycler.recyclerView
            // Binds the helper to rv; a view it was bound to before is detached first.
            helper.attachToRecyclerView(rv)
        }
        // Bound to viewLifecycleOwner; hides the ad container while an ad cover is shown and shows
        // it when the cover goes away, but only while this fragment is not hidden.
        AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                if (!isHidden) {
                    (binding!! as UltimateListBinding).adContainer.visibility = View.GONE
                }
            }

            override fun onCoverHidden() {
                if (!isHidden) {
                    (binding!! as UltimateListBinding).adContainer.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Null when there is no binding.
     */
    override fun getAdContainer(): AdContainerView? {
        return (this.binding as UltimateListBinding?)?.adContainer
    }

    /**
     * Stops the progress animation and shows the empty layout, choosing the message by
     * connectivity: with no network it shows error_internet with img_no_internet, otherwise
     * server_error_text with img_loading_fail.
     */
    fun showEmptyState() {
        val emptyView = (binding as UltimateListBinding?)?.recycler?.emptyView
        emptyView?.let { ev ->
            val progressContainer = ev.findViewById<View>(R.id.progressContainer)
            if (progressContainer != null) {
                progressContainer.visibility = View.GONE
            }

            val progressBar = ev.findViewById<LottieAnimationView>(R.id.progress_bar)
            if (progressBar != null) {
                progressBar.cancelAnimation()
            }

            val emptyLayout = ev.findViewById<View>(R.id.empty_layout_empty)
            if (emptyLayout != null) {
                emptyLayout.visibility = View.VISIBLE
                val btnEmpty = emptyLayout.findViewById<TextView>(R.id.empty_btn_empty)
                val titleView = emptyLayout.findViewById<AppCompatTextView>(R.id.empty_title)
                val iconView = emptyLayout.findViewById<AppCompatImageView>(R.id.empty_icon)

                val context = ev.context
                if (!NetworkUtils.isNetworkConnected(context)) {
                    if (titleView != null) {
                        titleView.text = context.getString(R.string.error_internet)
                    }
                    if (iconView != null) {
                        iconView.setImageResource(R.drawable.img_no_internet)
                    }
                } else {
                    if (titleView != null) {
                        titleView.text = context.getString(R.string.server_error_text)
                    }
                    if (iconView != null) {
                        iconView.setImageResource(R.drawable.img_loading_fail)
                    }
                }

                // The retry button starts a new load; its listener is set again on every call.
                btnEmpty?.setOnClickListener { loadStickers() }
            }
        }
    }

    fun getViewModel(): StickerManagementViewModel {
        return viewModel.value
    }

    /**
     * requireContext throws if the fragment is not attached, so this must run only while it is.
     */
    fun loadStickers() {
        val viewModel = getViewModel()
        val context = requireContext()

        viewModel.loadStickerGroups(context)
    }

    /**
     * Only sticker_added is in the filter registered in onStart, so the sticker_removed branch
     * gets no intents through this registration.
     */
    private val stickerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (TextUtils.equals(intent.action, "com.ikeyboard.theme.thunder.neon.wolf.sticker_added")) {
                // 刷新adapter并重新加载数据
                adapter?.let { stickerAdapter ->
                    synchronized(stickerAdapter.lock) { stickerAdapter.groups.clear() }
                    stickerAdapter.notifyDataSetChanged()
                }
                // 重新加载sticker数据
                loadStickers()
            } else if (TextUtils.equals(intent.action, "com.ikeyboard.theme.thunder.neon.wolf.sticker_removed")) {
            }
        }
    }

    /**
     * Registered on the application context's LocalBroadcastManager and paired with unregister in
     * onStop, so broadcasts arrive only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("com.ikeyboard.theme.thunder.neon.wolf.sticker_added")
        LocalBroadcastManager.getInstance(AppContextHolder.getInstance().context)
            .registerReceiver(stickerReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(AppContextHolder.getInstance().context)
            .unregisterReceiver(stickerReceiver)
    }

    /**
     * Inner class so binding can read the fragment's editable flag; both constructor arguments are
     * the fragment, one used after removals and one after drag moves.
     */
    inner class StickerAdapter(
        val removeCallback: Sticker2ManagementFragment,
        val updateCallback: Sticker2ManagementFragment
    ) :
        AutoMoreRecyclerView.AutoMoreAdapter<RecyclerView.ViewHolder>() {
        /**
         * Guards groups, which is written by the LiveData observer, the sticker_added receiver,
         * drag moves and removals.
         */
        val lock: Any = Any()
        val groups: ArrayList<Sticker2.StickerGroup> = ArrayList<Sticker2.StickerGroup>()
        /**
         * Data rows are counted straight from groups, so the list must be changed under lock and
         * then notified for the count to match.
         */
        override fun getDataItemCount(): Int {
            return groups.size
        }

        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders of any other type are left unbound.
            if (holder is StickerGroupViewHolder) {
                holder.editable = editable
                val group = groups[position]
                if (Log.isLoggable("Sticker2", Log.VERBOSE)) {
                    Log.v("Sticker2", "viewHolder.bind")
                }
                holder.adapter = this
                holder.group = group
                holder.titleView.setText(group.name)

                // Fixed groups never show the delete icon; other groups show it only while
                // editable is true.
                val isFixed = StickerGroupCache.supportedVersions.contains(group.key)

                val deleteIcon = holder.deleteIcon
                if (isFixed) {
                    deleteIcon.visibility = View.GONE
                } else {
                    if (holder.editable) {
                        deleteIcon.visibility = View.VISIBLE
                        deleteIcon.setImageResource(R.drawable.menu_mine_delete)
                    } else {
                        deleteIcon.visibility = View.GONE
                    }
                }

                val orderIcon = holder.orderIcon
                // The order icon is shown on every row, fixed or not.
                orderIcon.visibility = View.VISIBLE
                orderIcon.setImageResource(R.drawable.menu_mine_order)

                // The holder itself handles the click, and its onClick is the path into
                // removeGroup.
                deleteIcon.setOnClickListener(holder)
                val iconView = holder.iconView
                // Loads the group icon with a center crop and 4 dp rounded corners, using the
                // placeholder color both while loading and on error, and cross-fades it in.
                Glide.with(iconView.context).load(group.icon)
                    .apply(
                        RequestOptions()
                            .placeholder(R.color.sticker_image_place_holder)
                            .error(R.color.sticker_image_place_holder)
                            .fitCenter()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(
                                    DimenUtils.dp2px(
                                        AppContextHolder.getInstance().context,
                                        4.0f
                                    )
                                )
                            )
                    ).transition(DrawableTransitionOptions.withCrossFade())
                    .into(iconView)
            }
        }

        override fun onCreateDataViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view =
                inflater.inflate(R.layout.item_view_sticker2_management, parent, false)
            return StickerGroupViewHolder(view)
        }

        /**
         * Checks the position and removes under lock; a position outside the list, such as -1 for
         * a holder not bound to the adapter, returns with nothing changed.
         */
        fun removeGroup(group: Sticker2.StickerGroup, position: Int) {
            synchronized(lock) {
                if (position < 0 || position >= this.groups.size) {
                    return
                }
                this.groups.removeAt(position)
            }

            // Notified after the lock is released, then the whole remaining list is saved and
            // sticker_removed is broadcast.
            notifyItemRemoved(position)

            val fragment = removeCallback
            if (Log.isLoggable("Sticker2", Log.VERBOSE)) {
                Log.v("Sticker2", "onRemove group item")
            }

            // Saves the list held by the fragment's current adapter, not the one passed in.
            fragment.adapter?.let { stickerAdapter ->
                stickerAdapter.groups?.let { groupList ->
                    val viewModel = fragment.getViewModel()
                    val context = fragment.requireContext()
                    viewModel.saveStickerGroups(context, groupList)

                    val intent = Intent().also { instance ->
                        instance.action = "com.ikeyboard.theme.thunder.neon.wolf.sticker_removed"
                    }
                    LocalBroadcastManager.getInstance(AppContextHolder.getInstance().context)
                        .sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Caches the row's views; icon1 is the order handle and icon2 the delete button.
     */
    class StickerGroupViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val titleView: AppCompatTextView =
            (itemView.findViewById<View>(R.id.title) as AppCompatTextView)
        val iconView: AppCompatImageView =
            (itemView.findViewById<View>(R.id.icon) as AppCompatImageView)
        val orderIcon: AppCompatImageView =
            (itemView.findViewById<View>(R.id.icon1) as AppCompatImageView)
        val deleteIcon: AppCompatImageView =
            (itemView.findViewById<View>(R.id.icon2) as AppCompatImageView)
        var adapter: StickerAdapter? = null
        var group: Sticker2.StickerGroup? = null
        var editable: Boolean = false

        /**
         * Ignores clicks on rows with no group or with a fixed group; the current adapterPosition
         * is used rather than a stored one because drags may have moved the row since it was
         * bound.
         */
        override fun onClick(view: View) {
            val group = this.group ?: return
            if (!StickerGroupCache.supportedVersions.contains(group.key)) {
                val adapter = this.adapter ?: return
                val adapterPosition = this.adapterPosition
                adapter.removeGroup(group, adapterPosition)
            }
        }
    }

    class StickerDragCallback(private val adapter: StickerAdapter) :
        ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * The dragged row must pass 75 percent of a target row before ItemTouchHelper counts it as
         * a move.
         */
        override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
            return 0.75f
        }

        /**
         * Swipe gestures are turned off, so onSwiped is reached only through ItemTouchHelper's own
         * swipe handling.
         */
        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // drag up/down, swipe start/end
            return 208947
        }

        /**
         * Moves one entry by one step of the drag. With [A,B,C,D] and a move from 1 to 3, B is
         * removed and inserted at 3 to give [A,C,D,B]. With a move from 3 to 1, D is inserted at 1
         * to give [A,D,B,C,D], and the old copy, now at 4, is removed to give [A,D,B,C].
         */
        override fun onMove(recyclerView: RecyclerView, oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder): Boolean {
            val fromPosition = oldHolder.getAdapterPosition()
            val toPosition = newHolder.getAdapterPosition()
            val adapter = this.adapter

            if (Log.isLoggable("Sticker2", Log.VERBOSE)) {
                Log.v("Sticker2", "onItemMove")
            }

            synchronized(adapter.lock) {
                val group = adapter.groups.get(fromPosition)
                if (fromPosition < toPosition) {
                    adapter.groups.removeAt(fromPosition)
                    adapter.groups.add(toPosition, group)
                } else {
                    adapter.groups.add(toPosition, group)
                    adapter.groups.removeAt(fromPosition + 1)
                }
                adapter.notifyItemMoved(fromPosition, toPosition)

                val fragment = adapter.updateCallback
                fragment.adapter?.let { stickerAdapter ->
                    stickerAdapter.groups?.let { list ->
                        val viewModel = fragment.getViewModel()
                        val context = fragment.requireContext()
                        // Every single move is saved with the full list, so the stored order
                        // follows the drag step by step.
                        viewModel.saveStickerGroups(context, list)

                        // Restarting the 500 ms delay on each move means notifyRunnable runs once,
                        // 500 ms after the last move of a drag.
                        fragment.handler
                            .removeCallbacks(fragment.notifyRunnable)
                        fragment.handler
                            .postDelayed(fragment.notifyRunnable, 500)
                    }
                }
            }
            // True tells ItemTouchHelper the move was applied, so it goes on tracking the row at
            // its new place.
            return true
        }

        /**
         * Non-fixed groups are removed; a fixed group's row is rebound so it returns to place.
         * removeGroup takes the same lock again, which JVM monitors allow from the same thread.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val adapter = this.adapter
            val position = viewHolder.getAdapterPosition()

            synchronized(adapter.lock) {
                if (position >= 0 && position < adapter.groups.size) {
                    val group = adapter.groups[position]
                    if (!StickerGroupCache.supportedVersions.contains(group.key)) {
                        adapter.removeGroup(group, position)
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Marks the row as selected while it is dragged or swiped; clearView clears the mark when
         * the gesture ends.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setSelected(true)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.setSelected(false)
        }
    }

    companion object
}
