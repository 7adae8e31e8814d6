/*
 * Keyboard panel with its own text field inside the keyboard, plus a horizontal suggestion strip
 * and a horizontal list of role tabs. onNewIntent stores the starting text and the cached data
 * that later feeds the first page load. createView must run after it, because createView builds
 * the views from that text and then moves IME input from the host editor to the panel's field.
 * onRequestRefresh and onHidden switch the visible flag, the board's function strip and the first
 * page load. onReleased hands input back to the host and stops loading, and selectRole copies the
 * typed text into the BackSolreRaModule panel.
 */
package tortetro

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ai.suggestions.AiAssistRoleAdapter
import ai.suggestions.SolreRaSuggestionAdapter
import app.bootstrap.AppContextHolder
import scopes.AppScopes as AppScope
import app.keyboard.board.KeyboardBoardModule
import com.android.inputmethod.latin.LatinIME
import com.common.widgets.HorizontalRecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.mbridge.msdk.config.dynamic.baseview.cusview.LoveEditBackClickHandler
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.TorteTroCache
import com.bralerix.ai.love.keyboard.widget.SolreRaEditText
import com.bralerix.widget.hide
import com.bralerix.widget.show
import countdown.FormattedCountdownTimer
import app.ui.binding.ExtraSolreRaEditBinding
import navigation.IntentExtras
import keyboard.host.KeyboardViewController
import ads.appset.ClickHandler
import listeners.OkClickHandler
import ai.assist.role.SolreRaManager
import panel.key.ModuleKey
import panel.plugin.EventBusPanelPlugin
import argument.ArgumentReader
import scopes.AppScopes
import util.DensityUtils

class ExtraSolreRaEditModule : EventBusPanelPlugin() {

    /**
     * Set by createView; while it is null, bindInputConnection returns without doing anything and
     * selectRole copies an empty string.
     */
    var binding: ExtraSolreRaEditBinding? = null
    /**
     * Host editor's connection and info, saved by bindInputConnection; onReleased restarts input
     * with them.
     */
    var inputConnection: InputConnection? = null
    var editorInfo: EditorInfo? = null
    /**
     * isAvailable reports this flag; onRequestRefresh sets it true and onHidden sets it false.
     */
    var visible: Boolean = false
    var torteTroCache: TorteTroCache? = null
    /**
     * Job for the first-page load; onRequestRefresh starts a new one only when this is null or no
     * longer active.
     */
    var loadJob: Job? = null
    var pendingJob: Job? = null
    var selectedIndex = 0

    /** Offset of the next role page; -1 once the last page has loaded. */
    var nextOffset = 0

    val ownEditorInfo = EditorInfo()

    var initialText = ""
    /**
     * Starts at -1 and becomes the length of the starting text once createView fills the field.
     */
    var textCount = -1

    val suggestedAdapter = SolreRaSuggestionAdapter()
    val tabAdapter = AiAssistRoleAdapter()

    val listener =
        object : FormattedCountdownTimer.AbstractTickListener() {

            // When the countdown ends, the unlock count is fetched again; the tab adapter gets
            // that count and redraws only if the count changed and it has items.
            override fun onFinished() {
                AppScopes.scope.launch {
                    val count = SolreRaManager.fetchUnlockCount()
                    if (tabAdapter.lockState != count && tabAdapter.lockState != count) {
                        tabAdapter.lockState = count
                        if (tabAdapter.items.isNotEmpty()) {
                            tabAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onTextChanged(content: String) = Unit
        }

    override fun isAvailable(): Boolean = visible

    /**
     * Before reporting true, this pushes the current text to the back panel without choosing a
     * role.
     */
    override fun shouldKeepAlive(): Boolean {
        KeyboardViewController.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_EDIT)
        selectRole(null)
        return true
    }

    /**
     * A null intent keeps the previous initialText, but the cache is read again on every call.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            initialText = IntentExtras.getText(intent, "")
        }
        torteTroCache = ArgumentReader.read<TorteTroCache>("ai_love_edit_cache")
        if (this.torteTroCache == null) {
            KeyboardViewController.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_EDIT)
        }
    }

    override fun createView(parent: RelativeLayout): View {
        val ctx: Context = parent.context ?: KeyboardViewController.getContext()
        // This EditorInfo stands for the panel's own text field; onReleased identifies it by
        // comparing the IME's current editor info against this exact object.
        ownEditorInfo.packageName = ctx.packageName

        // The layout is inflated under AppTheme instead of the parent's own theme.
        val themed = ContextThemeWrapper(parent.context, R.style.AppTheme)
        val root = LayoutInflater.from(themed).inflate(R.layout.extra_kb_ai_love_edit, parent, false)

        // Every view of the layout is required; a missing one fails with its resource name.
        fun <T : View> requireView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val etSolreRa = requireView<SolreRaEditText>(R.id.etSolreRa)
        val ivBack = requireView<AppCompatImageView>(R.id.ivBack)
        // llPublish is only checked for presence and is not stored in the binding.
        requireView<LinearLayoutCompat>(R.id.llPublish)
        val llSuggested = requireView<LinearLayoutCompat>(R.id.llSuggested)
        val rlContent = requireView<RelativeLayout>(R.id.rlContent)
        // The root must be a FrameLayout; it fills both rootView and rlRootContainer.
        val rootContainer = root as FrameLayout
        val rvSuggested = requireView<HorizontalRecyclerView>(R.id.rvSuggested)
        val rvTab = requireView<HorizontalRecyclerView>(R.id.rvTab)
        val tvCount = requireView<AppCompatTextView>(R.id.tvCount)
        val tvOk = requireView<AppCompatTextView>(R.id.tvOk)
        val b =
            ExtraSolreRaEditBinding(
                rootView = rootContainer,
                etSolreRa = etSolreRa,
                ivBack = ivBack,
                llSuggested = llSuggested,
                rlContent = rlContent,
                rlRootContainer = rootContainer,
                rvSuggested = rvSuggested,
                rvTab = rvTab,
                tvCount = tvCount,
                tvOk = tvOk,
            )
        binding = b
        val binding = b

        b.etSolreRa.addTextChangedListener(SuggestInputWatcher(binding, this))

        // For example, a starting text of "hello" enables tvOk at full alpha, shows the suggestion
        // row and sets the counter to "5/1000". An empty text makes tvOk half transparent and
        // disabled, hides the suggestions and shows "0/1000".
        if (initialText.isNotEmpty()) {
            b.tvOk.isEnabled = true
            b.tvOk.alpha = 1f
            b.llSuggested.show()
        } else {
            b.tvOk.isEnabled = false
            b.tvOk.alpha = 0.5f
            b.llSuggested.hide()
        }

        suggestedAdapter.listener = SuggestionClickHandler()
        binding.rvSuggested.layoutManager =
            LinearLayoutManager(AppContextHolder.instance.context, RecyclerView.HORIZONTAL, false)
        binding.rvSuggested.adapter = suggestedAdapter
        // Suggestions load in the background each time the view is created and fill
        // suggestedAdapter.
        AppScope.scope.launch { loadSuggestDataCoroutine(this@ExtraSolreRaEditModule) }

        tabAdapter.listener = SelectRoleHandler(this)
        binding.rvTab.layoutManager =
            LinearLayoutManager(AppContextHolder.instance.context, RecyclerView.HORIZONTAL, false)
        binding.rvTab.adapter = tabAdapter
        binding.rvTab.addOnScrollListener(LoadMoreScrollListener2(this))

        // The text is set after the watcher is attached, so the watcher also sees the starting
        // text.
        b.etSolreRa.setText(initialText)
        val newCount = initialText.length
        textCount = newCount
        b.tvCount.text = "$newCount/1000"

        binding.rlContent.setOnClickListener(ClickHandler(this, 1))
        binding.tvOk.setOnClickListener(OkClickHandler(this, 1))
        binding.ivBack.setOnClickListener(LoveEditBackClickHandler(this, 5))

        // This must come last, after binding is assigned, because it needs etSolreRa.
        bindInputConnection()

        return root
    }

    override fun onReleased() {
        // The host connection is restored only when both saved values exist and the IME's current
        // editor is still this panel's field. If another editor has since taken input, it is left
        // alone.
        if (inputConnection != null) {
            if (editorInfo != null) {
                if (ownEditorInfo == LatinIME.k.currentInputEditorInfo) {
                    val kb = LatinIME.k
                    kb.a?.startInput(inputConnection, editorInfo)
                }
            }
        }
        // Releasing stops any page load still in flight and detaches the countdown listener.
        loadJob?.cancel()
        SolreRaManager.removeListener(listener)
    }

    override fun onHidden() {
        visible = false
        // When the BACK_AI_LOVE panel is still active, the keyboard height is set to 132 dp
        // converted to pixels.
        if (KeyboardViewController.isPanelActive(ModuleKey.BACK_AI_LOVE)) {
            KeyboardViewController.applyKeyboardHeight(DensityUtils.dpToPx(132))
        }
        // The board panel's function strip is shown again; onRequestRefresh set it to INVISIBLE.
        val b = LatinIME.k?.c?.findPanelByType(ModuleKey.BOARD_INPUT)
        val b2 = b as KeyboardBoardModule?
        b2?.functionStrip?.visibility = View.VISIBLE
    }

    override fun onRequestRefresh() {
        super.onRequestRefresh()
        this.visible = true
        val p = LatinIME.k?.c?.findPanelByType(ModuleKey.BOARD_INPUT)
        val b = p as KeyboardBoardModule?
        b?.functionStrip?.visibility = View.INVISIBLE
        // Only one first-page load runs at a time, and none starts while onNewIntent has left
        // torteTroCache null.
        val loadJob = loadJob
        if (loadJob == null || !loadJob.isActive) {
            val cache = torteTroCache
            if (cache != null) {
                this.loadJob = AppScopes.scope.launch { loadFirstPageCoroutine(this@ExtraSolreRaEditModule, cache) }
                return
            }
        }
    }

    fun selectRole(item: AiAssistRoleDataItem?) {
        // Nothing happens unless the back panel exists and has a binding.
        val panel = LatinIME.k.c?.findPanelByType(ModuleKey.BACK_AI_LOVE) as BackSolreRaModule?
        if (panel != null) {
            // The field's text is trimmed before it is copied, so "  hi " arrives as "hi".
            val text = binding?.etSolreRa?.text?.toString()?.trim() ?: ""
            val binding = panel.binding
            if (binding != null) {
                panel.setInputText(text, binding)
                if (item != null) {
                    val adapter = panel.roleAdapter
                    // A role is matched by both key and title, not by reference. A role absent
                    // from the back panel's list is not clicked.
                    val index = adapter.items.indexOfFirst { it is AiAssistRoleDataItem && it.key == item.key && it.title == item.title }
                    if (index >= 0) {
                        panel.onItemClick(item, index)
                    }
                }
            }
        }
    }

    /**
     * Calling order matters. The host's connection and info are read before onFinishInput, since
     * they are what onReleased restores.
     */
    fun bindInputConnection() {
        val currentBinding = binding ?: return
        // The host editor's connection and info are saved before finishing input, so onReleased can
        // hand them back later.
        inputConnection = LatinIME.k.currentInputConnection
        editorInfo = LatinIME.k.currentInputEditorInfo
        LatinIME.k.onFinishInput()
        val etSolreRa = currentBinding.etSolreRa
        val etSolreRa2 = etSolreRa
        // Focus is requested before its connection is created and started.
        etSolreRa2.requestFocus()
        // Typing is routed into etSolreRa by starting input on its own connection under
        // ownEditorInfo.
        val inputConnection = etSolreRa2.onCreateInputConnection(ownEditorInfo)
        val kb2 = LatinIME.k.a
        if (kb2 != null) {
            kb2.startInput(inputConnection, ownEditorInfo)
        }
    }

    /**
     * Reports busy whenever no tab is selected (-1) or no tabs are loaded. Otherwise it is busy
     * only while the page load or the pending job is still active.
     */
    fun isBusy(): Boolean {
        return if (this.selectedIndex != -1 && this.tabAdapter.items.isNotEmpty()) {
            (this.loadJob?.isActive ?: false) || (this.pendingJob?.isActive ?: false)
        } else {
            true
        }
    }
}
