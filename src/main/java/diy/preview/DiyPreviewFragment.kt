/*
 * Shows a live preview of a keyboard theme being customized, reading and writing the theme and tab
 * state held in the activity-scoped CreateThemeViewModel. onPrepareView gives each settings layout
 * its listener and starting value from the theme and sets up the tab-score grid. onLoadData
 * attaches click handlers and LiveData observers, then calls refreshPreview. refreshPreview shows
 * the settings panel for the selected tab, reapplies theme values and rebuilds the tab-score list.
 * The ad container is hidden while AdCoverManager reports a cover.
 */
package diy.preview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.gone
import com.bralerix.widget.visible

import raltetor.AdCoverManager
import ad.control.BaseNativeAdStrategy
import valtara.unit.loadAd
import app.keyboard.tracking.UnlockNa
import image.producers.BaseDiyPreviewFragment
import image.producers.EmptyClickListener
import app.ui.binding.TorraZoPreviewBinding
import diy.event.DiyCountPreviewNabEvent
import app.diy.tabscore.DiyTabScoreAdapter
import app.diy.create.CreateThemeViewModel
import app.wallpaper.detail.DetailProgressLambda
import app.wallpaper.detail.IndexedActionLambda
import app.wallpaper.detail.PageErrorHandler
import app.wallpaper.detail.PageStateHandler
import app.callbacks.ActionHandler
import app.diy.result.SwitchClickListener

class DiyPreviewFragment : BaseDiyPreviewFragment<TorraZoPreviewBinding>() {

    /**
     * Scoped to the activity, so the theme and the selected tab are shared with other fragments of
     * that activity and outlive this fragment's view.
     */
    internal val viewModel: CreateThemeViewModel by activityViewModels()
    /**
     * Its items are cleared and refilled on every refreshPreview call.
     */
    internal val adapter = DiyTabScoreAdapter()
    private val clickListener = EmptyClickListener()

    override fun getAdProvider(): BaseNativeAdStrategy {
        return DiyCountPreviewNabEvent.EVENT
    }

    /**
     * Always returns false for this screen.
     */
    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TorraZoPreviewBinding {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return TorraZoPreviewBinding.inflate(inflater, container, false)
    }

    override fun onLoadData() {
        val data = viewModel.theme
        binding!!.keyboardView.setCurrentButtonEffect(data.buttonEffect)
        // Close and back both dismiss the preview; the title saves or offers the next tab.
        binding!!.closeImage.setOnClickListener(MultiClickListener(this, 0))
        binding!!.titleText.setOnClickListener(SwitchClickListener(this, 1))
        binding!!.backImage.setOnClickListener(MultiClickListener(this, 0))
        // Both views share the single clickListener instance, while the root below gets its own
        // new EmptyClickListener.
        arrayOf(
            binding!!.previewContainer,
            binding!!.fontAlphaLayout
        ).forEach { it.setOnClickListener(clickListener) }
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not stacked when the view is recreated; each hands the emitted value
        // to a handler built from this fragment and a fixed number.
        viewModel.bitmapData.observe(viewLifecycleOwner) { ActionHandler(this, 3).invoke(it) }
        viewModel.themeChanged.observe(viewLifecycleOwner) { PageErrorHandler(this, 3).invoke(it) }
        viewModel.textColorData.observe(viewLifecycleOwner) { PageStateHandler(this, 2).invoke(it) }
        viewModel.font.observe(viewLifecycleOwner) { IndexedActionLambda(this, 4).invoke(it) }
        // Renders the current selection and theme right away rather than waiting for a LiveData
        // emission.
        refreshPreview()
        binding!!.root.setOnClickListener(EmptyClickListener())
    }

    override fun onPrepareView() {
        val themeData = viewModel.theme
        // Each settings layout gets a listener wrapping this fragment, then its starting value
        // from the theme.
        binding!!.bgBlurLayout.listener = FragmentHolder(this)
        binding!!.bgBlurLayout.setBlur(themeData.blur)
        binding!!.buttonAlphaLayout.listener = FragmentHolderTwo(this)
        binding!!.buttonAlphaLayout.setAlphaValue(themeData.keyBorderOpacity)
        binding!!.fontColorLayout.listener = CallbackForwarder(this)
        binding!!.fontColorLayout.setColorValue(themeData.textColor)
        binding!!.fontAlphaLayout.attachListener(themeData.textAlpha, TextAlphaApplier(this))
        // The grid uses the same custom font as scoreLayout, so both show matching text.
        val customTypeface = binding!!.scoreLayout.customFont
        adapter.run {
            typeface = customTypeface
            // A tab score click is tracked and opens that tab's page.
            clickListener = DetailProgressLambda(this@DiyPreviewFragment, 4)
        }
        binding!!.recyclerView.run {
            // Tab scores are laid out five per row.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = this@DiyPreviewFragment.adapter
        }
        // Null-safe calls skip the update when the cover event arrives while the binding is gone.
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                binding?.adContainer?.gone()
            }

            override fun onCoverHidden() {
                binding?.adContainer?.visible()
            }
        })
    }

    override fun refreshPreview() {
        // Index 1 shows key border opacity, 2 sound, 3 font, 4 no panel, and any other value, 0
        // included, shows the blur panel; every branch hides the other three, so at most one panel
        // is visible.
        when (viewModel.selectedIndex) {
            1 -> {
                binding!!.buttonAlphaLayout.visible()
                binding!!.bgBlurLayout.gone()
                binding!!.fontRoot.gone()
                binding!!.soundLayout.gone()
            }
            2 -> {
                binding!!.soundLayout.visible()
                binding!!.bgBlurLayout.gone()
                binding!!.buttonAlphaLayout.gone()
                binding!!.fontRoot.gone()
            }
            3 -> {
                binding!!.fontRoot.visible()
                binding!!.bgBlurLayout.gone()
                binding!!.buttonAlphaLayout.gone()
                binding!!.soundLayout.gone()
            }
            4 -> {
                binding!!.bgBlurLayout.gone()
                binding!!.buttonAlphaLayout.gone()
                binding!!.fontRoot.gone()
                binding!!.soundLayout.gone()
            }
            else -> {
                binding!!.bgBlurLayout.visible()
                binding!!.buttonAlphaLayout.gone()
                binding!!.fontRoot.gone()
                binding!!.soundLayout.gone()
            }
        }
        val data = viewModel.theme
        // Reapplies the slider values and key border style from the current theme after the panel
        // switch.
        binding!!.bgBlurLayout.setBlur(data.blur)
        binding!!.buttonAlphaLayout.setAlphaValue(data.keyBorderOpacity)
        binding!!.keyboardView.setKeyBorderStyle(viewModel.theme)
        binding!!.scoreLayout.setScorePair(viewModel.scoreHelper.getScorePair())
        val tabScores = viewModel.scoreHelper.buildTabScoreList(viewModel.showTipDotMap)
        // The first entry with isAdd set picks the title; if there is none, including an empty
        // list, the title becomes the filled "save" button, otherwise the outlined "next" button.
        val nextLevel = tabScores.firstOrNull { it.isAdd }
        if (nextLevel == null) {
            binding!!.titleText.text = getString(R.string.custom_save)
            binding!!.titleText.setBackgroundResource(R.drawable.bg_shape_cor_12_solid_btn_first2_color)
            binding!!.titleText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        } else {
            binding!!.titleText.text = getString(R.string.label_next_key)
            binding!!.titleText.setBackgroundResource(R.drawable.bg_shape_cor_12_stroke_btn_first2_color)
            binding!!.titleText.setTextColor(ResourcesCompat.getColor(resources, R.color.btn_first_common2_color, null))
        }
        // The list is replaced wholesale, so the whole adapter is notified rather than individual
        // rows.
        adapter.run {
            with(items) {
                clear()
                addAll(tabScores)
            }
            notifyDataSetChanged()
        }
    }

    override fun getAdContainer(): AdContainerView? {
        // Returns null when the view has not been created or has already been destroyed.
        return binding?.adContainer
    }

    override fun onResume() {
        super.onResume()
        // Requests an ad on every resume, not only the first.
        loadAd(UnlockNa.instance, requireActivity())
        // Posted so the keyboard preview is re-measured after the view's pending work; skipped when
        // there is no binding.
        binding?.let { it.keyboardView.post { it.keyboardView.requestLayout() } }
    }

    companion object
}
