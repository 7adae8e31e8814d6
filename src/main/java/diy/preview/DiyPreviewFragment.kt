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
import adload.loadAd
import app.keyboard.tracking.UnlockNa
import image.producers.BaseDiyPreviewFragment
import image.producers.EmptyClickListener
import app.ui.binding.TorraZoPreviewBinding
import diy.event.DiyCountPreviewNabEvent
import app.diy.tabscore.DiyTabScoreAdapter
import app.diy.create.CreateThemeViewModel
import app.wallpaper.detail.DetailProgressLambda

class DiyPreviewFragment : BaseDiyPreviewFragment<TorraZoPreviewBinding>() {

    internal val viewModel: CreateThemeViewModel by activityViewModels()
    private val adapter = DiyTabScoreAdapter()
    private val clickListener = EmptyClickListener()

    override fun getAdProvider(): BaseNativeAdStrategy {
        return DiyCountPreviewNabEvent.EVENT
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TorraZoPreviewBinding {
        return TorraZoPreviewBinding.inflate(inflater, container, false)
    }

    override fun onLoadData() {
        val data = viewModel.theme
        binding!!.keyboardView.setCurrentButtonEffect(data.buttonEffect)
        binding!!.closeImage.setOnClickListener { viewModel.finishClick() }
        binding!!.titleText.setOnClickListener { viewModel.switchClick() }
        binding!!.backImage.setOnClickListener { viewModel.backClick() }
        // Setting any listener makes these views clickable, so taps on them are consumed instead
        // of reaching views behind.
        arrayOf(
            binding!!.previewContainer,
            binding!!.fontAlphaLayout
        ).forEach { it.setOnClickListener(clickListener) }
        viewModel.previewTheme.observe(viewLifecycleOwner) {
            binding!!.keyboardView.setThemeCustomization(it?.keyboardView)
        }
        viewModel.themeChanged.observe(viewLifecycleOwner) {
            binding!!.keyboardView.setKeyBorderStyle(data)
        }
        viewModel.fontColor.observe(viewLifecycleOwner) {
            // A null colour is ignored and leaves the current value in place.
            binding!!.fontColorLayout.setColorValue(it ?: return@observe)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // Null is treated as not loading.
            binding!!.keyboardView.showLoadingIcon(it == true)
        }
        // A String shows the error with false, a Throwable shows its message (empty if null) with
        // true, and anything else, including null, hides it.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                is String -> {
                    binding!!.keyboardView.showErrorText(error, false) { viewModel.retry() }
                }
                is Throwable -> {
                    binding!!.keyboardView.showErrorText(error.message.orEmpty(), true) { viewModel.retry() }
                }
                else -> {
                    binding!!.keyboardView.hideErrorText()
                }
            }
        }
        viewModel.levelChanged.observe(viewLifecycleOwner) {
            binding!!.keyboardView.setCurrentLevel(type = it.first, level = it.second)
        }
        viewModel.layoutChanged.observe(viewLifecycleOwner) {
            binding!!.keyboardView.setCurrentLayout(it.first, it.second)
        }
        // Runs after the observers are registered, so the panels and score list reflect the
        // current tab from the start.
        refreshPreview()
        // Same reason as above: the root swallows taps that no child handles.
        binding!!.root.setOnClickListener(EmptyClickListener())
        // Posted so the preview layout runs after the view hierarchy has been attached and
        // measured.
        binding!!.root.post { viewModel.layoutPreview() }
    }

    override fun onPrepareView() {
        val themeData = viewModel.theme
        binding!!.bgBlurLayout.onLoad(themeData.blur) { value ->
            viewModel.setBgBlur(value)
        }
        binding!!.buttonAlphaLayout.onLoad(themeData.keyBorderOpacity) { value ->
            viewModel.setKeyBorderOpacity(value)
        }
        binding!!.fontColorLayout.onLoad(themeData.textColor) { value ->
            viewModel.setTextColor(value)
        }
        binding!!.fontAlphaLayout.onLoad(themeData.textAlpha) { value -> viewModel.setTextAlpha(value) }
        val customTypeface = binding!!.scoreLayout.customFont
        // Inside run, clickListener resolves to the adapter's property, not this fragment's field
        // of the same name.
        adapter.run {
            typeface = customTypeface
            // A tab score click is tracked and opens that tab's page.
            clickListener = DetailProgressLambda(this@DiyPreviewFragment, 4)
        }
        binding!!.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 5)
            // Qualified because a bare adapter here would mean the RecyclerView's own property.
            adapter = this@DiyPreviewFragment.adapter
        }
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                // The cover callbacks can arrive when the view is gone, so the binding is accessed
                // null-safely.
                binding?.adContainer?.gone()
            }

            override fun onCoverHidden() {
                binding?.adContainer?.visible()
            }
        })
    }

    override fun refreshPreview() {
        viewModel.logVisibility(this)
        // Exactly one settings panel is shown per tab: 1 button alpha, 2 sound, 3 font, 4 none,
        // anything else blur.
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
        binding!!.bgBlurLayout.setBlur(data.blur)
        binding!!.buttonAlphaLayout.setAlphaValue(data.keyBorderOpacity)
        binding!!.keyboardView.setKeyBorderStyle(viewModel.theme)
        binding!!.scoreLayout.setScorePair(viewModel.scoreHelper.getScorePair())
        val tabScores = viewModel.scoreManager.buildTabScoreList()
        // When no tab score has isAdd set, the title becomes the save action; otherwise it offers
        // the next step.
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
        adapter.run {
            // The list is replaced wholesale, so a full data-set refresh follows.
            with(items) {
                clear()
                addAll(tabScores)
            }
            notifyDataSetChanged()
        }
    }

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun onResume() {
        super.onResume()
        loadAd(UnlockNa, requireActivity())
        // Posted so the refresh runs after the keyboard view's pending work; skipped when there is
        // no binding!!.
        binding?.let { it.keyboardView.post { viewModel.refreshKeyboard() } }
    }

    companion object
}
