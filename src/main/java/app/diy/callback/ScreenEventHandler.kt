/*
 * Bundles seven screen callbacks into one function object, choosing the handler by the `branch`
 * given at construction: 0 to 5, or any other value. `invoke` casts `owner` and `arg` to the types
 * that branch expects and then updates that screen. The screens are the DIY save screen, the home
 * tab list, map entry text, the resource fragment's apply or tryout step, AI chat messages and the
 * chat list, or the live wallpaper.
 */
package app.diy.callback

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.DiyPartSaveActivity
import com.bralerix.ai.chat.activity.AiAssistRoleChatActivity
import com.bralerix.ai.chat.data.model.AiChatGenerationItem
import com.bralerix.ai.chat.data.model.AiChatInputItem
import com.bralerix.ai.chat.data.model.AiChatItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.widget.ViewVisibilityUtils
import com.tallatro.gwp.GravityWallpaperService
import app.sydatia.HomeTabFragment
import com.bralerix.data.model.keyboard.HomeCategory
import app.sydatia.TabSelectionListener
import aichat.unlock.AiAssistChatFragment
import ralnora.RalnoRaFragment
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment
import ads.AdCenter
import track.RalveTraTrackUtil
import track.SubscriptionTier
import navigation.ActivityLauncher
import navigation.IntentExtras

class ScreenEventHandler(@JvmField val owner: Any?, @JvmField val branch: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (branch) {
        // DIY 显示应用按钮
        0 -> {
            // The Boolean is ignored. Any emission swaps the section and back group for a lone
            // apply button, then asks AdCenter to load for the AD tier with both optional
            // arguments null.
            val it = arg as Boolean?
            owner as DiyPartSaveActivity
            owner.binding.apply {
                ViewVisibilityUtils.hide(this.section.root)
                ViewVisibilityUtils.hide(this.llBackGroup)
                this.btnAction.text = owner.getString(R.string.action_apply_title)
                ViewVisibilityUtils.show(this.btnAction)
            }
            AdCenter.load(SubscriptionTier.AD, null, null)
            Unit
        }
        // tab 列表
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val it = arg as List<HomeCategory>?
            with(owner as HomeTabFragment) {
                this.adapter?.setCategories(it!!)
                this.reportPageShow()
                this.binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
                // The pending value is read and cleared in one step, so it applies at most once: 3
                // calls onPendingApplied(3), null becomes -1, and 0 is cleared without being
                // applied.
                val pending = this.pendingValue?.also { this.pendingValue = null } ?: -1
                if (pending > 0) {
                    this.onPendingApplied(pending)
                }
            }

        }
        // Map 条目转字符串
        2 -> {
            // Builds key=value and prints (this Map) wherever the key or value is the map itself,
            // so an entry holding the map prints k=(this Map); a null key or value prints null.
            val it = arg as Map.Entry<*, *>
            val map = owner as AbstractMap<*, *>
            ((if (it.key === map) "(this Map)" else it.key.toString()) + "=" +
                (if (it.value === map) "(this Map)" else it.value.toString()))
        }
        // 试用或解锁: while the pack's apply-all runs the font counts as applied, otherwise it opens
        // in the tryout keyboard.
        3 -> {
            (owner as RalnoRaFragment).context?.let { context ->
                if (owner.statusViewModel.isApplying()) {
                    // With no context, as when the fragment is not attached, the whole branch does
                    // nothing, including openWithLock.
                    owner.statusViewModel.markApplied(owner.resourceType)
                } else {
                    // Without a pack, the launch carries an empty TrackSpec. The source is read
                    // from the activity intent with 0 as its default, or is empty when there is no
                    // activity.
                    val spec = owner.statusViewModel.pack?.let {
                        RalveTraTrackUtil.buildRalveTraSpecByType(owner.resourceType, it)
                    } ?: TrackSpec()
                    ActivityLauncher.start(
                        owner,
                        TryoutKeyboardActivity.newIntent(
                            context,
                            10,
                            owner.activity?.intent?.let { IntentExtras.getSource(it, "0") } ?: "",
                            spec
                        ).apply {
                            this.putExtra("is_super", true)
                        }
                    )
                }
                // Runs after both the apply-all path and the tryout launch.
                owner.viewModel.openWithLock(owner.activity?.intent)
            }
            Unit
        }
        // ai chat 消息
        4 -> {
            val it = arg as AiChatItem
            owner as AiAssistRoleChatActivity
            // An input item shows the typing subtitle, and a generation item with status 3 or 4
            // restores the first role's name, or an empty string. Any other status or item type
            // leaves the subtitle unchanged.
            when (it) {
                is AiChatInputItem -> {
                    owner.binding.apply {
                        this.subtitleText.text = owner.getString(R.string.ai_chat_typing)
                    }
                }
                is AiChatGenerationItem -> {
                    if (it.status == 3 || it.status == 4) {
                        owner.binding.apply {
                            this.subtitleText.text =
                                owner.viewModel.roles.value?.firstOrNull()?.aiAsisstantContent?.name
                                    ?: ""
                        }
                    }
                }
            }
            Unit
        }
        // ai chat item 全量更新
        5 -> {
            val it = arg as List<AiChatItem>
            val adapter = (owner as AiAssistChatFragment).chatAdapter
            // The list replaces the adapter's items wholesale and redraws everything, so an empty
            // list clears the chat.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // 动态壁纸
        else -> {
            // The argument is ignored; only the gravity service is set as the live wallpaper.
            with(owner as RalveTraWallpaperLiteFragment) {
                setLiveWallpaper(GravityWallpaperService::class)
            }
            Unit
        }
    }
}
