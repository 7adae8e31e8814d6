package contentloading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseCompatFragment
import app.ui.binding.ContentLoadingBinding

/**
 * A page with a progress bar over its content: while loading, [contentViews] are made invisible
 * and the bar shows (ViewUpdateLambda kind 1).
 */
open class ContentLoadingFragment : BaseCompatFragment<ContentLoadingBinding>() {
    /** The views that give way to the progress bar while loading. */
    open val contentViews: List<View> = emptyList()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContentLoadingBinding =
        ContentLoadingBinding.inflate(inflater, container, false)
}
