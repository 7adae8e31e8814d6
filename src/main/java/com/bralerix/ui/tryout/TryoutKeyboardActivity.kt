package com.bralerix.ui.tryout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.keyboard.util.InputMethodHelper
import app.ui.binding.KeyboardPreviewBinding2
import com.bralerix.data.model.Multiple
import com.bralerix.data.model.keyboard.TryoutDiyKeyboard
import com.bralerix.data.model.keyboard.TryoutKeyboardTitle
import com.bralerix.data.model.pack.WallPackContent
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.utils.app.InputMethodUtils
import com.quaberia.diy.theme.create.CreateThemeActivity
import kotlinx.coroutines.launch
import navigation.IntentExtras
import theme.KeyboardTheme
import theme.custom.CustomThemeResources
import track.getSpecFromIntent
import track.putTrackSpec
import tryout.keyboard.TryoutChatViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The screen that opens after a theme, font, sticker, wallpaper pack or DIY keyboard is applied:
 * a chat-like page whose input lets the user type with the keyboard just set. The tryout type
 * ([EXTRA_TRYOUT_TYPE]) picks the greeting and the messages shown below it.
 */
class TryoutKeyboardActivity : AppCompatActivity() {

    lateinit var binding: KeyboardPreviewBinding2

    val viewModel: TryoutChatViewModel by viewModels()

    /** The view model behind the chat input; the same one as [viewModel]. */
    val tryoutInputViewModel: TryoutChatViewModel
        get() = viewModel

    val adapter = TryoutChatAdapter { onChatItemClick(it) }

    var tryoutType = TYPE_THEME
    var source = ""
    var themeName = ""
    var themeKey = ""

    /** The applied theme, when the caller passed one. */
    var themeData: KeyboardTheme? = null

    /** The wallpaper pack applied with the theme, when the caller passed one. */
    var themeExtra: WallPackContent? = null

    /** Set when this screen hands off to the theme editor, so closing is not a plain exit. */
    var hasJumped = false

    var isGoingToApply: Boolean
        get() = hasJumped
        set(value) {
            hasJumped = value
        }

    /** The track spec the caller put in the intent, or null. */
    val intentTracker: TrackSpec?
        get() = getSpecFromIntent(intent)

    lateinit var setupLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeyboardPreviewBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && !InputMethodHelper.needsInputMethodSetup(this)) {
                onSetupCompleted()
            }
        }
        readExtras(intent)
        binding.leftIcon.setOnClickListener { finish() }
        binding.textView.text = themeName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.messages.observe(this) { list ->
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        viewModel.trackEvent(intent, "show")
        loadMessages()
        if (InputMethodHelper.needsInputMethodSetup(this).not()) {
            onKeyboardReady()
        }
    }

    private fun readExtras(intent: Intent) {
        tryoutType = intent.getIntExtra(EXTRA_TRYOUT_TYPE, TYPE_THEME)
        source = intent.getStringExtra(EXTRA_SOURCE) ?: IntentExtras.getSource(intent, "")
        themeKey = intent.getStringExtra(EXTRA_PACKAGE_NAME) ?: ""
        themeName = intent.getStringExtra(EXTRA_THEME_NAME) ?: ""
        themeExtra = IntentExtras.getParcelableCompat(intent, EXTRA_WALL_PACK, WallPackContent::class.java)
        themeData = pendingTheme
        pendingTheme = null
        themeData?.let { theme ->
            if (themeName.isEmpty()) themeName = theme.name ?: ""
        }
    }

    /** The greeting with the time, then the messages for this tryout type. */
    private fun loadMessages() {
        lifecycleScope.launch {
            val list = ArrayList<Multiple>()
            val title = TryoutChatViewModel.getChatTitleContent(this@TryoutKeyboardActivity, tryoutType)
            val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            list.add(TryoutKeyboardTitle(0, title, time))
            val more = if (tryoutType == TYPE_DIY) viewModel.fetchDiyChatMessage() else viewModel.fetchRecommendChatMessage()
            more?.let { list.add(it) }
            if (tryoutType != TYPE_DIY) list.add(TryoutDiyKeyboard())
            viewModel.messages.value = list
        }
    }

    private fun onChatItemClick(item: Multiple) {
        if (item is TryoutDiyKeyboard) {
            // The intent's track spec is reused when present.
            val params = (getSpecFromIntent(intent) ?: TrackSpec()).apply {
                pageName = "apply_page"
                putExtra("diy_config", "3")
            }
            startActivity(CreateThemeActivity.newIntent(this, params, true))
            hasJumped = true
            finish()
        }
    }

    fun hasIntentTrack(): Boolean = getSpecFromIntent(intent) != null

    /** The keyboard is enabled and selected: focus the chat input and raise the keyboard. */
    fun onKeyboardReady() {
        val input = binding.chatInput
        input.isFocusableInTouchMode = true
        input.requestFocus()
        InputMethodUtils.showSoftInput(this, input)
    }

    /** The setup screen returned with the keyboard set up. */
    fun onSetupCompleted() {
        viewModel.trackEvent(intent, "activate_success")
        onKeyboardReady()
    }

    companion object {
        const val EXTRA_TRYOUT_TYPE = "key_tryout_type"
        const val EXTRA_PACKAGE_NAME = "key_package_name"
        const val EXTRA_SOURCE = "key_source"
        const val EXTRA_THEME_NAME = "key_theme_name"
        const val EXTRA_WALL_PACK = "key_wall_pack"

        const val TYPE_THEME = 1
        const val TYPE_PACKAGE = 3
        const val TYPE_WALL_PACK = 4
        const val TYPE_DIY = 5

        /**
         * A theme object cannot travel in an intent: the last one handed to a factory waits here
         * until the screen reads it.
         */
        @Volatile
        private var pendingTheme: KeyboardTheme? = null

        /** A tryout of the given type (10 font, 11 sticker, 16-18 britenix ...). */
        @JvmStatic
        fun newIntent(context: Context, type: Int, source: String?, spec: TrackSpec?): Intent =
            Intent(context, TryoutKeyboardActivity::class.java).apply {
                putExtra(EXTRA_TRYOUT_TYPE, type)
                putExtra(EXTRA_SOURCE, source.orEmpty())
                spec?.let { putTrackSpec(it) }
            }

        /** A tryout of an applied keyboard theme. */
        @JvmStatic
        fun newIntent(context: Context, source: String?, theme: KeyboardTheme?, spec: TrackSpec?): Intent {
            pendingTheme = theme
            return newIntent(context, TYPE_THEME, source, spec).apply {
                putExtra(EXTRA_THEME_NAME, theme?.name.orEmpty())
            }
        }

        /** A tryout of a theme pack, with the wallpaper pack that came with it. */
        @JvmStatic
        fun newIntent(
            context: Context,
            packName: String?,
            wallPack: WallPackContent?,
            source: String?,
            spec: TrackSpec?,
        ): Intent = newIntent(context, if (wallPack != null) TYPE_WALL_PACK else TYPE_PACKAGE, source, spec).apply {
            putExtra(EXTRA_PACKAGE_NAME, packName.orEmpty())
            wallPack?.let { putExtra(EXTRA_WALL_PACK, it) }
        }

        /** A tryout of a user-made (DIY) theme. */
        @JvmStatic
        fun newCustomThemeIntent(context: Context, source: String?, theme: CustomThemeResources?, spec: TrackSpec?): Intent {
            pendingTheme = theme
            return newIntent(context, TYPE_DIY, source, spec).apply {
                putExtra(EXTRA_THEME_NAME, theme?.name.orEmpty())
            }
        }

        @JvmStatic
        fun buildIntent(context: Context, type: Int, source: String?, spec: TrackSpec?): Intent =
            newIntent(context, type, source, spec)

        @JvmStatic
        fun buildIntent(context: Context, source: String?, theme: KeyboardTheme?, spec: TrackSpec?): Intent =
            newIntent(context, source, theme, spec)

        @JvmStatic
        fun buildIntent(context: Context, packName: String?, wallPack: WallPackContent?, source: String?, spec: TrackSpec?): Intent =
            newIntent(context, packName, wallPack, source, spec)

        @JvmStatic
        fun createIntent(context: Context, type: Int, source: String?, spec: TrackSpec?): Intent =
            newIntent(context, type, source, spec)

        @JvmStatic
        fun createIntent(context: Context, source: String?, theme: KeyboardTheme?, spec: TrackSpec?): Intent =
            newIntent(context, source, theme, spec)

        @JvmStatic
        fun createCustomThemeIntent(context: Context, source: String?, theme: CustomThemeResources?, spec: TrackSpec?): Intent =
            newCustomThemeIntent(context, source, theme, spec)

        @JvmStatic
        fun buildDiyIntent(context: Context, source: String?, theme: CustomThemeResources?, spec: TrackSpec?): Intent =
            newCustomThemeIntent(context, source, theme, spec)
    }
}
