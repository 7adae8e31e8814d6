/*
 * Shows a preview of a custom keyboard theme passed in the launch arguments and lets the user save
 * it. initData reads the theme, splits its comma-separated unlockedTypes into a set, and styles
 * the preview from that set; onResume then applies the key button style chosen there and preloads
 * ads. Save clicks post a DeferredTask to the preview, while the view model's LiveData drive the
 * progress section, the error state and closing the screen once the theme is applied.
 */
package com.quaberia.diy.theme.complete

import android.graphics.Color
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.model.CustomTheme2
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.hide
import com.bralerix.widget.show
import com.bralerix.utils.app.getColoredBitmap
import com.bralerix.utils.app.withAlpha
import com.bralerix.ui.themes.KeyboardDiyTestConfigLoader
import ad.control.BaseNativeAdStrategy
import diy.event.DiyUnlockNaEvent as AiBgRepository
import diy.event.DiyApplyEnterEvent
import diy.event.DiyApplyExitEvent
import diy.event.DiyDetailNaEvent
import diy.event.DiyUnlockRwEvent
import track.copySpec
import toast.showToast
import app.torrazo.DiyTrackHelper
import app.torrazo.UndoPageShowAction
import app.diy.callback.DiyPartSaveViewModel
import app.ui.binding.KeyboardThemeBinding
import keyboard.support.DeferredTask
import argument.ArgumentReader

class DiyPartSaveActivity : BaseCompatActivity<KeyboardThemeBinding>() {

    private val trackSpec: TrackSpec = TrackSpec()
    /**
     * Unlock codes parsed in initData; "0", "1" and "3" pick the preview's background, button
     * style and text colour.
     */
    @JvmField val unlockedTypes: HashSet<String> = HashSet()

    val viewModel: DiyPartSaveViewModel by viewModels()
    @JvmField var torraZo: DiyCompleteTheme? = null
    @JvmField var customTheme: CustomTheme2? = null

    override fun getAdContainer(): AdContainerView? = binding?.adContainer
    
    // 判断是否使用自定义按键样式
    private var useCustomButtonStyle: Boolean = false

    override fun getAdProvider(): BaseNativeAdStrategy {
        return DiyDetailNaEvent.EVENT
    }

    override fun createBinding(): KeyboardThemeBinding {
        return KeyboardThemeBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding!!.ivBack.setOnClickListener(clickListener)
        binding!!.btnBack.setOnClickListener(clickListener)
        binding!!.btnSaveNow.setOnClickListener(clickListener)
        binding!!.btnAction.setOnClickListener(clickListener)

        // The progress section stays hidden from initData until the view model reports progress,
        // and is hidden again once the theme is saved.
        viewModel.progress.observe(this) {
            binding?.let { binding -> binding.section.root.show() }
        }

        viewModel.saved.observe(this) {
            binding?.let { binding -> binding.section.root.hide() }
        }

        viewModel.saveFailed.observe(this) {
            showSaveError()
        }

        viewModel.result.observe(this) { }

        // The view model's applied signal ends the screen, just as the back press below does.
        viewModel.applied.observe(this) {
            finish()
        }

        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    override fun initData() {
        // When this is null, customTheme is null too, so the preview styling is skipped and save
        // clicks do nothing.
        torraZo = ArgumentReader.read(null, "key_save_part", false) as DiyCompleteTheme?
        customTheme = torraZo?.theme

        trackSpec.copySpec(torraZo?.track)
        // For example "0,3" adds "0" and "3" to the set; a null value adds nothing.
        val dynamicDiyUnlockedItems = torraZo?.unlockedTypes
        val splitResult = dynamicDiyUnlockedItems?.split(",")
        if (!splitResult.isNullOrEmpty()) {
            unlockedTypes.addAll(splitResult)
        }

        with(binding!!.section) {
            // 设置进度文本
            progressText.text = getString(R.string.diy_save_theme_progress_text)
            // 隐藏部分组件
            root.hide()
        }

        customTheme?.let { customTheme ->
            binding?.let { binding ->
                binding.keyboardView.let {
                    it.type = 1
                    val lockedBackground = unlockedTypes.contains("0")
                    useCustomButtonStyle = unlockedTypes.contains("1")
                    val lockedTextColor = unlockedTypes.contains("3")
                    unlockedTypes.contains("4")
                    unlockedTypes.contains("2")

                    // With "0" present the adjusted bitmap wins over the plain image; without "0"
                    // the default bitmap is used, whichever edited images exist.
                    val background = if (lockedBackground) {
                        if (torraZo?.adjustImageBitmap != null) {
                            torraZo?.adjustImageBitmap
                        } else {
                            torraZo?.imageBitmap
                        }
                    } else {
                        torraZo?.defaultImageBitmap
                    }
                    it.setKbBackground(background)

                    // With "3" present the theme's own colour and font are used; otherwise every
                    // label is reset to white.
                    if (lockedTextColor) {
                        it.setKbTextColor(customTheme)
                        it.setKbTextFont(customTheme)
                    } else {
                        val textDefaultColor = Color.WHITE
                        val alphaKeyTextColor = withAlpha(255, textDefaultColor)
                        it.keyLabels.forEach { textView -> textView.setTextColor(alphaKeyTextColor) }
                        it.spaceLabels.forEach { textView -> textView.setTextColor(alphaKeyTextColor) }
                        // Each icon is recoloured from the tint stored under its view id, so icons
                        // match the key labels.
                        it.icons.forEach { imageView ->
                            val tint = it.iconTints[imageView.id]
                            val coloredBitmap = getColoredBitmap(it.resources, tint, alphaKeyTextColor)
                            imageView.setImageBitmap(coloredBitmap)
                        }

                        // Letter and symbol labels share one colour, drawn with alpha 102 instead
                        // of the 255 used for key labels, so they read fainter.
                        val alphaKeyLetterTextColor = withAlpha(102, textDefaultColor)
                        val alphaKeySymbolTextColor = alphaKeyLetterTextColor
                        it.letterLabels.forEach { textView -> textView.setTextColor(alphaKeyLetterTextColor) }
                        it.symbolLabels.forEach { textView -> textView.setTextColor(alphaKeySymbolTextColor) }
                        it.resetTypeface()
                    }
                }
            }
        }
        
        // Reports the page view with the unlock test config, the pending count and the parsed
        // unlock set.
        DiyTrackHelper.send(DiyTrackHelper.newBaseSpec().apply {
            putExtra("config", KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest.toString())
            putExtra("unlock_list", "ad").putExtra("cnt", DiyTrackHelper.pendingCount.toString())
        }, unlockedTypes, UndoPageShowAction())
    }

    /**
     * Leaves the screen in a back-only state: the progress section and action button are hidden
     * and the back group is shown.
     */
    fun showSaveError() {
        showToast(this, R.string.error_custom_theme_save)
        binding?.let { binding ->
            binding.section.root.hide()
            binding.btnAction.hide()
            binding.llBackGroup.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // useCustomButtonStyle is only set in initData, when "1" is in the unlock set; while it is
        // false the default style is applied, even with a null customTheme.
        if (useCustomButtonStyle) {
            // 设置按键边框和填充样式
            val keyboardView = binding!!.keyboardView
            customTheme?.let { keyboardView.setKeyBorderStyle(it) }
        } else {
            // 设置默认按键边框和填充样式
            binding!!.keyboardView.setDefaultButtonStyle(customTheme)
        }

        // Ads are requested again on every resume.
        DiyDetailNaEvent.EVENT.loadAd(this@DiyPartSaveActivity)
        DiyUnlockRwEvent.EVENT.loadAd(this@DiyPartSaveActivity)
        AiBgRepository.EVENT.loadAd(this@DiyPartSaveActivity)

        DiyApplyEnterEvent.EVENT.send(this)
        DiyApplyExitEvent.EVENT.send(this)
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            // Both back controls close the screen without saving.
            R.id.ivBack, R.id.btnBack -> finish()
            R.id.btnSaveNow, R.id.btnAction -> {
                // The save is silently ignored until both theme objects have loaded from the
                // arguments. The keyboard preview is captured once laid out, then saved.
                customTheme ?: return@OnClickListener
                torraZo ?: return@OnClickListener
                binding!!.keyboardView.post(DeferredTask(this, 1))
            }
        }
    }

    companion object
}
