/*
 * Shows a translucent, portrait-locked popup that promotes one app, described by the
 * StickerLeadItem passed in the launching intent. The base class's hooks split the work.
 * createBinding inflates the layout and checks each required child view. initViews reads the
 * extras, fills the title, the optional text colour and the picture, then logs an app_exchange
 * show event. initListeners wires the close and download taps. AdCoverManager.showAdCovered in
 * onCreate is paired with hideAdCovered in onDestroy.
 */
package com.bralerix.ui.lead

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import base.compat.BaseCompatActivity

import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec

import app.common.resource.setThrottledClickListener
import app.ui.binding.FrameTextBinding
import raltetor.AdCoverManager
import navigation.IntentExtras
import market.MarketUtils
import track.copyBundleToSpec
import track.getInstallInfo
import track.logEvent

class StickerLeadDialogActivity : BaseCompatActivity<FrameTextBinding>() {

    private var leadItem: StickerLeadItem? = null
    private var enterType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // A half-transparent background and a transparent status bar let the screen underneath
        // show around the popup.
        window.setBackgroundDrawableResource(R.color.transparent_50)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        // Portrait is locked on every level except Android 8.0 (API 26), where the platform
        // rejects a fixed orientation for translucent activities.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        AdCoverManager.showAdCovered()
    }

    override fun createBinding(): FrameTextBinding {
        // The layout root must be a FrameLayout; any other root type makes this cast throw
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_sticker_lead_dialog,null,false) as FrameLayout
        // id of the first required child view that is not found
        var missingId = R.id.ivClose
        val ivClose: AppCompatImageView? = view.findViewById(R.id.ivClose)
        if (ivClose != null) {
            missingId = R.id.ivPreview
            val ivPreview: AppCompatImageView? = view.findViewById(R.id.ivPreview)
            if (ivPreview != null) {
                missingId = R.id.tvAd
                // tvAd is only checked for presence here; it is not passed into the binding.
                if (view.findViewById<AppCompatTextView>(R.id.tvAd) != null) {
                    missingId = R.id.tvDownload
                    val tvDownload: AppCompatTextView? = view.findViewById(R.id.tvDownload)
                    if (tvDownload != null) {
                        missingId = R.id.tvTitle
                        val tvTitle: AppCompatTextView? = view.findViewById(R.id.tvTitle)
                        if (tvTitle != null) {
                            return  FrameTextBinding(
                                view,ivClose,
                                ivPreview,tvDownload,
                                tvTitle
                            )
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup fails, and missingId then names that view. For
        // example, if ivClose and ivPreview exist but tvAd does not, the error reports tvAd's
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initListeners(){
        // Tapping this view only closes the popup, without opening any store link.
        binding!!.ivError.setOnClickListener { finish() }
        // Download opens the item's store link, as the app-exchange dialog does, then closes. The
        // throttled listener ignores rapid repeat taps.
        binding!!.tv10.setThrottledClickListener { _: View ->
            MarketUtils.openUrl(this, leadItem?.gpUrl ?: "")
            finish()
        }
    }

    override fun initViews(){
        val intent = intent
        if (intent != null) {
            // leadItem can stay null, for example when there is no intent, so every read below
            // falls back to an empty string or skips the step.
            leadItem = IntentExtras.getParcelableCompat(intent, "lead_item", StickerLeadItem::class.java)
            enterType = intent.getStringExtra("enter_type") ?: ""
        }

        val title = leadItem?.title ?: ""
        binding!!.tv1Text.text = title

        val colorText = leadItem?.color
        var color: Int? = null
        // Color.parseColor accepts values like "#FF3366" and throws on unparseable text such as
        // "blue-ish". The catch turns that into null, so the title keeps the layout's colour.
        if (!colorText.isNullOrEmpty()) {
            color = try {
                Color.parseColor(colorText)
            } catch (exception: Exception) {
                null
            }
        }
        color?.let {
            binding!!.tv1Text.setTextColor(it)
        }
        Glide.with(this)
            .load(leadItem?.picUrl)
            .into(binding!!.tv1)
        // The event carries enter_type, the shown title and the package name, with an empty string
        // for any missing value.
        val trackSpec = TrackSpec()
        trackSpec.putExtra("enter_type", enterType)
        trackSpec.putExtra(
            "pop_title",
            title
        )
        trackSpec.putExtra(
            "package_name",
            leadItem?.packageName ?: ""
        )
        // The install-info bundle is merged into the same spec, so each show event also carries
        // those fields.
        trackSpec.copyBundleToSpec(App.getContext().getInstallInfo())
        logEvent("app_exchange", "show", trackSpec)

    }

    override fun onDestroy() {
        // This undoes the showAdCovered call made in onCreate before the activity is torn down.
        AdCoverManager.hideAdCovered()
        super.onDestroy()
    }

    companion object
}
