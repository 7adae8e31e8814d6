/*
 * Shows a finished DIY keyboard theme as a preview over a see-through window and saves it on
 * request. initViews reads the theme draft and the unlocked ids from ArgumentReader, draws the
 * keyboard preview and sets up a horizontal unlock list. initObservers ties the view model's
 * LiveData to the progress bar, that list and closing the page. onGenerate swaps the apply button
 * for the progress bar and starts saveCustomTheme; success or an exit event finishes the page, and
 * failure brings the button back through showApplyError. AdCoverManager's cover is shown in
 * initViews and hidden again in onDestroy.
 */
package com.quaberia.diy.theme.complete.plan2

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import raltetor.AdCoverManager
import argument.ArgumentReader
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.model.CustomTheme2
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.gone
import com.bralerix.widget.visible
import databinding.ActivityDiyResultBinding
import app.diy.result.DiyComplete2ViewModel
import app.diy.result.DiyUnlockPreviewAdapter
import app.diy.result.SwitchClickListener
import app.diy.result.saveCustomTheme
import app.torrazo.DiyTrackHelper
import diy.event.DiyDetailEnterEvent
import diy.event.DiyDetailExitEvent
import diy.event.DiyPreviewNabEvent
import kotlinx.coroutines.launch
import toast.showToast
import track.copySpec
import util.dp

class TorraZoResultActivity : BaseCompatActivity<ActivityDiyResultBinding>() {

    /**
     * Theme draft taken from the "key_custom_theme" argument; onGenerate does nothing while it is
     * null.
     */
    var torraZo: DiyCompleteTheme? = null
    var customTheme: CustomTheme2? = null
    var themeAdapter: DiyUnlockPreviewAdapter? = null

    val viewModel by viewModels<DiyComplete2ViewModel>()

    val trackSpec = TrackSpec()

    /**
     * Replaced in initViews by the "unlock_arrays" set, or by an empty set when none is passed,
     * and handed to saveCustomTheme.
     */
    var unlockedIds = hashSetOf<String>()

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider() = DiyPreviewNabEvent.EVENT

    override fun createBinding(): ActivityDiyResultBinding {
        return ActivityDiyResultBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        viewModel.progress.observe(this) { progress ->
            binding?.progressBar?.progressDownload?.progress = progress
        }
        // Only a true value acts; false leaves the progress bar showing.
        viewModel.saveSuccess.observe(this) { saved ->
            if (saved) {
                finish()
            }
        }
        viewModel.saveFailed.observe(this) { failed ->
            if (failed) {
                showApplyError()
            }
        }
        viewModel.result.observe(this) { }
        viewModel.exitEvent.observe(this) { exit ->
            if (exit) {
                finish()
            }
        }
        viewModel.unlocked.observe(this) {
            themeAdapter?.notifyDataSetChanged()
        }
        // Replaces the adapter's whole list rather than merging it, and does nothing while
        // themeAdapter is still null.
        viewModel.unlockItems.observe(this) { items ->
            themeAdapter?.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }

        // Falls back to an empty ArrayList when no "unlock_list" argument is present.
        val unlockList = ArgumentReader.getList("unlock_list", ArrayList<DiyUnlockItem>(), true)
        viewModel.setUnlockList(unlockList)
        // post runs the relayout after the current layout pass, so the preview is measured again
        // once the page is attached.
        binding?.keyboardView?.post {
            binding?.keyboardView?.requestLayout()
        }
    }

    override fun initViews() {
        torraZo = ArgumentReader.getValue(null, "key_custom_theme", false) as DiyCompleteTheme?
        unlockedIds = (ArgumentReader.getSet("unlock_arrays", HashSet<String>()) as HashSet<String>?) ?: hashSetOf()
        // finish() only schedules closing, so the steps below still run, and the torraZo-based
        // ones are skipped by safe calls.
        if (torraZo == null) {
            finish()
        }
        customTheme = torraZo?.theme
        viewModel.themeDraft.value = torraZo
        trackSpec.copySpec(torraZo?.track)
        val resultSpec = DiyTrackHelper.newBaseSpec()
        resultSpec.putExtra("n", DiyTrackHelper.count)
        resultSpec.putExtra("cost_cnt", DiyTrackHelper.costCount.toString())
        DiyTrackHelper.report(resultSpec) { resultSpec }
        DiyDetailEnterEvent.EVENT.send(this)

        // Center the keyboard preview on wide screens
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val requireWidth = 300.dp
        // The margin is set only when the screen is wider than 300dp plus 80dp. At density 2 a
        // 1600px screen gives 1600 - 160 > 600, so margin = (1600 - 600) / 2 = 500px per side. At
        // density 3 a 1080px screen gives 840, which is not above 900, so the default layout
        // stays.
        if (screenWidth - 80.dp > requireWidth) {
            val margin = (screenWidth - requireWidth) / 2
            binding!!.keyboardView.marginHor = margin
            val lp = binding!!.cardContent.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMarginStart(margin)
            lp.setMarginEnd(margin)
            binding!!.cardContent.layoutParams = lp
        }

        themeAdapter = DiyUnlockPreviewAdapter(this)
        binding!!.rvDiy.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@TorraZoResultActivity, RecyclerView.HORIZONTAL, false)
            adapter = themeAdapter
        }
        customTheme?.let { theme ->
            val backgroundBitmap = torraZo?.adjustImageBitmap ?: torraZo?.imageBitmap
            binding!!.keyboardView.apply {
                type = 1
                setKbBackground(backgroundBitmap)
                setKbTextColor(theme)
                setKbTextFont(theme)
            }
        }
        binding!!.tvApply.setOnClickListener(SwitchClickListener(this, 0))
        // Taking over back handling means the system back action no longer closes the page by
        // itself.
        onBackPressedDispatcher.addCallback {
            // Back is ignored while the apply progress is showing
            if (binding?.progressBar?.root?.visibility != View.VISIBLE) {
                finish()
            }
        }
        AdCoverManager.showAdCovered()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window styling is applied before super.onCreate so the transparent backdrop is in place
        // before the content is set.
        window.run {
            setBackgroundDrawableResource(R.color.transparent_50)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
        // On Android 8.0 the platform rejects a fixed orientation for translucent activities, and
        // this window is transparent, so portrait is locked on every other version only.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the showAdCovered call made in initViews.
        AdCoverManager.hideAdCovered()
    }

    override fun onResume() {
        super.onResume()
        val keyboardView = binding!!.keyboardView
        // The key border style is applied again on every resume, not only at creation.
        customTheme?.let { keyboardView.setKeyBorderStyle(it) }
        DiyDetailExitEvent.EVENT.send(this)
    }

    /**
     * Makes the theme from the page's parts: the apply button gives way to the progress bar, which
     * the save's progress fills; the view model's result and saveSuccess follow.
     */
    fun onGenerate() {
        // If any input is missing, the method returns before touching the UI, so the apply button
        // stays usable.
        val theme = torraZo ?: return
        val custom = customTheme ?: return
        val background = theme.createImageBitmap() ?: return
        binding!!.tvApply.gone()
        binding!!.progressBar.root.visible()
        lifecycleScope.launch {
            viewModel.saveCustomTheme(background, theme, custom, unlockedIds)
        }
    }

    /**
     * Undoes onGenerate's swap so the user can try applying again after the toast.
     */
    fun showApplyError() {
        showToast(this, R.string.error_custom_theme_apply)
        binding!!.progressBar.root.gone()
        binding!!.tvApply.visible()
    }

    companion object
}
