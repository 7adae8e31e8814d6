/*
 * Runs one of several deferred actions chosen by kind and returns its result. The type of source
 * must match the kind, or invoke throws ClassCastException.
 */
package taltatec

import ads.state.AdUnitState
import app.sticker.list.StickerListFragment
import com.inmobi.media.Ed
import com.inmobi.media.Md
import com.inmobi.media.ib_2
import com.inmobi.media.z3_2
import image.ImageFetchContext

/**
 * Deferred value whose result is selected by [kind].
 */
class LazyErrorMessage(
    val source: Any,
    val kind: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {

        // Builds the show-failure log line from the state's oid and its short string.
        0 -> run {
            val state = source as AdUnitState
            "${state.oid} onAdUnitFailedToShow ${state.toShortString()}"
        }

        1 -> Ed.b(source as Ed)
        2 -> ib_2.d(source as ib_2)
        3 -> z3_2.a(source as Md)
        // Refreshes the fragment's view model and returns Unit.
        4 -> {
            (source as StickerListFragment).viewModel.refresh()
            Unit
        }
        else -> run {
            val context = source as ImageFetchContext
            context.pipeline.load(context.request)
        }
    }
}
