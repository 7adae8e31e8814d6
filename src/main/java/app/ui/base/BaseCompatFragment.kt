package app.ui.base

import ad.control.destroyAdView
import ad.control.BaseNativeAdStrategy
import ads.model.Destroyable2
import ads.model.EmbeddedAd
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kk.valtara.ext.view.AdContainerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.performance.CrashlyticsLogger

abstract class BaseCompatFragment<Binding : ViewBinding>
	: BindingHolderFragment<Binding>() {
	private val adsEnabled = true

	protected open fun isAdEnabled(): Boolean = adsEnabled

	/**
	 * The view binding (the field [binding] held by the superclass) as a nullable value, for the
	 * screens that read it under this name.
	 */
	val _binding: Binding?
		get() = binding

	/**
	 * The binding under the name screens read it by; only valid while the view exists.
	 */
	val mBinding: Binding
		get() = binding!!

	/**
	 * The binding, failing if the view does not exist.
	 */
	fun requireBinding(): Binding = binding!!

	/**
	 * The binding under the two other names the dispatch callbacks read it by; null while no view
	 * exists.
	 */
	val rootProvider: Binding?
		get() = binding

	val viewBinding: Binding?
		get() = binding

	var resultLauncher: ActivityResultLauncher<Intent>? = null
		private set

	private var adSession: EmbeddedAd? = null
	private val disposables: MutableList<Destroyable2?> = ArrayList(1)

	final override fun onAttach(context: Context) {
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		resultLauncher = createResultLauncher()
	}

	open fun createResultLauncher(): ActivityResultLauncher<Intent>? {
		return null
	}

	/**
	 * Builds the view binding; fragments override this or its other name, [inflateBinding].
	 */
	open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding =
		inflateBinding(inflater, container)

	/**
	 * The other name fragments give to [createBinding]; one of the two must be overridden.
	 */
	open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding =
		throw IllegalStateException("${javaClass.simpleName} overrides neither createBinding nor inflateBinding")

	/**
	 * The binding is held from here until onDestroyView sets it back to null.
	 */
	final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = createBinding(inflater, container)
		this.binding = binding
		return binding.root
	}

	/**
	 * Called to set all properties associated with the [binding].
	 */
	protected open fun onPrepareView() {}

	/**
	 * Set/initialize the data entry points or body.
	 */
	protected open fun onLoadData() {}

	/**
	 * Hook for subclasses; empty by default.
	 */
	open fun onStateChanged(enabled: Boolean) {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// onPrepareView runs before onLoadData; the ad is attached only after both.
		onPrepareView()
		onLoadData()

		if (isAdEnabled()) attachAd(this)
	}

	protected open fun getAdProvider(): BaseNativeAdStrategy? {
		return null
	}

	open fun getAdContainer(): AdContainerView? {
		return null
	}

	/**
	 * Shows the ad of [getAdProvider] in [getAdContainer], if there is a container.
	 */
	protected fun attachAd(context: BaseCompatFragment<*>) {
		// With no container no ad is requested and adSession stays null.
		val container = context.getAdContainer() ?: return
		val strategy = context.getAdProvider()
		context.adSession = strategy?.showAdInternal(container, context.activity, null, null)
	}

	protected open fun logVisibility(isVisible: Boolean) {
		if (isVisible) {
			CrashlyticsLogger.setCustomKey("Fragment", javaClass.simpleName)
		}
	}

	/**
	 * The edit-mode switch of the Me tab's pages, under the name they override: only the Me tab's
	 * Edit button ([com.bralerix.ui.main.my.MyFragment.setEditMode]) calls it, not visibility reports.
	 */
	open fun onVisibilityChanged(isVisible: Boolean) {}

	/**
	 * logVisibility(false) does nothing unless a subclass overrides it.
	 */
	final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		if (isResumed) {
			if (isVisibleToUser) {
				logVisibility(true)
			} else {
				logVisibility(false)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// A fragment counts as visible only when its hint is set and it is not hidden; onPause
		// uses the same test so both calls pair up.
		if (userVisibleHint && !isHidden) {
			logVisibility(true)
		}
	}

	override fun onPause() {
		super.onPause()
		if (userVisibleHint && !isHidden) {
			logVisibility(false)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		// Any hide or show is reported as a visibility change.
		logVisibility(!hidden)
	}

	override fun onDestroyView() {
		// Ads and registered disposables are destroyed before super.onDestroyView, and binding is
		// cleared last, so a getAdContainer override can still read it.
		destroyAdView(getAdContainer(), adSession)
		adSession = null
		for (disposable in this.disposables) {
			disposable?.destroy()
		}
		// Emptied so a later view does not destroy the same objects again.
		disposables.clear()

		super.onDestroyView()
		binding = null
	}

	fun postDelay(
			delayInMs: Long,
			runnable: Runnable,
	) {
		// Runs in lifecycleScope, so the runnable is dropped if the fragment is destroyed before
		// delayInMs elapses; it may still run after the view is gone.
		lifecycleScope.launch {
			delay(delayInMs)
			runnable.run()
		}
	}
}
