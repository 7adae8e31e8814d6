/*
 * Dispatches one callback result to one of several screens, chosen by the integer mode fixed at
 * construction. Each branch casts the stored owner to the class that mode expects and casts the
 * result to the value type that class publishes. It then updates views, opens dialogs or screens,
 * or logs events. Only mode 3 returns a value of its own; every other branch returns Unit. If the
 * mode, owner and result type don't match, invoke fails with a ClassCastException or a
 * null-assertion error.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.`c_2$a`
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.partner.GalveDexEntry
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.britenix.preview.BritenixPreviewFragment
import com.bralerix.ui.push.gcm.PushGcmProxyActivity
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity
import com.bralerix.widget.invisible
import com.bralerix.widget.setVisible
import com.tradplus.ads.core.R as TradR

import app.torrazo.DiyTrackHelper

import app.ui.report.ReportDialogFragment

import e90.ShareHelper

import app.emoji.ClickDispatcher
import app.emoji.StickerStoreFragment

import toast.showToast

import track.logEvent

import navigation.IntentExtras

import wallpaper.setup.SetWallpaperDialog

/**
 * Typed as a function from Any? to Any?, so one class can fill many observer or listener slots;
 * the caller must pick owner and mode together.
 */
class ActivityActionHandler(val owner: Any, val mode: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> with(owner as ThemeUnlockDialog) {
                // Mode 0 needs a non-null Theme; a null result throws at the assertion before
                // bindTheme runs.
                val themeItem = (result as Theme?)!!
                bindTheme(themeItem)
            }
            1 -> with(owner as AlleDorResultActivity) {
                // The popup choice is an Int: 1 opens the report dialog, and any other value
                // shares text instead.
                val choice = result as Int
                // The popup is dismissed first, whichever choice was made.
                popupWindow?.dismiss()
                if (choice == 1) {
                    val item = viewModel.currentItem.value
                    // The resource type is fixed, while the key and content fall back to empty
                    // strings when the current item or its fields are null.
                    val args = Bundle().apply {
                        putString(
                            "resource_type",
                            "Theme-HostAI"
                        )
                        putString(
                            "resource_key",
                            item?.item?.featureDesc ?: ""
                        )
                        putString(
                            "resource_content",
                            item?.targetOnlineUrl ?: ""
                        )
                    }
                    val reportDialog = ReportDialogFragment()
                    reportDialog.arguments = args
                    reportDialog.show(supportFragmentManager, "report")
                } else {
                    // The app name comes from the resource class imported as TradR, not from the
                    // app's own R, and is formatted into the share template.
                    ShareHelper.shareText(
                        this,
                        String.format(
                            getString(R.string.ai_art_share_content),
                            getString(TradR.string.app_name)
                        )
                    )
                    // Only the share path is logged here; the report path logs nothing in this
                    // branch.
                    logEvent("alledor_success", "share", viewModel.buildTrackSpec(null))
                }
            }
            2 -> with(owner as SetWallpaperDialog) {
                val choice = result as Int
                dismissWithResult(choice)
            }
            3 -> {
                // Mode 3 is the only branch that returns the call's result instead of Unit.
                return `c_2$a`.a(owner as c_2, result as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2)
            }
            4 -> with(owner as StickerStoreFragment) {
                // The entry must be non-null. The image, its visibility and its click are set only
                // when the creative source is non-null; otherwise the view is left as it was.
                val ad = (result as GalveDexEntry?)!!
                ad.creative?.src?.let {
                    // Glide.with(fragment) ties the image request to this fragment's lifecycle.
                    val req = Glide.with(this).load(it)
                    req.into(binding!!.partnerLayout.ivPartnerEntry)
                    val luckView = binding!!.partnerLayout.ivPartnerEntry
                    luckView.visibility = View.VISIBLE
                    binding!!.partnerLayout.ivPartnerEntry.setOnClickListener(ClickDispatcher(this, 0))
                }
            }
            5 -> with(owner as BritenixPreviewFragment) {
                // The status page accepts the nullable flag, but the content step asserts it is
                // non-null. While loading, content is INVISIBLE, so it keeps its layout space.
                val isLoading = result as Boolean?
                var binding = binding!!
                StatusPageView.updateLoadingVisibility(isLoading, binding.statusPage)
                binding = this.binding!!
                binding.contentLayout.visibility = if (isLoading!!) View.INVISIBLE else View.VISIBLE
            }
            6 -> with(owner as PushGcmProxyActivity) {
                val ralveTraJson = result as RalveTraItem?
                if (ralveTraJson != null) {
                    // The source is read from the intent extras, with an empty default.
                    val pushData = IntentExtras.getSource(intent, "")
                    RalveTraPreviewActivity
                        .start(this, ralveTraJson, pushData)
                }
                finish()
            }
            7 -> with(owner as PuzzleWallpaperActivity) {
                // Runs only when both the progress dialog and its binding exist. It shows the
                // unlock content and ad button and makes download invisible, so the button still
                // takes up space.
                progressDialog?.apply {
                    binding?.let {
                        it.llUnlockContent.setVisible()
                        it.btnUnlockAd.setVisible()
                        it.btnDownload.invisible()
                        updateProgress()

                        // The dialog's argument replaces the button text only when it is present
                        // and non-empty.
                        val title = arguments?.getString("extra_download_btn_title")
                        if (title != null && title.isNotEmpty()) {
                            it.btnDownload.setText(title)
                        }
                        it.btnDownload.setOnClickListener(com.giphy.sdk.ui.views.UnlockDownloadClickListener(this, 2))
                    }
                }
                // The network-error toast is shown even when no dialog existed.
                showToast(R.string.network_error)
            }
            else -> {
                // Two specs are involved: the owner spec receives the title extras, but the spec
                // that gets logged is the result.
                val trackSpec = result as TrackSpec
                DiyTrackHelper.putTitleExtras(owner as TrackSpec)
                logEvent("diy_theme_page", "save_click", trackSpec)
            }
        }
        // Every mode except 3 ends here.
        return Unit
    }
}
