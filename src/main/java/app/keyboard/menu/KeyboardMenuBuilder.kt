package app.keyboard.menu

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.ViewGroup
import app.bootstrap.AppContextHolder
import app.keyboard.ui.KeyboardLayoutHelper
import app.splash.SplashArgs
import app.splash.SplashLauncher
import ai.assist.role.SolreRaManager
import com.android.inputmethod.latin.LatinIME
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView
import com.bralerix.modularization.ZalleRio
import com.bralerix.ui.settings.AppSettingsActivity
import keyboard.support.StartupHelper
import settings.DeviceUtil
import services.ServiceLocator
import services.ServiceType
import menu.AiChatMenuItem
import menu.ImageMenuItem
import menu.ImageMenuItem.ItemCallback
import menu.ImageMenuItemBuilder
import menu.MenuItem2
import menu.MenuItemData
import menu.MenuItemSpec
import menu.SoundMenuItem
import menu.SwitchMenuItem
import menu.SwitchMenuItem.DefaultValueProvider
import menu.SwitchMenuItem.SwitchListener
import menu.ThemeItemSpec
import menu.ThemeMenuItem
import aichat.AiChatAction
import keyboardsize.SizeDialogConfig
import keyboardsize.SizeDialogController
import panels.ClipboardPanel
import panels.LayoutPanel
import panels.PopHelper
import track.TrackKeys
import panel.key.ModuleKey
/**
 * Item callbacks read menuContainer and the three panel fields when tapped, not when the items are
 * built. Assigning them after buildMenuItems still works, but they must be set before the first
 * tap because the callbacks dereference them with !!.
 */
class KeyboardMenuBuilder {
    @JvmField
    var menuContainer: ViewGroup? = null

    @JvmField
    var clipboardPanel: ClipboardPanel? = null

    @JvmField
    var selectorPanel: LayoutPanel? = null

    @JvmField
    var layoutPanel: PopHelper? = null

    fun buildMenuItems(context: Context): ArrayList<MenuItem2> {
        // Items are collected by key and then emitted in MENU_ORDER, so the order of the puts
        // below has no effect. A second put under the same key replaces the first.
        val items = HashMap<String?, MenuItem2?>()

        val themeSpec = ThemeItemSpec()
        themeSpec.title = context.resources.getString(R.string.edit_tool_bar_theme)
        themeSpec.iconRes = R.drawable.menu_icon_theme
        themeSpec.animation = ThemeMenuItem.ThemeAnimation.HEART_BEAT
        themeSpec.action = ThemeItemAction()
        val theme: MenuItem2? = ThemeMenuItem().apply {
            setTitle(themeSpec.title)
            setIcon(themeSpec.iconRes)
            onAction = themeSpec.action
            animation = themeSpec.animation
        }
        items.put(KEY_THEME, theme)
        // The cool font entry appears only when ZalleRio is supported and the StartupHelper
        // feature is off.
        if (ZalleRio.isSupport() && !StartupHelper.isFeatureEnabled()) {
            val zalleRioMenu: MenuItem2? = ImageMenuItemBuilder().apply {
                title = context.resources.getString(R.string.cool_font_entry)
                iconRes = R.drawable.menu_icon_cool_font
                callback = object : ItemCallback {
                    override fun onItemSelected(item: ImageMenuItem?) {
                        TrackKeys.openType = "keyboard_menu_zallerio"
                        // This shadows the builder's context parameter with the app-wide context
                        // from AppContextHolder.
                        val context = AppContextHolder.getInstance().context
                        val splashArgs = SplashArgs().apply {
                            mainTab = 2
                            childTab = 1
                            source = "kb_cool_font_recom"
                        }
                        SplashLauncher.start(context, splashArgs)
                    }
                }
            }.build()
            // Stored under KEY_CHECK_IN, whose value is "cool_font", so it takes the third slot of
            // MENU_ORDER.
            items.put(KEY_CHECK_IN, zalleRioMenu)
        }

        val soundState = MenuItemSpec().apply {
            title = context.resources.getString(R.string.menu_sound)
            iconRes = R.drawable.menu_icon_sound_off
            callback = SoundItemAction()
        }
        val sound: MenuItem2? = SoundMenuItem().apply {
            setTitle(soundState.title)
            setIcon(soundState.iconRes)
            onAction = soundState.callback
        }
        items.put(KEY_SOUND, sound)

        val clipboard: MenuItem2? = ImageMenuItemBuilder().apply {
            title = context.resources.getString(R.string.clip_board)
            iconRes = R.drawable.menu_icon_clipboard
            callback = object : ItemCallback {
                override fun onItemSelected(item: ImageMenuItem?) {
                    // A panel counts as open only when its view exists and is attached to a
                    // parent. A view that was created but later detached makes the next tap show
                    // it again instead of hiding it.
                    if (clipboardPanel!!.view != null && clipboardPanel!!.view
                            ?.getParent() != null
                    ) {
                        clipboardPanel!!.hide(menuContainer)
                    } else {
                        clipboardPanel!!.show(context, menuContainer, item!!.title)
                    }
                }
            }
        }.build()
        items.put(KEY_CLIPBOARD, clipboard)

        val selector: MenuItem2? = ImageMenuItemBuilder().apply {
            title = context.resources.getString(R.string.edit_tool_bar_selector)
            iconRes = R.drawable.menu_icon_selector
            callback = object : ItemCallback {
                override fun onItemSelected(item: ImageMenuItem?) {
                    if (selectorPanel!!.view != null && selectorPanel!!.view
                            ?.getParent() != null
                    ) {
                        selectorPanel!!.hide(menuContainer)
                    } else {
                        selectorPanel!!.show(context, menuContainer, item!!.title)
                    }
                }
            }
        }.build()
        items.put(KEY_SELECTOR, selector)

        val settings: MenuItem2? = ImageMenuItemBuilder().apply {
            title = context.resources.getString(R.string.title_preferences)
            iconRes = R.drawable.menu_icon_preference
            callback = object : ItemCallback {
                override fun onItemSelected(item: ImageMenuItem?) {
                    val context = AppContextHolder.getInstance().context
                    // The menu panel is dispatched and the IME window is hidden before the
                    // settings screen is launched.
                    KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_MENU)
                    LatinIME.instance.hideWindow()
                    val splashArgs = SplashArgs().apply {
                        mainTab = 0
                        source = "preference"
                    }
                    SplashLauncher.startWithIntent(
                        context,
                        splashArgs,
                        Intent(context, AppSettingsActivity::class.java)
                    )
                    TrackKeys.openType = "keyboard_menu_preference"
                }
            }
        }.build()
        items.put(KEY_SETTING, settings)

        val autoCorrection: SwitchMenuItem = SwitchMenuItem().apply {
            isChecked = false
            setTitle(context.resources.getString(R.string.auto_correction))
            onIconRes = R.drawable.menu_icon_autocorrection
            offIconRes = R.drawable.menu_icon_autocorrection
            defaultProvider = AutoCorrectDefaultProvider()
            switchListener = AutoCorrectToggleListener()
        }
        items.put(KEY_AUTO_CORRECT, autoCorrection)

        val layout: MenuItem2? = ImageMenuItemBuilder().apply {
            title = context.getResources().getString(R.string.layout)
            iconRes = R.drawable.menu_icon_layout
            callback = object : ItemCallback {
                override fun onItemSelected(item: ImageMenuItem?) {
                    if (layoutPanel!!.view != null && layoutPanel!!.view
                            ?.getParent() != null
                    ) {
                        layoutPanel!!.hide(menuContainer)
                    } else {
                        layoutPanel!!.show(context, menuContainer, item!!.title)
                    }
                }
            }
        }.build()
        items.put(KEY_LAYOUT, layout)

        val sizes: MenuItem2? = ImageMenuItemBuilder().apply {
            title = context.resources.getString(R.string.edit_tool_bar_size)
            iconRes = R.drawable.menu_icon_size
            callback = object : ItemCallback {
                override fun onItemSelected(item: ImageMenuItem?) {
                    val kbdView: KeyboardView? = KeyboardLayoutHelper.getKeyboardView()
                    // Nothing happens when there is no keyboard view or it has no window token
                    // yet, for example before it is attached to a window.
                    if (kbdView == null || kbdView.getWindowToken() == null) {
                        return
                    }
                    val config = SizeDialogConfig(LatinIME.instance, kbdView)
                    SizeDialogController.instance.showDialog(kbdView, config)
                    // The menu panel is dispatched only after the size dialog has been shown.
                    KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_MENU)
                }
            }
        }.build()
        items.put(KEY_SIZE, sizes)

        val vibrate: SwitchMenuItem = SwitchMenuItem().apply {
            isChecked = false
            setTitle(context.resources.getString(R.string.vibrate))
            onIconRes = R.drawable.menu_icon_vibrate_on
            offIconRes = R.drawable.menu_icon_vibrate_off
            // Same key that VibrateToggleListener writes as a boolean preference.
            key = "vibrate_on"
            defaultProvider = VibrateDefaultProvider()
            switchListener = VibrateToggleListener()
        }
        items.put(KEY_VIBRATE, vibrate)

        // Added only while the reply feature is enabled. Its key contains a space and is used only
        // for ordering.
        if (SolreRaManager.rizzMasterReplyEnabled) {
            val rizzmaster = SwitchMenuItem()
            rizzmaster.isChecked = false
            rizzmaster.setTitle(context.resources.getString(R.string.kb_menu_ai_love))
            rizzmaster.onIconRes = R.drawable.kb_menu_rizzmaster
            rizzmaster.offIconRes = R.drawable.kb_menu_rizzmaster
            rizzmaster.defaultProvider = SolreRaDefaultProvider()
            rizzmaster.switchListener = SolreRaToggleListener()
            items.put(KEY_RIZZ_MASTER, rizzmaster)
        }

        val data2 = SolreRaManager.h5ChannelAvatar

        // TextUtils.isEmpty treats null as empty, so the AI chat item needs both the flag and a
        // non-null, non-empty avatar URL.
        if (SolreRaManager.h5ChannelEnabled && !TextUtils.isEmpty(data2)) {
            val data =
                MenuItemData().apply {
                    title = context.resources.getString(R.string.kb_menu_ai_chat)
                    imageUrl = data2
                    extra = AiChatAction(this@KeyboardMenuBuilder)
                }
            val aiChat = AiChatMenuItem().apply {
                setTitle(data.title)
                setImageUrl(data.imageUrl)
                onAction = data.extra
            }
            items.put(KEY_AI_CHAT, aiChat);
        }

        val menuItems: ArrayList<MenuItem2> = ArrayList<MenuItem2>()
        // MENU_ORDER keys with no built item are skipped, and items under keys missing from
        // MENU_ORDER are dropped. With none of the optional items, the result is 9 entries: theme,
        // sound, vibrate, preference, clipboard, selector, size, layout, auto_correct.
        for (menu in MENU_ORDER) {
            if (items.containsKey(menu)) {
                val item = items.get(menu)
                if (item != null)
                    menuItems.add(item)
            }
        }
        return menuItems
    }

    inner class ThemeItemAction

    inner class SoundItemAction

    class AutoCorrectToggleListener : SwitchListener {
        override fun onSwitchChanged(item: SwitchMenuItem?) {
            // Switching on restores "previous_auto_correct_status" and falls back to the modest
            // index when it is unset. Switching off writes the off index. This class only reads
            // the "previous" key and never writes it.
            if (item!!.isChecked) {
                val defaultAutoCorrectionThreshold = AppContextHolder.getInstance()
                    .getContext().resources.getString(R.string.auto_correction_threshold_mode_index_modest)
                val previousAutoCorrectionThreshold =
                    PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                        .getString(
                            "previous_auto_correct_status",
                            defaultAutoCorrectionThreshold
                        )
                PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                    .edit()
                    .putString("auto_correction_threshold", previousAutoCorrectionThreshold)
                    .apply()
            } else {
                val previousAutoCorrectionThreshold = AppContextHolder.getInstance()
                    .getContext().resources.getString(R.string.auto_correction_threshold_mode_index_off)
                PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                    .edit()
                    .putString("auto_correction_threshold", previousAutoCorrectionThreshold)
                    .apply()
            }

            // Set to -1 after every toggle in either direction, after the preference write has
            // been queued.
            val KeyboardDataManager = ServiceLocator.getService(
                ServiceType.SERVICE_SETTING
            ) as DeviceUtil
            KeyboardDataManager.autoCorrectMode = -1
        }
    }

    class AutoCorrectDefaultProvider : DefaultValueProvider {
        override fun getDefaultValue(): Boolean {
            val defaultAutoCorrectionThresholdOff = AppContextHolder.getInstance()
                .getContext().resources.getString(R.string.auto_correction_threshold_mode_index_off)

            val activationThreshold =
                PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                    .getString(
                        "auto_correction_threshold",
                        AppContextHolder.getInstance()
                            .getContext().getString(R.string.auto_correction_threshold_mode_index_modest)
                    )

            // Reads as on unless the stored value equals the off index. A missing preference falls
            // back to modest, so a fresh install shows the switch on.
            return activationThreshold != defaultAutoCorrectionThresholdOff
        }
    }

    class SolreRaToggleListener : SwitchListener {
        override fun onSwitchChanged(item: SwitchMenuItem?) {
            var solreRaReplyEnabled: Boolean
            // "menu_ai_love" holds threshold-mode index strings rather than a boolean, and
            // SolreRaDefaultProvider compares it against the off index.
            if (item!!.isChecked) {
                // 打开
                solreRaReplyEnabled = true
                val defaultAutoCorrectionThreshold = AppContextHolder.getInstance()
                    .getContext().resources.getString(R.string.auto_correction_threshold_mode_index_modest)
                val previousAutoCorrectionThreshold =
                    PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                        .getString(
                            "previous_ai_love_status",
                            defaultAutoCorrectionThreshold
                        )

                PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                    .edit()
                    .putString("menu_ai_love", previousAutoCorrectionThreshold)
                    .apply()
            } else {
                // close
                solreRaReplyEnabled = false
                val previousAutoCorrectionThreshold = AppContextHolder.getInstance()
                    .getContext().resources.getString(R.string.auto_correction_threshold_mode_index_off)
                PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                    .edit()
                    .putString("menu_ai_love", previousAutoCorrectionThreshold)
                    .apply()
            }
            // Assigned before isSolreRaBarEnabled() is read below.
            SolreRaManager.enabled = solreRaReplyEnabled

            val enabled = SolreRaManager.isSolreRaBarEnabled()
            if (enabled) {
                SolreRaManager.showSolreRaBar()
            } else {
                // When the bar is not enabled, EXTRA_AI_LOVE_BAR is dispatched instead of showing
                // it.
                KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR)
            }
        }
    }

    class SolreRaDefaultProvider : DefaultValueProvider {
        override fun getDefaultValue(): Boolean {
            val defaultAutoCorrectionThresholdOff = AppContextHolder.getInstance()
                .getContext().resources.getString(R.string.auto_correction_threshold_mode_index_off)
            return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                .getString(
                    "menu_ai_love",
                    AppContextHolder.getInstance()
                        .getContext().getString(R.string.auto_correction_threshold_mode_index_modest)
                ) != defaultAutoCorrectionThresholdOff
        }
    }

    class VibrateDefaultProvider : DefaultValueProvider {
        override fun getDefaultValue(): Boolean {
            val KeyboardDataManager = ServiceLocator.getService(
                ServiceType.SERVICE_SETTING
            ) as DeviceUtil
            // The switch's initial state comes from DeviceUtil, not from the "vibrate_on"
            // preference directly.
            return KeyboardDataManager.isVibrateOn()
        }
    }

    class VibrateToggleListener : SwitchListener {
        override fun onSwitchChanged(item: SwitchMenuItem?) {
            val KeyboardDataManager =
                ServiceLocator.getService(ServiceType.SERVICE_SETTING) as DeviceUtil
            // Vibration state is kept in two places: as an int flag, 1 or 0, on DeviceUtil and as
            // the boolean "vibrate_on" preference. Both are written on every toggle.
            val vibrateFlag = if (item!!.isChecked) 1 else 0
            KeyboardDataManager.vibrateFlag = vibrateFlag
            KeyboardDataManager.sharedPreferences.edit()
                .putBoolean(
                    "vibrate_on",
                    vibrateFlag != 0
                ).apply()
        }
    }

    companion object {
        /**
         * KEY_FORCE_UPDATE, KEY_LANGUAGE and KEY_LOCATION have slots in MENU_ORDER, but
         * buildMenuItems never builds an item for them.
         */
        const val KEY_FORCE_UPDATE: String = "force_update"
        const val KEY_THEME: String = "theme"
        const val KEY_SOUND: String = "sound_store"
        const val KEY_CLIPBOARD: String = "clipboard"
        const val KEY_SELECTOR: String = "selector"
        const val KEY_LAYOUT: String = "layout"
        const val KEY_SETTING: String = "preference"
        const val KEY_LANGUAGE: String = "language"
        const val KEY_AUTO_CORRECT: String = "auto_correct"
        const val KEY_SIZE: String = "size"
        const val KEY_VIBRATE: String = "vibrate"
        const val KEY_CHECK_IN: String = "cool_font"
        const val KEY_LOCATION: String = "location"
        const val KEY_RIZZ_MASTER: String = "rizz master"
        const val KEY_AI_CHAT: String = "ai_chat"

        /**
         * Position in this array is the position in the menu. Entries with no item are skipped
         * without leaving a gap.
         */
        @JvmField
        val MENU_ORDER: Array<String?> = arrayOf<String?>(
            KEY_FORCE_UPDATE,
            KEY_THEME,
            KEY_CHECK_IN,
            KEY_SOUND,
            KEY_VIBRATE,
            KEY_LANGUAGE,
            KEY_SETTING,
            KEY_CLIPBOARD,
            KEY_SELECTOR,
            KEY_LOCATION,
            KEY_SIZE,
            KEY_LAYOUT,
            KEY_AUTO_CORRECT,
            KEY_RIZZ_MASTER,
            KEY_AI_CHAT,
        )
    }
}
