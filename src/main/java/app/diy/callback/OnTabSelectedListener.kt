/*
 * Bundles eleven screen callbacks into one function object: the `branch` fixed at construction
 * picks a handler (0 to 9, or any other value), and each call to `invoke` runs only that handler.
 * Each handler casts `owner` to the one screen type it serves and `arg` to the value that screen
 * emits. It then updates that screen's views, view models or tracking. The handlers share no
 * state, so a given instance behaves the same way on every call.
 */
package app.diy.callback

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.DiyPartSaveActivity
import com.kk.parallax.wallpaper.ParallaxWallpaperService
import com.bralerix.ai.chat.activity.AiAssistRoleChatActivity
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.result.WallpaperResultActivity
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity1
import com.bralerix.widget.ViewVisibilityUtils
import app.sydatia.HomeTabFragment
import app.home.KeyboardHomeFragment
import aichat.unlock.AiAssistChatFragment
import ralnora.RalnoRaFragment
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment
import resource.ResourceHandle
import ui.holder.LoadState
import track.logEvent

class OnTabSelectedListener(@JvmField val owner: Any?, @JvmField val branch: Int) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except 3, which returns a String. If a branch is paired with the
     * wrong owner or argument type, its cast throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (branch) {
        // DIY 保存进度
        0 -> {
            val it = arg as Int
            (owner as DiyPartSaveActivity).binding.apply {
                // The value is passed through unchanged; ProgressBar itself keeps it between 0 and
                // its max.
                this.section.progressBar.progress = it
            }
            Unit
        }
        // 出错时关闭
        1 -> {
            // The throwable, which may be null, is never inspected, so any error signal closes the
            // handle.
            val it = arg as Throwable?
            (owner as ResourceHandle).close()
            Unit
        }
        // 状态
        2 -> {
            val it = arg as LoadState?
            (owner as HomeTabFragment).binding.apply {
                // Both indicators are cleared first, so at most one is visible afterwards. ERROR
                // shows only the error view, while null or any other state leaves both hidden.
                this.statusPage.setErrorVisible(false)
                this.statusPage.setLoadingVisible(false)
            }
            when (it) {
                LoadState.LOADING -> {
                    (owner as HomeTabFragment).binding.apply {
                        this.statusPage.setLoadingVisible(true)
                    }
                }
                LoadState.ERROR -> {
                    (owner as HomeTabFragment).binding.apply {
                        this.statusPage.setErrorVisible(true)
                    }
                }
                else -> {
                }
            }
            Unit
        }
        // 集合元素转字符串
        3 -> {
            // kotlin.collections.AbstractCollection.toString's element transform (shrunk a_2.a):
            // the collection itself prints as a marker instead of recursing.
            if (arg === owner) "(this Collection)" else arg.toString()
        }
        // 详情页按钮状态
        4 -> {
            val it = arg as Int?
            (owner as RalnoRaFragment).binding.apply {
                // All four controls are hidden first, and then one is shown according to the
                // status: 4 and 2 show the progress bar with downloading or loading text, 1 shows
                // unlock, 3 shows download, and null or any other value shows apply.
                ViewVisibilityUtils.hide(this.btnUnlock)
                ViewVisibilityUtils.hide(this.progressBar.root)
                ViewVisibilityUtils.hide(this.btnDownload)
                ViewVisibilityUtils.hide(this.btnApply)
                when (it) {
                    4 -> {
                        this.progressBar.titleText.setText(owner.getString(R.string.keyboards_downloading))
                        ViewVisibilityUtils.show(this.progressBar.root)
                    }
                    2 -> {
                        ViewVisibilityUtils.show(this.progressBar.root)
                        this.progressBar.titleText.setText(owner.getString(R.string.loading))
                    }
                    1 -> {
                        ViewVisibilityUtils.show(this.btnUnlock)
                    }
                    3 -> {
                        ViewVisibilityUtils.show(this.btnDownload)
                        // The download starts by itself only while the pack's apply-all runs.
                        if (owner.statusViewModel.isApplying()) {
                            owner.viewModel.downloadZalleRio()
                        }
                    }
                    else -> {
                        ViewVisibilityUtils.show(this.btnApply)
                        // Apply runs automatically only while the pack's apply-all runs.
                        if (owner.statusViewModel.isApplying()) {
                            owner.viewModel.applyZalleRio()
                        }
                    }
                }
            }
            // This reads the view model's current status, not arg. Null, 1 (locked) and 2 (loading)
            // are skipped; every other value marks this resource type unlocked in the pack.
            when (owner.viewModel.mutableStatus.value) {
                null, 1, 2 -> {}
                else -> {
                    owner.statusViewModel.unlock(owner.resourceType.value)
                }
            }
            Unit
        }
        // 进入会员弹窗
        5 -> {
            // The string is unused, so every emission opens the recharge popup.
            val it = arg as String
            (owner as AiAssistRoleChatActivity).showRechargePopup()
            Unit
        }
        // 解锁
        6 -> {
            // The clicked view is unused; the page source becomes manual before the popup show is
            // tracked with the activity's intent.
            val it = arg as View
            (owner as RalveTraDetailActivity1).apply {
                this.showUnlockFragment()
                this.setPageSource("manual")
                this.viewModel.trackShowPopup(intent)
            }
            Unit
        }
        // ai chat 信息
        7 -> {
            val it = arg as AiAssistRoleDataItem
            (owner as AiAssistChatFragment).binding.apply {
                // If the role has no content, an empty string is loaded and the placeholder colour
                // stays visible; the hint uses the role's name, or an empty string.
                Glide.with(this.leftIcon).load(
                    it.aiAsisstantContent?.bgL.orEmpty()
                )
                    .placeholder(R.color.ai_chat_placeholder)
                    .into(this.leftIcon)
                this.etInput.hint =
                    String.format(owner.getString(R.string.ai_chat_input_hint),
                        it.aiAsisstantContent?.name ?: ""
                    )
            }
            Unit
        }
        // 动态壁纸
        8 -> {
            // The argument is ignored; only the parallax service is set as the live wallpaper.
            with(owner as RalveTraWallpaperLiteFragment) {
                setLiveWallpaper(ParallaxWallpaperService::class)
            }
            Unit
        }
        // 壁纸列表局部刷新
        9 -> {
            // Each entry is an adapter position that is refreshed on its own, so an empty list
            // refreshes nothing.
            val it = arg as List<Int>
            with(owner as WallpaperResultActivity) {
                it.forEach {
                    this.wallpaperAdapter.notifyItemChanged(it)
                }
            }
        }
        // 首页 branch
        else -> {
            // arg is the tapped position; before any switch, the click is logged with the page
            // name, that tab's title and the entry type. The title is empty when there is no page
            // adapter.
            val pos = arg as Int
            val spec = TrackSpec()
            owner as KeyboardHomeFragment
            spec.pageName = owner.getPageName()
            spec.title = owner.pageAdapter?.getPageTitle(pos)?.toString() ?: ""
            spec.putExtra("enter_type", owner.enterType)
            logEvent("tab_list", "click", spec)
            val binding = owner.binding
            // Tapping the tab already shown, or tapping before the binding exists, only logs the
            // click and folds the tab list.
            if (binding != null && pos != binding.viewPager2.currentItem) {
                // A bundle is created when none exists, so the entry type can be stored. For
                // example, with current item 2, tapping 0 records tab_list, raises selectPending
                // and selects tab 0.
                if (owner.arguments == null) {
                    owner.arguments = Bundle()
                }
                owner.arguments?.putString("extra_home_list_entry_type", "tab_list")
                owner.selectPending = true
                owner.selectTab(pos)
            }
            // This runs on every tap, including taps on the current tab: the expanded list folds.
            owner.foldTabExpand()
            Unit
        }
    }
}
