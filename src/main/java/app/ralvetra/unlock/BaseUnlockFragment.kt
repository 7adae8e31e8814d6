package app.ralvetra.unlock

import ad.control.BaseNativeAdStrategy
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseCompatFragment

/**
 * Base of the pack unlock panels. The view is set up with [initViews] and [bindClickListeners]
 * before [observeViewModels] starts the observers; the native ad of [getBackgroundStyle] goes into
 * the container that a subclass returns from getAdContainer.
 */
abstract class BaseUnlockFragment : BaseCompatFragment<ViewBinding>() {

    open fun getBackgroundStyle(): BaseNativeAdStrategy? = null

    open fun initViews() {}

    open fun bindClickListeners() {}

    open fun observeViewModels() {}

    override fun getAdProvider(): BaseNativeAdStrategy? = getBackgroundStyle()

    override fun onPrepareView() {
        initViews()
        bindClickListeners()
    }

    override fun onLoadData() {
        observeViewModels()
    }
}
