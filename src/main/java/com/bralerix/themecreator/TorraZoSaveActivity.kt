/*
 * Shows a preview of a custom keyboard theme and lets the user close it, apply it or unlock it.
 * onCreate wires the data-binding layout to this activity as click listener, builds a
 * ThemePreviewHolder over the preview views, and subscribes it to the view model's LiveData so
 * later value changes restyle the preview. Clicks, back presses and the preview-close callback are
 * routed to the view model, ThemeManager or NavigationHelper. mPreviewHolder must be assigned
 * before the observers are registered, because each observer dereferences it.
 */
package com.bralerix.themecreator

import ag.ThemePreviewHolder
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import base.BindingActivity
import bi.NavigationHelper
import ci.KeyboardChecker
import com.ikeyboard.theme.thunder.neon.wolf.R
import theme.ThemeManager
import ig.TorraZoAction
import ig.TorraZoArgs
import ig.TorraZoSaveViewModel
import oa.ValtaRaManager
import ve.ActivityTorraZoSaveBinding

/**
 * Acts as click listener for the bound layout and as the callback target of the preview holder.
 */
class TorraZoSaveActivity : BindingActivity<ActivityTorraZoSaveBinding>(), View.OnClickListener, ThemePreviewHolder.Callback {

    /**
     * lateinit, so reading it before the create call in onCreate throws.
     */
    lateinit var mPreviewHolder: ThemePreviewHolder

    override val logTag: String
        get() = "TorraZoSaveActivity"

    /**
     * Created lazily on first access, using the factory that TorraZoArgs builds from the launching
     * intent.
     */
    val viewModel: TorraZoSaveViewModel by viewModels { TorraZoArgs(intent) }

    override fun createBinding(): ActivityTorraZoSaveBinding {
        return ActivityTorraZoSaveBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closing keeps the draft: saveDraft runs before finish, so the edit is stored before
            // the activity goes away.
            R.id.iv_diy_theme_save_close -> {
                viewModel.saveDraft()
                finish()
            }
            R.id.tv_diy_theme_save_apply -> {
                // Applying does nothing unless KeyboardChecker.isReady returns true and the view
                // model holds a non-null savedTheme. themeApplied is set only after applyTheme has
                // been called.
                if (KeyboardChecker.isReady(this)) {
                    val theme = viewModel.savedTheme
                    if (theme != null) {
                        ThemeManager.Holder.INSTANCE.applyTheme(theme)
                        viewModel.themeApplied.value = true
                    }
                }
            }
            R.id.theme_preview_layout -> {
                viewModel.showOrHideDiyTitle()
            }
            // Both unlock views share this path. The APPLY action is set only when a custom theme
            // exists, and it is set before unlockTheme is called.
            R.id.tv_ad_unlock, R.id.view_ad_unlock -> {
                if (viewModel.customTheme != null) {
                    viewModel.action.value = TorraZoAction.APPLY
                }
                viewModel.unlockTheme()
            }
        }
    }

    override fun onPreviewClosed() {
        NavigationHelper.open(this)
    }

    /**
     * Mirrors the close button: a back press saves the draft and then finishes.
     */
    override fun onBackPressed() {
        viewModel.saveDraft()
        finish()
    }

    override fun onPreviewProgress(progress: Int) {

    }

    override fun onPreviewReady() {

    }

    override fun onPreviewSelected(position: Int) {

    }

    override fun onPreviewScaled(fontRatio: Float, isPortrait: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is used only after super.onCreate has returned. agLoading starts as true.
        binding.apply {
            listener = this@TorraZoSaveActivity
            agLoading = true
        }

        mPreviewHolder = ThemePreviewHolder.create(binding.layoutEditPreview.navBar as ViewGroup, binding.fabFlipLeft, this@TorraZoSaveActivity, View.OnClickListener { onPreviewClosed() }).apply {
            imgNum.view.visibility = View.GONE
            signalStrength.hide()
            dayMode.hide()
            networkType.show()
            wifiSignal.show()
        }

        // Key margins are normalised here. Example: a 3 px dimension gives ordinary keys, function
        // keys and space 3 px on each side, left-edge keys 6 px on the left, right-edge keys 6 px
        // on the right and bottom keys 6 px at the bottom. Other margins of the edge keys are left
        // as they are.
        mPreviewHolder.apply {
            // reset margin
            val margin = resources.getDimensionPixelSize(R.dimen.custom_keyboard_key_margin)
            keys.forEach {
                val params = it.layoutParams
                // Params that are not MarginLayoutParams are left unchanged but are still
                // reassigned below.
                if (params is ViewGroup.MarginLayoutParams) {
                    params.leftMargin = margin
                    params.rightMargin = margin
                }
                // Reassigning the params through setLayoutParams makes the view request a new
                // layout, so the margin change takes effect.
                it.layoutParams = params
            }
            functionKeys.forEach {
                it.setBackgroundColor(Color.TRANSPARENT)
                val params = it.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.leftMargin = margin
                    params.rightMargin = margin
                }
                it.layoutParams = params
            }
            space.let {
                val params = it.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.leftMargin = margin
                    params.rightMargin = margin
                }
                it.layoutParams = params
            }
            leftKeys.forEach {
                it.setBackgroundColor(Color.TRANSPARENT)
                val params = it.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.leftMargin = margin * 2
                }
                it.layoutParams = params
            }
            rightKeys.forEach {
                it.setBackgroundColor(Color.TRANSPARENT)
                val params = it.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.rightMargin = margin * 2
                }
                it.layoutParams = params
            }
            bottomKeys.forEach {
                it.setBackgroundColor(Color.TRANSPARENT)
                val params = it.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.bottomMargin = margin * 2
                }
                it.layoutParams = params
            }
            viewModel.previewWord.observe(this@TorraZoSaveActivity) { }
            viewModel.suggestionEnabled.observe(this@TorraZoSaveActivity) { enable ->
                mPreviewHolder.setSuggestionEnable(enable)
            }
            // Exactly one guide hand is visible: the right one when isRightKeyboard is true,
            // otherwise the left one.
            viewModel.rightKeyboard.observe(this@TorraZoSaveActivity) { isRightKeyboard ->
                mPreviewHolder.guideHandRight.visibility = if (isRightKeyboard) View.VISIBLE else View.GONE
                mPreviewHolder.guideHandLeft.visibility = if (isRightKeyboard) View.GONE else View.VISIBLE
            }
            viewModel.promotionImage.observe(this@TorraZoSaveActivity) { image ->
                mPreviewHolder.setPromotionImage(image)
            }
            viewModel.promotionEnabled.observe(this@TorraZoSaveActivity) { enable ->
                mPreviewHolder.setPromotionEnable(enable)
            }
            viewModel.handAnimationEnabled.observe(this@TorraZoSaveActivity) { showHand ->
                mPreviewHolder.setHandAnimationEnable(showHand)
            }
            // Width and height arrive in separate LiveData, so each updates only its own layout
            // dimension of the background.
            viewModel.keyboardBgWidth.observe(this@TorraZoSaveActivity) { imgWidth ->
                mPreviewHolder.keyboardBg.updateLayoutParams {
                    width = imgWidth
                }
            }
            viewModel.keyboardBgImage.observe(this@TorraZoSaveActivity) { image ->
                mPreviewHolder.keyboardBg.setImageBitmap(image)
            }
            viewModel.keyboardBgAlpha.observe(this@TorraZoSaveActivity) { imgAlpha ->
                mPreviewHolder.keyboardBg.setImageAlpha(imgAlpha)
            }
            viewModel.keyboardBgShadowColor.observe(this@TorraZoSaveActivity) { shadowColor ->
                mPreviewHolder.keyboardBg.setShadowColor(shadowColor)
            }
            // Builds a top-to-bottom gradient from the observed colour to transparent and sets it
            // as the background's foreground.
            viewModel.keyboardBgTopColor.observe(this@TorraZoSaveActivity) { topGradientColor ->
                val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topGradientColor, Color.TRANSPARENT))
                mPreviewHolder.keyboardBg.setForeground(true, gd)
            }
            viewModel.keyboardBgHeight.observe(this@TorraZoSaveActivity) { keyboardBgHeight ->
                mPreviewHolder.keyboardBg.updateLayoutParams {
                    height = keyboardBgHeight
                }
            }
            // Switches the unlock label between the unlocked text and the ad text as the unlocked
            // state changes.
            viewModel.unlocked.observe(this@TorraZoSaveActivity) { unlock ->
                binding.tvAdUnlock.text = if (unlock) {
                    getString(R.string.btn_label_unlocked)
                } else {
                    getString(R.string.btn_label_ad_theme)
                }
            }
        }

        val adContainer = binding.adContainer
        // The ad container is passed to ValtaRaManager.attachAd under the "native3" key, and
        // loadAd is then called with the same key.
        ValtaRaManager.attachAd(adContainer, "native3", null, this@TorraZoSaveActivity)
        ValtaRaManager.loadAd(this@TorraZoSaveActivity, "native3", null)
        // The "splash" object is loaded only if getValtaRa returns a non-null value.
        ValtaRaManager.getValtaRa("splash")?.load(this@TorraZoSaveActivity)
    }
}
