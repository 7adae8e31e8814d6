package tortetro

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ai.assist.role.SolreRaAdapter
import ai.love.keyboard.SolreRaPresenter
import ai.love.keyboard.WriterTask
import app.bootstrap.AppContextHolder
import app.keyboard.util.AppStateFlags
import app.report3.ReportOptionAdapter
import app.splash.SplashArgs
import app.ui.binding.SolreRaEditBinding
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.widget.hide
import com.ikeyboard.theme.thunder.neon.wolf.R
import e90.ToastUtils
import keyboard.host.ActivityLauncher
import navigation.IntentExtras
import panel.plugin.PanelPlugin
import scopes.AppScopes
import track.TrackKeys

/**
 * The AI love (rizz master) panel behind the keyboard, ModuleKey.BACK_AI_LOVE: the role list,
 * the text to rewrite, the rewrite results and the report form.
 */
class BackSolreRaModule : PanelPlugin() {

    var binding: SolreRaEditBinding? = null

    @JvmField
    val roleAdapter = SolreRaAdapter()

    @JvmField
    val editController = SolreRaPresenter()

    /** Offset of the next role page; -1 once the last page has loaded. */
    @JvmField
    var nextOffset = 0

    var reportAdapter: ReportOptionAdapter? = null
    var hideJob: Job? = null
    var loadJob: Job? = null

    /** The role and text of the last rewrite, which a report submits as feedback. */
    var loadingItem: AiAssistRoleDataItem? = null
    var pendingText = ""

    override fun isAvailable(): Boolean = binding != null

    override fun createView(parent: RelativeLayout): View {
        val themed = ContextThemeWrapper(parent.context, R.style.AppTheme)
        val b = SolreRaEditBinding.inflate(LayoutInflater.from(themed), parent, false)
        binding = b
        roleAdapter.clickListener = RoleClickListener(this)
        val layoutManager = GridLayoutManager(themed, 2)
        layoutManager.spanSizeLookup = SpanSizeProvider(this)
        b.recyclerView.layoutManager = layoutManager
        b.recyclerView.adapter = roleAdapter
        b.recyclerView.addOnScrollListener(LoadMoreScrollListener(this))
        return b.root
    }

    // PanelLayer.show ends with onRequestRefresh; onReleased comes with the release after onHidden.
    override fun onRequestRefresh() {
        AppScopes.scope.launch { updateStatusCoroutine() }
        if (roleAdapter.items.isEmpty()) {
            nextOffset = 0
            loadMore()
        }
    }

    // In-flight guard, as RecommendViewModel.isLoadingTextArt: true while a page load runs.
    fun isLoading(): Boolean = loadJob?.isActive == true

    fun loadMore() {
        // One page load at a time, and none after the last page.
        if (nextOffset == -1 || isLoading()) return
        loadJob = AppScopes.scope.launch { loadMoreCoroutine() }
    }

    fun setInputText(text: String, binding: SolreRaEditBinding) {
        binding.etSolreRa.setText(text)
        binding.etSolreRa.setSelection(text.length)
    }

    /**
     * A locked role (mode 1) opens its detail screen; otherwise the text is rewritten in the
     * role's voice and the result comes back through the presenter's result handler.
     */
    fun onItemClick(item: AiAssistRoleDataItem, position: Int) {
        if (roleAdapter.selectedMode == 1) {
            openDetail(item)
            return
        }
        val b = binding ?: return
        val text = b.etSolreRa.text?.toString()?.trim() ?: ""
        if (text.isEmpty() || item.isLoading) return
        item.isLoading = true
        roleAdapter.notifyItemChanged(position)
        editController.resultHandler = ModuleBinding(this, b)
        editController.pendingJob = AppScopes.scope.launch {
            WriterTask(text, editController, item, position).run()
        }
    }

    fun updateUnlockedStatus() {
        // Lock icons depend on the adapter's mode, so every role is rebound.
        if (roleAdapter.items.isNotEmpty()) roleAdapter.notifyDataSetChanged()
    }

    fun showToast(resId: Int) {
        ToastUtils.show(resId)
    }

    fun hideResultCards() {
        binding?.resultLayout?.hide()
    }

    fun onReported() {
        binding?.rlReportContent?.hide()
    }

    companion object {
        /** Opens the detail screen of [item], the way a locked role in the edit panel does. */
        @JvmStatic
        fun openDetail(item: AiAssistRoleDataItem) {
            var track = "keyboard_rizz_master"
            TrackKeys.openType = track
            if (AppStateFlags.pendingFlag || AppStateFlags.isActive()) {
                track = "host_apply_rizz_master"
            }
            val intent = Intent(AppContextHolder.getInstance().getContext(), SolreRaDetailActivity::class.java)
            intent.putExtra("name", item.aiAsisstantContent?.name ?: "")
            intent.putExtra("key", item.key ?: "")
            IntentExtras.putSource(intent, track)
            IntentExtras.putPageName(intent, track)
            val args = SplashArgs()
            args.mainTab = 2
            args.source = track
            ActivityLauncher.launchIntent(intent, args, false)
        }
    }
}
