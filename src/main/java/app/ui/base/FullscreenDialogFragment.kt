package app.ui.base

import ad.control.AdSession2
import ad.control.destroyAdView
import ad.control.BaseNativeAdStrategy
import ads.model.Destroyable2
import ads.model.EmbeddedAd
import valtara.ui.AdViewHelper
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import app.performance.CrashlyticsLogger

abstract class FullscreenDialogFragment<Binding : ViewBinding?> : BindingHolderDialog<Binding>() {
	private val adsEnabled = true

	var resultLauncher: ActivityResultLauncher<Intent>? = null
		private set

	/**
	 * The view binding (the field [binding] held by the superclass) as a nullable value, for the
	 * screens that read it under this name.
	 */
	val _binding: Binding?
		get() = binding

	private var adSession: EmbeddedAd? = null
	private val disposables: MutableList<Destroyable2?> = ArrayList(1)

	override fun onAttach(context: Context) {
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle only takes effect before the dialog is built, so it belongs in onCreate; it
		// applies the frameless fullscreen style.
		setStyle(STYLE_NO_FRAME, R.style.FullscreenDialog)
		resultLauncher = createResultLauncher()
	}

	/**
	 * Creates the launcher kept in [resultLauncher]; none by default.
	 */
	protected open fun createResultLauncher(): ActivityResultLauncher<Intent>? {
		return null
	}

	/**
	 * Called to set all properties associated with the [binding].
	 */
	protected open fun prepareView() {}

	final override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?,
	): View {
		// The binding is held until onDestroyView clears it, and its root becomes this fragment's
		// view.
		val binding = createBinding(inflater, container)
		this.binding = binding
		return binding!!.root
	}

	/**
	 * Builds the view binding; dialogs override this or its other name, [inflateBinding].
	 */
	protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding =
		inflateBinding(inflater, container)

	/**
	 * The other name dialogs give to [createBinding]; one of the two must be overridden.
	 */
	protected open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding =
		throw IllegalStateException("${javaClass.simpleName} overrides neither createBinding nor inflateBinding")

	/**
	 * Set/initialize the data entry points or body.
	 */
	protected open fun initData() {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// prepareView runs before initData, and the ad is attached last, once the view and its
		// data are set up.
		prepareView()
		initData()

		if (isAdEnabled()) attachAd()
	}

	protected open fun isAdEnabled(): Boolean = adsEnabled

	protected open fun getAdContainer(): AdContainerView? {
		return null
	}

	protected open fun getAdProvider(): BaseNativeAdStrategy? {
		return null
	}

	/**
	 * With no container no ad is requested, and adSession stays null.
	 */
	protected fun attachAd() {
		attachAd(getAdContainer() ?: return)
	}
	private fun attachAd(container: AdContainerView) {
		val strategy = getAdProvider()
		// A null provider leaves adSession null, and onDestroyView then hands null to
		// destroyAdView.
		adSession = strategy?.showAdInternal(container, activity, null, null)
	}

	// End of initial setup.

	// Shows this ad for the host activity, unless it is gone, and keeps the
	// result so that it is destroyed together with the view.
	protected fun AdSession2.registerAdRequest() {
		// Also returns when activity is null, so nothing is added to disposables without a host.
		if (AdViewHelper.isActivityGone(activity)) return
		val reg = this.showAd(activity ?: return)
		disposables.add(reg)
	}

	final override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
	}

	final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		// Tags crash reports with this dialog's class only while it is resumed and shown.
		if (isResumed && isVisibleToUser) {
			CrashlyticsLogger.setCustomKey("DialogFragment", javaClass.simpleName)
		}
	}

	final override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
	}

	override fun onResume() {
		super.onResume()
		if (!userVisibleHint || isHidden) return
		CrashlyticsLogger.setCustomKey("DialogFragment", javaClass.simpleName)
	}

	final override fun onPause() {
		super.onPause()
		if (userVisibleHint && !isHidden) return
	}

	final override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden) {
			CrashlyticsLogger.setCustomKey("DialogFragment", javaClass.simpleName)
		}
	}

	override fun onDestroyView() {
		// Ad teardown runs before super.onDestroyView, and binding is cleared last, so a
		// getAdContainer override that reads binding still sees it here.
		destroyAdView(getAdContainer(), adSession)
		adSession = null
		for (disposable in this.disposables) {
			disposable?.destroy()
		}
		// Cleared so a recreated view starts with an empty list and nothing is destroyed twice.
		disposables.clear()

		super.onDestroyView()
		binding = null
	}
}
