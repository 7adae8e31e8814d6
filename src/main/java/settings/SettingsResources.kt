package settings

import androidx.lifecycle.ViewModelProvider
import com.kk.subscribe.ui.SubscribeActivity
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import diy.button.DiyButtonFragment
import diy.effect.EffectFragment
import diy.font.DiyFontFragment
import diy.preview.DiyPreviewFragment

/**
 * The view-model factories that the screens' `by viewModels` / `by activityViewModels` delegates
 * ask for, one per screen, as the merged factory lambdas (LogMessageSupplier, RetryListener,
 * BannerAnalyticsProvider, IndexedSupplier, DeferredValue, DispatchThunk, SceneRefillSupplier) call them.
 */
object SettingsResources {
    /** EffectFragment's factory: the application-wide AndroidViewModelFactory. */
    @JvmStatic
    fun forEffectFragment(fragment: EffectFragment): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().application)

    /** DiyButtonFragment's factory: the fragment's default one. */
    @JvmStatic
    fun forDiyButtonFragment(fragment: DiyButtonFragment): ViewModelProvider.Factory =
        fragment.defaultViewModelProviderFactory

    /** SubscribeActivity's `by viewModels()`: the activity's default factory. */
    @JvmStatic
    fun create(activity: SubscribeActivity): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

    /** TorraZoCompleteActivity's `by viewModels()`: the activity's default factory. */
    @JvmStatic
    fun forActivity(activity: TorraZoCompleteActivity): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

    /** DiyFontFragment's `by viewModels()`: the fragment's default factory. */
    @JvmStatic
    fun resolve(fragment: DiyFontFragment): ViewModelProvider.Factory =
        fragment.defaultViewModelProviderFactory

    /** image.producers.DiyPreviewFragment's activity-scoped factory: the application-wide AndroidViewModelFactory. */
    @JvmStatic
    fun initView(fragment: image.producers.DiyPreviewFragment): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().application)

    /** diy.preview.DiyPreviewFragment's `by activityViewModels()`: the activity's default factory. */
    @JvmStatic
    fun load(fragment: DiyPreviewFragment): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
