/*
 * Bottom-sheet dialog for unlocking a wallpaper, with a native ad container handed to its base
 * class. It shares the activity-scoped WallpaperUnlockViewModel: the wallpaper from the arguments
 * is stored there when the view is prepared and cleared in onDestroy. While its view lives, the
 * dialog observes the unlock step and result. On dismiss it hides the navigation bar again when
 * the arguments ask for it.
 */
package app.sticker.detail

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import app.ui.binding.ProgressFooterBinding
import ad.control.BaseNativeAdStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import wallpaper.log.UnlockNa

class WallpaperUnlockDialog : BaseDialogFragment<ProgressFooterBinding>() {
    /**
     * Activity scope means the activity and any later dialog see this same instance and its
     * current LiveData values.
     */
    val viewModel by activityViewModels<WallpaperUnlockViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressFooterBinding =
        ProgressFooterBinding.inflate(inflater, container, false)

    override fun getAdProvider(): BaseNativeAdStrategy = UnlockNa.EVENT

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getTheme(): Int = R.style.ColorNavigationBarBottomSheet

    override fun onPrepareView() {
        viewModel.wallpaper = arguments?.getParcelable("extra_wallpaper")
    }

    override fun onLoadData() {
        viewModel.apply {
            // Tied to viewLifecycleOwner, these observers are removed when the view is destroyed,
            // not when the fragment is.
            unlockStep.observe(viewLifecycleOwner, ::onUnlockStep)
            unlockResult.observe(viewLifecycleOwner, ::onUnlockResult)
        }
        binding!!.linearLayout.setOnClickListener {
        }
    }

    private fun onUnlockStep(step: Boolean) {

    }

    private fun onUnlockResult(success: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared because the view model outlives this dialog; the next dialog sets its own
        // wallpaper in onPrepareView.
        viewModel.wallpaper = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Missing arguments or a missing flag do not equal true, so the bar is hidden only when
        // the flag was passed as true.
        if (arguments?.getBoolean("extra_hide_nav_bar") == true) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The sheet's parent is made transparent and its peek height set to the full screen
            // height. If this throws, for example because the parent is not a bottom-sheet child,
            // the default look stays.
            val parentView = (view.parent as View)
            parentView.setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(parentView).apply {
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        } catch (ignored: Exception) {
        }
    }

    companion object
}
