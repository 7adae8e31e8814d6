package app.ui.base

import ad.control.destroyAdView
import ad.control.BaseNativeAdStrategy
import ads.model.Destroyable2
import ads.model.EmbeddedAd
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import com.kk.valtara.ext.view.AdContainerView
import app.performance.CrashlyticsLogger

abstract class BaseDialogFragment<Binding : ViewBinding> : BindingHolderBottomDialog<Binding>() {
	private val adsEnabled = true

	var resultLauncher: ActivityResultLauncher<Intent>? = null
		private set

	/**
	 * The view binding (the field [binding] held by the superclass) as a nullable value, for the
	 * screens that read it under this name.
	 */
	val _binding: Binding?
		get() = binding

	/**
	 * The binding under the name dialogs read it by; only valid while the view exists.
	 */
	val mBinding: Binding
		get() = binding!!

	private var adSession: EmbeddedAd? = null
	private val disposables: MutableList<Destroyable2?> = ArrayList(1)

	override fun onAttach(context: Context) {
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		resultLauncher = createResultLauncher()
	}

	/**
	 * Creates the launcher kept in [resultLauncher]; dialogs override this. None by default.
	 */
	protected open fun createResultLauncher(): ActivityResultLauncher<Intent>? {
		return null
	}

	/**
	 * Refreshes more defined properties, with access to layout state.
	 */
	protected open fun onPrepareView() {}

	final override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?,
	): View {
		// The binding is held until onDestroyView clears it, and its root becomes this dialog's
		// view.
		val binding = createBinding(inflater, container)
		this.binding = binding
		return binding.root
	}

	/**
	 * Sets data as entry loading point.
	 */
	protected open fun onLoadData() {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// onPrepareView runs before onLoadData, and the ad request comes last.
		onPrepareView()
		onLoadData()

		// Gated on the private flag, so subclasses cannot switch the ad off here.
		if (adsEnabled) {
			// No container means no ad, and adSession stays null.
			val container = getAdContainer() ?: return
			val strategy = getAdProvider()
			adSession = strategy?.showAdInternal(container, activity, null, null)
		}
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

	protected open fun getAdContainer(): AdContainerView? {
		return null
	}

	protected open fun getAdProvider(): BaseNativeAdStrategy? {
		return null
	}

	// End of initial setup.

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
		// Ad and disposables are destroyed before super.onDestroyView, and binding is cleared
		// last, so a getAdContainer override can still read it.
		destroyAdView(getAdContainer(), adSession)
		adSession = null
		for (disposable in this.disposables) {
			disposable?.destroy()
		}
		// Emptied so nothing is destroyed twice if the view is created again.
		disposables.clear()

		super.onDestroyView()
		binding = null
	}
}
