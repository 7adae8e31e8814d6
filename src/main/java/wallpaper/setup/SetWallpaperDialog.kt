package wallpaper.setup

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.service.wallpaper.WallpaperService
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.common.resource.ObserverWrapper
import android.widget.Toast
import com.kk.parallax.wallpaper.ParallaxWallpaperService
import com.tallatro.gwp.GravityWallpaperService
import com.tallatro.videowallpaper.VideoWallpaperService
import util.DensityUtils
import app.ui.base.BaseDialogFragment
import app.ui.binding.WallpaperSetAsBinding
import ad.control.BaseNativeAdStrategy
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.data.model.wallpaper.Wallpaper
import kotlin.reflect.KClass
import wallpaper.log.SetNa

class SetWallpaperDialog : BaseDialogFragment<WallpaperSetAsBinding>(), View.OnClickListener {

    companion object {
        /**
         * Maps a WallpaperManager target flag to its tracking and result name: FLAG_SYSTEM gives
         * "wallpaper", FLAG_LOCK gives "screenlock", and every other value, including null and the
         * -1 used by onClick, gives "both".
         */
        fun Int?.toTargetName(): String {
            return when (this) {
                WallpaperManager.FLAG_SYSTEM -> "wallpaper"
                WallpaperManager.FLAG_LOCK -> "screenlock"
                else -> "both"
            }
        }

        /** [toTargetName] in the form the merged set-as callbacks call it. */
        fun getTargetName(which: Int?): String = which.toTargetName()
    }

    /**
     * Holds the target buttons that onPrepareView makes visible, chosen by whether the wallpaper
     * is live.
     */
    private val visibleViews = ArrayList<View>()

    /**
     * Scoped to this dialog by viewModels(), so currentWallpaper and the result LiveData survive a
     * configuration change together with the fragment.
     */
    private val viewModel: WallpaperSetupViewModel by viewModels()

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires; the system picker's answer goes to onLiveWallpaperResult.
     */
    private val setLiveWallpaperLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onLiveWallpaperResult,
    )

    override fun getTheme(): Int {
        return R.style.ColorNavigationBarBottomSheet
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperSetAsBinding {
        return WallpaperSetAsBinding.inflate(inflater, container)
    }

    /**
     * Wires the three target buttons to onClick and subscribes to the ViewModel's outputs; the
     * binding must already exist, because it is dereferenced with !!.
     */
    override fun onLoadData() {
        binding!!.setAsWallpaperText.setOnClickListener(this)
        binding!!.setAsLockscreenText.setOnClickListener(this)
        binding!!.setAsBothText.setOnClickListener(this)
        viewModel.isApplyingData.observe(viewLifecycleOwner) { applying ->
            onApplyingDataChanged(applying)
        }
        viewModel.applyResultData.observe(viewLifecycleOwner, ObserverWrapper { which: Int ->
            onApplyResult(which)
        })
        // These three are observed with the fragment's own lifecycle rather than
        // viewLifecycleOwner, so they stay subscribed until the fragment itself is destroyed; each
        // one opens the system preview for its own live wallpaper service.
        viewModel.gravityResultData.observe(this, ObserverWrapper { _: Unit ->
            onGravityResult()
        })
        viewModel.parallaxResultData.observe(this, ObserverWrapper { _: Unit ->
            onParallaxResult()
        })
        viewModel.videoResultData.observe(this, ObserverWrapper { _: Unit ->
            onVideoResult()
        })
    }

    override fun onPrepareView() {
        // The wallpaper may be absent; then content is null, isLive() == true is false, and all
        // three buttons are shown, as for a static wallpaper.
        val wallpaper = arguments?.getParcelable<Wallpaper>("wallpaper")
        viewModel.currentWallpaper = wallpaper
        visibleViews.run {
            val content = wallpaper?.content
            // Live wallpapers can only be set as the home screen wallpaper
            if (content?.isLive() == true) {
                this += binding!!.setAsWallpaperText
            } else {
                this += binding!!.setAsWallpaperText
                this += binding!!.setAsLockscreenText
                this += binding!!.setAsBothText
            }
        }
        visibleViews.forEach { view ->
            view.visibility = View.VISIBLE
        }
        // Logs the dialog being shown; no target is chosen yet, so the target is null.
        viewModel.trackApplyClick("show", null, arguments)
    }

    private fun onApplyingDataChanged(isApplying: Boolean) {
    }

    /** The wallpaper is set; [which] is the target it went to. */
    private fun onApplyResult(which: Int) {
        // Confirms success to the user, then closes the dialog and reports the target that was
        // applied.
        Toast.makeText(requireContext(), R.string.label_setting_succeeded, Toast.LENGTH_SHORT).show()
        dismissWithResult(which)
    }

    // A live wallpaper that is not running yet is chosen in the system's live-wallpaper preview.

    private fun onParallaxResult() {
        setLiveWallpaper(ParallaxWallpaperService::class)
    }

    private fun onGravityResult() {
        setLiveWallpaper(GravityWallpaperService::class)
    }

    private fun onVideoResult() {
        setLiveWallpaper(VideoWallpaperService::class)
    }

    @SuppressLint("InlinedApi")
    fun <T : WallpaperService> setLiveWallpaper(serviceClass: KClass<T>) {
        // Built with the application context and the service's Java class, so it names that
        // service inside this app.
        val wallpaperComponent =
            ComponentName(requireContext().applicationContext, serviceClass.java)
        // Opens the system live-wallpaper preview, preselected to that component.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                wallpaperComponent
            )
        }
        // Started through the registered launcher, so the system's answer comes back to
        // onLiveWallpaperResult.
        DensityUtils.launchSafely(setLiveWallpaperLauncher, intent)
    }

    private fun onLiveWallpaperResult(activityResult: ActivityResult) {
        // Only a confirmed result from the system picker reports FLAG_SYSTEM, the only target
        // offered for live wallpapers.
        if (activityResult.resultCode != Activity.RESULT_OK) return
        // A cancelled or failed result leaves the dialog open and sends no fragment result.
        dismissWithResult(WallpaperManager.FLAG_SYSTEM)
    }

    /**
     * Closes the dialog and sends the outcome under "wallpaper_set". The bundle carries the target
     * name, the raw flag and the current wallpaper; for example, FLAG_LOCK is sent with target
     * "screenlock".
     */
    internal fun dismissWithResult(which: Int) {
        dismissAllowingStateLoss()
        val target = which.toTargetName()
        setFragmentResult(
            "wallpaper_set", bundleOf(
                "target" to target,
                "key_set_which" to which,
                "wallpaper" to viewModel.currentWallpaper,
            )
        )
    }

    override fun onClick(v: View) {
        // -1 stands for "both" when tracking the click
        val which = when (v) {
            // Each button starts the apply in the ViewModel and yields its flag for tracking;
            // "both" passes null to apply.
            binding!!.setAsWallpaperText -> {
                viewModel.apply(WallpaperManager.FLAG_SYSTEM)
                WallpaperManager.FLAG_SYSTEM
            }
            binding!!.setAsLockscreenText -> {
                viewModel.apply(WallpaperManager.FLAG_LOCK)
                WallpaperManager.FLAG_LOCK
            }
            binding!!.setAsBothText -> {
                viewModel.apply(null)
                -1
            }
            else -> -1
        }
        // A click from any other view falls to -1, calls no apply, and is still logged as "both".
        val target = which.toTargetName()
        viewModel.trackApplyClick("set_click", target, arguments)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When the caller asks for it, hides the navigation bar again after the dialog closes.
        if (arguments?.getBoolean("extra_hide_nav_bar") == true) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        }
    }

    /**
     * Uses the nullable binding so the container reads null once the view is gone. The base shows
     * the native ad in it once the view is created.
     */
    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    /**
     * Gives the base class the native-ad strategy used for this dialog's ad container.
     */
    override fun getAdProvider(): BaseNativeAdStrategy = SetNa.EVENT
}
