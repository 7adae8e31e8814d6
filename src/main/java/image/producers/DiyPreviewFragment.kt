/*
 * Shows a live keyboard preview for a theme that lives in the activity's CreateThemeViewModel,
 * next to one adjustment panel at a time. The blur, alpha and font panels get listener objects
 * that carry this fragment, and each panel starts from the current theme values. LiveData
 * observers push background, text colour, border style, font and save state from the view model
 * onto kbLayout and the next button. refreshPreview picks the visible panel from selectedIndex and
 * re-syncs the panel values. While an ad cover is shown, the ad container is hidden.
 */
package image.producers

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import raltetor.AdCoverManager
import app.diy.create.CreateThemeViewModel
import app.diy.create.ThemeActionListener
import app.ui.binding.TorraZoSettingsBinding
import diy.event.DiySetNabEvent
import diy.font.ColorRamp
import app.keyboard.tracking.UnlockNa

import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.hide
import com.bralerix.widget.show

class DiyPreviewFragment : BaseDiyPreviewFragment<TorraZoSettingsBinding>() {

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for it gets this
     * same theme and its LiveData.
     */
    val viewModel: CreateThemeViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * One instance is shared by all three control areas set up in onLoadData.
     */
    private val clickListener = EmptyClickListener()

    override fun getAdProvider() = DiySetNabEvent.EVENT

    override fun onPrepareView() {
        val theme = viewModel.theme

        binding!!.diyBlurLayout.apply {
            blurListener = BlurChangedListener(this@DiyPreviewFragment)
            setBlur(theme.blur)
            setActive(false)
        }

        binding!!.diyAlphaLayout.apply {
            alphaListener = AlphaChangeListener(this@DiyPreviewFragment)
            // The value is set first and then refreshAlpha is called, so the panel draws the
            // theme's opacity rather than its default.
            setAlphaValue(theme.keyBorderOpacity)
            refreshAlpha()
        }

        binding!!.diyFontLayout.apply {
            colorListener = FontColorListener(this@DiyPreviewFragment)

            // Color ramp track for the font color picker
            val drawable = GradientDrawable()
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            drawable.setShape(GradientDrawable.RECTANGLE)
            drawable.setCornerRadius(cornerRadius)
            // GradientDrawable.setColors with stop positions exists only from API 29. Older
            // devices get the same colours spaced evenly along the track.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.setColors(ColorRamp.COLORS, ColorRamp.POSITIONS)
            } else {
                drawable.setColors(ColorRamp.COLORS)
            }
            drawable.setStroke(strokeWidth, 0x33999999)
            // Inside apply, this.binding is fontColorLayout's own binding, not the fragment's.
            this.binding.seekBar.setProgressDrawable(drawable)

            setColorValue(theme.textColor)
            refreshColor()
        }

        binding!!.diyFontAlphaLayout.setTextAlpha(theme.textAlpha) { alpha ->
            viewModel.setTextAlpha(alpha)
        }

        // The observer is tied to this fragment. The ad container hides while the cover is showing
        // and comes back when the cover is hidden.
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {

            override fun onCoverShown() {
                binding?.adContainer?.hide()
            }

            override fun onCoverHidden() {
                binding?.adContainer?.show()
            }
        })
    }

    override fun onLoadData() {
        val theme = viewModel.theme
        binding!!.kbLayout.setCurrentButtonEffect(theme.buttonEffect)
        // A safe cast is used, so a host activity that is not a ThemeActionListener makes these
        // clicks do nothing.
        binding!!.ivPreview.setOnClickListener { (activity as? ThemeActionListener)?.onDismiss() }
        binding!!.llNext.setOnClickListener { (activity as? ThemeActionListener)?.onReset() }

        arrayOf(binding!!.flKbControl, binding!!.flKbControl2, binding!!.diyFontAlphaLayout).forEach {
            it.setOnClickListener(clickListener)
        }

        // The adjusted background image goes onto the preview each time it changes.
        viewModel.bitmapData.observe(viewLifecycleOwner) {
            binding!!.kbLayout.setKbBackground(it)
        }

        // False emissions are ignored. The adjusted background image is applied only once it is
        // ready.
        viewModel.bgReady.observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            }

            // If adjustBitmap is still null when ready turns true, the preview keeps its previous
            // background.
            viewModel.adjustBitmap?.let { bitmap -> binding!!.kbLayout.setKbBackground(bitmap) }
        }

        viewModel.textColorData.observe(viewLifecycleOwner) {
            binding!!.kbLayout.setKbTextColor(viewModel.theme)
        }

        viewModel.themeChanged.observe(viewLifecycleOwner) {
            binding!!.kbLayout.setKeyBorderStyle(viewModel.theme)
        }

        viewModel.save.observe(viewLifecycleOwner) {
            binding!!.llNext.isEnabled = it
        }

        // A theme without a font falls back to the default typeface; text alpha is applied with
        // the text colour.
        viewModel.font.observe(viewLifecycleOwner) {
            binding!!.kbLayout.setKbTextFont(viewModel.theme)
        }

        viewModel.refresh.observe(viewLifecycleOwner) {
            refreshPreview()
        }

        // The initial call sets the panels to match selectedIndex even before refresh emits
        // anything.
        refreshPreview()
    }

    override fun refreshPreview() {
        attachAd(this)
        // Show only the panel that belongs to the selected option
        when (viewModel.selectedIndex) {
            1 -> {
                binding!!.diyAlphaLayout.show()
                binding!!.diyBlurLayout.hide()
                binding!!.diyFontLayout.hide()
                binding!!.diySoundLayout.hide()
                binding!!.flKbControl2.hide()
            }

            2 -> {
                binding!!.diySoundLayout.show()
                binding!!.diyBlurLayout.hide()
                binding!!.diyAlphaLayout.hide()
                binding!!.diyFontLayout.hide()
                binding!!.flKbControl2.hide()
            }

            3 -> {
                binding!!.diyFontLayout.show()
                binding!!.flKbControl2.show()
                binding!!.diyBlurLayout.hide()
                binding!!.diyAlphaLayout.hide()
                binding!!.diySoundLayout.hide()
            }

            4 -> {
                binding!!.diyBlurLayout.hide()
                binding!!.diyAlphaLayout.hide()
                binding!!.diyFontLayout.hide()
                binding!!.diySoundLayout.hide()
                binding!!.flKbControl2.hide()
            }

            else -> {
                binding!!.diyBlurLayout.show()
                binding!!.diyAlphaLayout.hide()
                binding!!.diyFontLayout.hide()
                binding!!.diySoundLayout.hide()
                binding!!.flKbControl2.hide()
            }
        }

        // After the panel switch, blur and alpha are reloaded from the theme, so a reshown panel
        // does not show stale values.
        val theme = viewModel.theme
        binding!!.diyBlurLayout.setBlur(theme.blur)
        binding!!.diyAlphaLayout.setAlphaValue(theme.keyBorderOpacity)
        binding!!.kbLayout.setKeyBorderStyle(viewModel.theme)
    }

    override fun onResume() {
        super.onResume()

        // The ad is reloaded on each resume with the current activity.
        UnlockNa.instance.run { loadAd(requireActivity()) }

        // Posting defers the relayout until after the current layout pass. Safe calls skip it if
        // the view was destroyed before the post runs.
        binding?.kbLayout?.post { binding?.kbLayout?.requestLayout() }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): TorraZoSettingsBinding =
        TorraZoSettingsBinding.inflate(inflater, group, false)

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    /**
     * Ads are not loaded automatically; refreshPreview attaches them through the view model instead.
     */
    override fun isAdEnabled(): Boolean = false
}
