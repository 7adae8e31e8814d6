/*
 * Drives the home theme feed: a flat list of Item objects is shown in a RecyclerView, with each
 * item class mapped to a layout resource id that also serves as the view type. onCreateViewHolder
 * builds one holder per layout id, and onBindViewHolder dispatches on the pair of holder class and
 * item class. setItems and appendItems keep a LoadingViewItem footer at the end of the list, and
 * showLoadMore switches that footer into its loading state. Native ad slots report their position
 * through adLoadListener, and replaceWithAd later puts the loaded ad at that position. Listeners
 * are handed to holders when the holders are created, so they must be set before the list is first
 * laid out.
 */
package app.home.adapter

import ads.model.EmbeddedAd
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BannerCardBinding
import app.ui.binding.KeyboardPreviewBannerBinding
import app.ui.binding.KeyboardPreviewBannerBinding2
import app.ui.binding.MoreViewItemBinding
import app.ui.binding.RecyclerTextBinding
import app.callback.IntCallback
import app.callback.ValueCallback2
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ThemeLaunchMoreItem
import com.bralerix.data.model.ThemeLaunchStyleItem
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.ThemeTopItem
import com.bralerix.data.model.TitleItem
import com.bralerix.data.model.dataset.getImageUrlForDeviceTier
import com.bralerix.data.model.keyboard.PreviewItem
import com.bralerix.ui.banner.indicator.HomeBannerIndicator
import com.bralerix.ui.themes.KeyboardDiyTestConfigLoader
import com.bralerix.widget.ViewVisibilityUtils
import app.wallpaper.detail.ActionDispatchFunction1
import app.wallpaper.detail.IndexedActionLambda
import app.wallpaper.detail.PageErrorHandler
import app.diy.result.ActionClickListener
import remoteconfig.RemoteConfigStore
import app.callbacks.ActionHandler2
import app.callbacks.DataEventCallback
import app.callbacks.DispatchEvent
import app.callbacks.MixedActionLambda
import app.callbacks.UiActionHandler2
import app.home.HomeBannerTracker
import app.home.ThemePageFragment
import app.home.preview.AppGradientViewHolder
import app.home.preview.BannerPageChangeListener
import app.home.preview.FallbackPreviewBinding
import app.home.preview.KeyboardPreviewViewHolder
import app.home.preview.PreviewBannerBinding
import app.home.preview.PreviewBannerBindingImpl
import app.home.preview.PreviewBannerViewHolder
import app.home.preview.SpacedListViewHolder
import app.home.preview.ThemeMoreClickListener
import app.home.preview.ThemePageClickListener
import app.home.preview.ThemePageViewHolder
import app.home.preview.ThemeSectionClickListener
import app.home.preview.ThemeSectionItemClickListener
import performance.threshold.ThresholdFeatureChecker
import pagechange.PageChangeListener
import app.ui.click.ViewClickBinder
import ui.holder.AdPlaceholderHolder
import ui.holder.LoadingViewHolder
import ui.holder.NativeAdHolder
import ui.holder.TitleItemViewHolder

/**
 * The lint check is suppressed because setItems and setAdsShown refresh the whole list with
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class HomeThemeAdapter(context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the bound PreviewItem when that item's view is clicked.
     */
    @JvmField
    var itemCallback: ValueCallback2<Item>? = null
    /**
     * Receives the adapter position of a NativeAdItem that is bound while its ad is still null.
     */
    @JvmField
    var adLoadListener: IntCallback? = null
    /**
     * Read only when a PreviewBannerViewHolder is created, so replacing it later does not reach
     * holders that already exist.
     */
    @JvmField
    var themeClickListener: ThemePageFragment.ThemeClickListener? = null
    /**
     * Read only when an AppGradientViewHolder is created, in the same way as themeClickListener.
     */
    @JvmField
    var previewListener: ThemePageFragment.ThemePreviewListener? = null
    @JvmField
    var launchListener: ThemePageFragment.ThemeLaunchListener? = null
    /**
     * Holds the most recently created PreviewBannerViewHolder and is overwritten each time the
     * item_theme_top layout gets a new holder.
     */
    @JvmField
    var themeTopHolder: PreviewBannerViewHolder? = null

    /**
     * Built from the activity passed in, and shared by every holder that inflates its binding
     * here.
     */
    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * This is the backing list for all positions. Changes made to it directly, outside the methods
     * below, send no change notifications.
     */
    @JvmField
    val items = ArrayList<Item>()

    override fun getItemCount() = items.size

    /**
     * Returns a layout resource id, which onCreateViewHolder switches on again. Any item class not
     * matched here falls through to the ad placeholder layout.
     */
    override fun getItemViewType(position: Int): Int {
        val config = KeyboardDiyTestConfigLoader.defaultConfig
        return when (items[position]) {
            is PreviewItem -> R.layout.preview_keyboard_item
            is TitleItem -> R.layout.title_item
            is LoadingViewItem -> R.layout.load_more_view_item
            is NativeAdItem -> R.layout.native_ad_item
            is ThemePageItem -> R.layout.more_apps_item_no_title
            is ThemeLaunchStyleItem -> R.layout.item_launch_style_home
            is ThemeTopItem -> {
                // The test config is read on every call. The newer header layout is used only when
                // both diyEntryTest and discoverEntryTest equal 1, and any other combination uses
                // item_theme_top.
                if (config.diyEntryTest == 1 && config.discoverEntryTest == 1) {
                    R.layout.item_new_theme_top
                } else {
                    R.layout.item_theme_top
                }
            }

            else -> R.layout.ad_placeholder_item
        }
    }

    /**
     * Used for paging. For example, with 10 items and the footer at index 9, removing the footer
     * leaves 9 items, so the removal is reported at index 9. A page of 5 items then adds those 5
     * plus a new footer, reported as 6 insertions starting at 9. An empty page removes the footer
     * and adds nothing back.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun appendItems(items: List<Item>) {
        // Drop the trailing loading item before appending the next page
        if (this.items.removeAll { t: Item -> t is LoadingViewItem }) {
            // itemCount is read after the removal, so it equals the old index of the footer only
            // when the footer was the last item.
            notifyItemRangeRemoved(this.itemCount, 1)
        }
        val previousSize = itemCount
        if (items.isNotEmpty()) {
            this.items.addAll(items)
            this.items.add(LoadingViewItem(false))
            notifyItemRangeInserted(previousSize, items.size + 1)
        }
    }

    /**
     * Replaces the whole list and always appends a non-loading footer, even when the input is
     * empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        this.items.add(LoadingViewItem(false))
        notifyDataSetChanged()
    }

    /**
     * Does nothing unless the last item is a footer that is not already loading. That includes the
     * case where an empty appendItems call has removed the footer.
     */
    fun showLoadMore() {
        val lastItem = items.lastOrNull()
        if (lastItem !is LoadingViewItem) return
        if (lastItem.isLoading) return
        lastItem.isLoading = true
        notifyItemChanged(items.lastIndex)
    }

    /**
     * Each branch needs both the holder and the item to match. Any other pairing binds nothing and
     * leaves the view showing its previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is KeyboardPreviewViewHolder && item is PreviewItem -> {
                holder.bind(item) { itemCallback?.accept(item) }
            }

            holder is TitleItemViewHolder && item is TitleItem -> {
                holder.bind(item)
            }

            holder is ThemePageViewHolder && item is ThemePageItem -> {
                holder.bind(item)
            }

            holder is NativeAdHolder && item is NativeAdItem -> {
                holder.bind(item)
                // The elvis operator makes the listener fire only while the item has no ad.
                item.ad ?: adLoadListener?.accept(position)
            }

            // Theme top header, default layout
            holder is PreviewBannerViewHolder && item is ThemeTopItem -> {
                // The remote value "diy_icon" must equal the string "1" to show ivDiy instead of
                // cardMibeTro. The same flag is passed to the flDiy handler at the end of this
                // branch.
                val showDiyIcon = RemoteConfigStore.getString("diy_icon") == "1"
                val binding = holder.binding
                ViewClickBinder.bind(MixedActionLambda(holder, 5), binding.flKeyboard)
                binding.keyboardContainer?.hideNavbar()
                if (showDiyIcon) {
                    ViewVisibilityUtils.show(binding.ivDiy)
                    ViewVisibilityUtils.hide(binding.cardMibeTro)
                } else {
                    ViewVisibilityUtils.hide(binding.ivDiy)
                    ViewVisibilityUtils.show(binding.cardMibeTro)
                }
                // The banner is configured only while the holder's banner adapter is still empty.
                // Binding the holder again therefore keeps the existing banner, and banner data
                // that changed after the first bind is not applied.
                holder.items.let {
                    if (it.items.size < 1) {
                        it.onItemClick = { banner -> UiActionHandler2(holder, 3).invoke(banner) }
                        // runCatching swallows any exception thrown during banner setup, so the
                        // header stays bound even if no banner appears.
                        runCatching {
                            val config = item.bannerData
                            binding.bannerView?.apply {
                                // intervalTime is multiplied by 1000, so a value of 3 passes 3000.
                                setLoopTime(config.intervalTime * 1000L)
                                // A fake loop is used whenever the "home_banner" feature check is
                                // not enabled.
                                isFakeLoop = !ThresholdFeatureChecker.isFeatureEnabled("home_banner")
                                it.setItems(config.bannerList ?: arrayListOf())
                                holder.listener?.owner?.viewLifecycleOwner?.let { lifecycleOwner ->
                                    attachLifecycle(lifecycleOwner)
                                }
                                // Looping and the page indicator require at least two banners. A
                                // single banner or a null list gives loop = false.
                                val loop = (config.bannerList?.size ?: 0) > 1
                                setPageChangeListener(object : PageChangeListener {
                                    override fun onPageScrolled(offset: Float) {}
                                    override fun onPageSelected(position: Int) = holder.onBannerPageSelected(position)
                                    override fun onPageScrollStateChanged(state: Int) {}
                                })
                                setAdapter(it, loop)
                                context?.let { ctx ->
                                    if (loop) {
                                        setIndicator(HomeBannerIndicator(ctx), true)
                                    }
                                }
                                // The first banner's show event is recorded once, at setup, not on
                                // every bind.
                                if (it.items.size > 0) {
                                    HomeBannerTracker.trackShow(it.items[0])
                                }
                            }
                        }
                    }
                }
                // Only the first two entries of themeList are shown, and each image view is filled
                // only when its entry exists.
                item.themeList.let {
                    val theme1 = it.firstOrNull()
                    val theme2 = it.getOrNull(1)
                    // The image URL is chosen by device tier through getImageUrlForDeviceTier.
                    var pic = theme1?.pageItem?.getImageUrlForDeviceTier()
                    if (theme1 != null) {
                        Glide.with(holder.itemView.context)
                            .load(pic)
                            .placeholder(R.color.bg_common_placeholder1)
                            .into(binding.previewIV1)
                        binding.previewIV1.setOnClickListener(ThemeSectionClickListener(holder, theme1))
                    }
                    pic = theme2?.pageItem?.getImageUrlForDeviceTier()
                    if (theme2 != null) {
                        Glide.with(holder.itemView.context)
                            .load(pic)
                            .placeholder(R.color.bg_common_placeholder1)
                            .into(binding.previewIV2)
                        binding.previewIV2.setOnClickListener(ThemeSectionItemClickListener(holder, theme2))
                    }
                }
                ViewClickBinder.bind(ActionHandler2(holder, showDiyIcon), binding.flDiy)
            }

            // Theme top header with DIY and discover entries
            holder is AppGradientViewHolder && item is ThemeTopItem -> {
                val showDiyIcon = RemoteConfigStore.getString("diy_icon") == "1"
                val binding = holder.binding
                // A click opens the keyboard theme for the listener's owner, and does nothing when
                // the holder has no listener.
                ViewClickBinder.bind({ holder.listener?.let { listener -> ThemePageFragment.openKeyboardTheme(listener.owner) } }, binding.keyboardPreview)
                binding.keyboardPreview.hideNavbar()
                holder.items.let {
                    // As in the default header, the banner is set up only on the first bind, while
                    // the holder's banner adapter is still empty.
                    if (it.items.size < 1) {
                        it.onItemClick = { banner -> ActionDispatchFunction1(holder, 4).invoke(banner) }
                        runCatching {
                            val config = item.bannerData
                            binding.banner.apply {
                                setLoopTime(config.intervalTime * 1000L)
                                it.setItems(config.bannerList ?: arrayListOf())
                                holder.listener?.owner?.viewLifecycleOwner?.let { lifecycleOwner ->
                                    attachLifecycle(lifecycleOwner)
                                }
                                val loop = (config.bannerList?.size ?: 0) > 1
                                setPageChangeListener(BannerPageChangeListener(holder))
                                setAdapter(it, loop)
                                context?.let { ctx ->
                                    if (loop) {
                                        setIndicator(HomeBannerIndicator(ctx), true)
                                    }
                                }
                            }
                            // This tracking call runs inside runCatching, so it is skipped if the
                            // banner setup before it throws.
                            if (it.items.size > 0) {
                                HomeBannerTracker.trackShow(it.items[0])
                            }
                        }
                    }
                }
                item.themeList.let {
                    val theme1 = it.firstOrNull()
                    val theme2 = it.getOrNull(1)
                    // Prefer the animated thumbnail when one is available
                    var pic = theme1?.pageItem?.let { page ->
                        if (!page.thumbUrlGif.isNullOrEmpty()) page.thumbUrlGif else page.thumbUrl
                    }
                    if (theme1 != null) {
                        Glide.with(holder.itemView.context)
                            .load(pic)
                            .placeholder(R.color.bg_common_placeholder1)
                            .into(binding.ratioImageOne)
                        binding.ratioImageOne.setOnClickListener(ThemePageClickListener(holder, theme1))
                    }
                    pic = theme2?.pageItem?.let { page ->
                        if (!page.thumbUrlGif.isNullOrEmpty()) page.thumbUrlGif else page.thumbUrl
                    }
                    if (theme2 != null) {
                        Glide.with(holder.itemView.context)
                            .load(pic)
                            .placeholder(R.color.bg_common_placeholder1)
                            .into(binding.ratioImageTwo)
                        binding.ratioImageTwo.setOnClickListener(ThemePageClickListener(holder, theme2))
                    }
                }
                ViewClickBinder.bind(PageErrorHandler(holder, showDiyIcon), binding.imageOne)
                ViewClickBinder.bind(IndexedActionLambda(holder, 7), binding.imageTwo)
            }

            // INVISIBLE rather than GONE keeps the footer's space in the layout while it is not
            // loading.
            holder is LoadingViewHolder && item is LoadingViewItem -> {
                val isLoading = item.isLoading
                val loadingView = holder.binding
                if (isLoading) {
                    loadingView.root.visibility = View.VISIBLE
                } else {
                    loadingView.root.visibility = View.INVISIBLE
                }
            }

            // A ThemeLaunchMoreItem is built from the item's key and title on every bind. The same
            // instance goes to the inner adapter and to both the text click handler and the image
            // click handler.
            holder is SpacedListViewHolder && item is ThemeLaunchStyleItem -> {
                val showMore = ThemeLaunchMoreItem(item.key, item.title)
                val oldData = item.themeList
                holder.adapter.notifyData(oldData, showMore)
                holder.binding.text.setOnClickListener(ActionClickListener(holder, showMore, 1))
                val themeListener = ThemeMoreClickListener(holder, showMore)
                holder.binding.image.setOnClickListener(themeListener)
            }
        }
    }

    /**
     * The cases match the layout ids returned by getItemViewType, and an unmatched id falls back
     * to the ad placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.preview_keyboard_item -> KeyboardPreviewViewHolder.create(parent)
            R.layout.title_item -> TitleItemViewHolder.create(inflater, parent)
            R.layout.load_more_view_item -> LoadingViewHolder(
                MoreViewItemBinding.inflate(
                    inflater,
                    parent
                )
            )

            // The click lambda wraps this adapter in a DataEventCallback with the argument 8 and
            // passes it each theme that is clicked.
            R.layout.more_apps_item_no_title -> ThemePageViewHolder.create(
                inflater,
                parent
            ) { theme -> DataEventCallback(this, 8).invoke(theme) }

            R.layout.native_ad_item -> NativeAdHolder.create(inflater, parent)
            // previewListener is captured here at creation time.
            R.layout.item_new_theme_top -> AppGradientViewHolder(
                KeyboardPreviewBannerBinding2.inflate(
                    inflater,
                    parent,
                    false
                ), previewListener
            )

            // The full keyboard preview layout is used when the "home_keyboard" feature check is
            // not enabled, and the banner card layout is used otherwise. Both bindings are wrapped
            // behind PreviewBannerBinding, so the holder code is the same for either.
            R.layout.item_theme_top -> {
                val useKeyboardLayout = !ThresholdFeatureChecker.isFeatureEnabled("home_keyboard")
                val binding: PreviewBannerBinding
                if (useKeyboardLayout) {
                    binding = PreviewBannerBindingImpl(
                        KeyboardPreviewBannerBinding.inflate(
                            this.inflater,
                            parent,
                            false
                        )
                    )
                } else {
                    binding = FallbackPreviewBinding(
                        BannerCardBinding.inflate(
                            this.inflater,
                            parent,
                            false
                        )
                    )
                }
                themeTopHolder = PreviewBannerViewHolder(binding, themeClickListener)
                // The explicit return hands back the holder that was just stored, so the branch
                // result is the same object as themeTopHolder.
                return themeTopHolder!!
            }

            R.layout.item_launch_style_home -> SpacedListViewHolder(
                RecyclerTextBinding.inflate(
                    inflater,
                    parent,
                    false
                ), DispatchEvent(this, 8)
            )

            else -> AdPlaceholderHolder.from(inflater, parent)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Sets hasShow on every NativeAdItem and then redraws the whole list. An empty list returns
     * before any notification is sent.
     */
    fun setAdsShown(hasShow: Boolean) {
        if (items.isEmpty()) return
        val ads = items.filterIsInstance<NativeAdItem>()
        ads.forEach { it.hasShow = hasShow }
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position is ignored. Any other position has its item replaced by a new
     * NativeAdItem wrapping the ad, whatever item was there before. For example, a position
     * reported through adLoadListener can be passed back here once its ad has loaded.
     */
    fun replaceWithAd(position: Int, ad: EmbeddedAd) {
        if (position !in 0..items.lastIndex) return
        items[position] = NativeAdItem(ad)
        notifyItemChanged(position)
    }

    companion object
}
