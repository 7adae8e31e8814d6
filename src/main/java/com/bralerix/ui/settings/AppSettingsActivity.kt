/*
 * Runs the settings screen, a RecyclerView filled from SettingsViewModel's item list through
 * SettingsAdapter, with consent handling and analytics on show. Its overridden hooks split the
 * setup: initViews wires the list and toolbar, asks for consent and logs a "settings"/"show"
 * event, while initObservers connects the view model's items and events and the click handlers.
 * When the consent manager reports that privacy options are required, onPrivacyOptionsRequired
 * appends a consent entry to the view model's list. openSetupKeyboard starts keyboard setup only
 * while input method setup is still needed.
 */
package com.bralerix.ui.settings

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import app.ui.callbacks2.ActionFunction
import app.ui.callbacks2.ClickRouter
import analytics.firebase.FirebaseReporter
import base.compat.BaseCompatActivity
import app.callbacks.ActionHandler
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.IgnoreEventAction
import com.bralerix.plugin.track.TrackSpec
import app.compat2.BackPressCallback
import consent.ConsentManager
import androidx.activity.result.contract.ActivityResultContracts
import databinding.ActivityAppSettingsBinding
import app.wallpaper.detail.DetailUiLambda
import e90.ActivityHelper
import app.keyboard.util.InputMethodHelper
import resources.drawable
import resources.getString
import settings.DevButtonClickListener
import app.settings.ui.SettingsAdapter
import app.settings.ui.SettingsItem
import app.settings.ui.SettingsViewModel
import app.syneno.buildActivateBundle
import theme.ThemeManager
import debug.tools.MainThreadHelper
import track.TrackKeys
import track.specToBundle
import util.DensityUtils

class AppSettingsActivity :
    BaseCompatActivity<ActivityAppSettingsBinding>(),
    ConsentManager.ConsentUiListener {

    val viewModel: SettingsViewModel by viewModels()
    override fun createBackCallback(): (BackPressCallback) -> Unit = {
        ActionFunction(this, 6).invoke(it)
    }

    val settingsAdapter = SettingsAdapter()

    /**
     * Registered when the activity is constructed, because the result API needs registration
     * before the activity starts; the callback is empty, so setup results are ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun createBinding() = ActivityAppSettingsBinding.inflate(layoutInflater)

    private val handler = MainThreadHelper()

    /**
     * Each access uses binding!!, so this must run only after createBinding has set the binding,
     * or it throws.
     */
    override fun initViews() {
        // 设置 RecyclerView
        binding!!.recyclerList1.adapter = settingsAdapter
        binding!!.toolBar.setNavigationOnClickListener(ClickRouter(this, 2))

        // 用户同意管理
        ConsentManager.requestConsent(this, 3)

        // 隐藏开发者按钮
        binding!!.btnDev.visibility = View.GONE

        // The spec holds the open type and page name, and specToBundle turns it into the bundle
        // logged with the event.
        val repoCompat = TrackSpec().apply {
            putExtra("open_type", TrackKeys.openType)
            this.pageName = "settings"
        }
        FirebaseReporter.logEvent(
            "settings", "show",
            repoCompat.specToBundle()
        )
    }

    override fun initObservers() {
        viewModel.items.observe(this,
            FunctionObserver(DetailUiLambda(this, 7))
        )

        // 可以观察 ViewModel 的事件
        viewModel.events.observe(this, FunctionObserver(IgnoreEventAction(1)))

        // 点击监听
        settingsAdapter.itemClickListener = ActionHandler(this, 6)

        binding!!.btnDev.setOnClickListener(DevButtonClickListener())
    }

    override fun initData() {
        ActivityHelper.setupStatusBar(this)
    }

    /**
     * Returns false and launches nothing when no input method setup is needed; otherwise it builds
     * an activation bundle from the current theme, launches SetupKeyboardActivity and returns
     * true.
     */
    fun openSetupKeyboard(): Boolean {
        if (!InputMethodHelper.needsInputMethodSetup(this)) return false
        val theme = ThemeManager.getInstance().currentTheme
        // A null current theme gives an empty name and package instead of stopping the launch.
        val bundle = buildActivateBundle(
            source = "settings",
            name = theme?.displayName.orEmpty(),
            packageName = theme?.themeId.orEmpty(),
            type = "0",
            activateSource = "other"
        )
        val intent = SetupKeyboardActivity.newIntent(this, bundle)
        DensityUtils.launch(resultLauncher, intent)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending callback and message on the helper's handler, so none runs after
        // the activity is destroyed.
        handler.handler.removeCallbacksAndMessages(null)
    }

    override fun onPrivacyOptionsRequired(required: Boolean) {
        if (required) {
            // 列表末项存在且不是用户同意项时，追加用户同意项
            val current = viewModel.mutableItems.value as? MutableList<SettingsItem> ?: ArrayList()
            val lastItem = if (current.isNotEmpty()) current.last() else null
            val icon = viewModel.drawable(R.drawable.menu_user_consent)
            val title = viewModel.getString(R.string.text_user_consent)
            val newItem = SettingsItem(
                iconText = title,
                iconDrawable = icon,
                type = 14
            )
            // extraItem is set on every call with required true, even when the list is left
            // unchanged.
            viewModel.extraItem = newItem
            // Appends only to a non-empty list whose last item isn't already type 14, so repeated
            // calls add no duplicates: [A, B] becomes [A, B, consent], and a second call finds
            // consent last and stops.
            if (lastItem != null && lastItem.type != 14) {
                current.add(newItem)
                viewModel.mutableItems.value = current
            }
        }
    }

    companion object

}
