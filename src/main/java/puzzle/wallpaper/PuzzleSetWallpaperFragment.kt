/*
 * Shows a dialog with three choices for where a wallpaper goes: home screen, lock screen or both.
 * It reads the wallpaper Uri from its arguments and passes it, with the matching WallpaperManager
 * flag, to PuzzleSetWallpaperViewModel. The progress bar follows the view model's loading state,
 * and the dialog dismisses itself when either result event arrives. An ad cover is shown when data
 * loads and hidden when the view is destroyed.
 */
package puzzle.wallpaper

import android.app.WallpaperManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.common.resource.EventObserver
import app.ui.base.BaseDialogFragment
import app.ui.binding.DialogPuzzleWallpaperSetBinding
import raltetor.AdCoverManager
import ads.appset.SwitchRunnable
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import navigation.IntentExtras
import wallpaper.log.SetNa

class PuzzleSetWallpaperFragment : BaseDialogFragment<DialogPuzzleWallpaperSetBinding>(), View.OnClickListener {

    companion object

    private val viewModel by viewModels<PuzzleSetWallpaperViewModel>()

    private var wallpaperUri: Uri? = null

    /**
     * Listeners are set over this list in onLoadData, so a button responds only if onPrepareView
     * added it first.
     */
    val clickViews = ArrayList<View>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogPuzzleWallpaperSetBinding.inflate(inflater, container, false)

    override fun onPrepareView() {
        clickViews.apply {
            add(binding!!.setAsWallpaperTV)
            add(binding!!.setAsLockscreenTV)
            add(binding!!.setAsBothTV)
        }.forEach { it.isVisible = true }
    }

    override fun onLoadData() {
        // This is null when there are no arguments or no Uri under that key, and the view model
        // then sends its done event without setting anything.
        wallpaperUri = arguments?.let { BundleCompat.getParcelable(it, "key_wallpaper_uri", Uri::class.java) }

        clickViews.forEach { it.setOnClickListener(this) }

        viewModel.loading.observe(viewLifecycleOwner, this::onActiveChange)
        viewModel.resultCodeLiveData.observe(viewLifecycleOwner, EventObserver(::onResultCodeSet))
        viewModel.wallpaperSetResultLiveData.observe(viewLifecycleOwner, EventObserver(::onWallpaperSet))
        AdCoverManager.showAdCovered()
    }

    override fun getAdProvider() = SetNa.EVENT

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    /**
     * The application context is passed on rather than the fragment's, and clicks on views with
     * other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.setAsWallpaperTV -> {
                val context = requireContext().applicationContext
                viewModel.apply(context, wallpaperUri, WallpaperManager.FLAG_SYSTEM)
            }
            R.id.setAsLockscreenTV -> {
                val context = requireContext().applicationContext
                viewModel.apply(context, wallpaperUri, WallpaperManager.FLAG_LOCK)
            }
            R.id.setAsBothTV -> {
                val context = requireContext().applicationContext
                // A null flag means both screens, and the view model reports it as result code 0.
                viewModel.apply(context, wallpaperUri, null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AdCoverManager.hideAdCovered()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs SwitchRunnable on a later turn of the view's message queue, not inside
        // onViewCreated.
        view.post(SwitchRunnable(1, this, view))
    }

    /**
     * The code value is not used, so any result closes the dialog.
     */
    private fun onResultCodeSet(code: Int) {
        dismiss()
    }

    private fun onActiveChange(active: Boolean) {
        binding?.progressBar?.isVisible = active
    }

    private fun onWallpaperSet(ignored: Unit) {
        dismiss()
    }
}
