/*
 * Sets the view's bottom padding from the window insets and hands the insets back unchanged. It
 * also supplies a fixed message string and casts each listener passed to invoke. Its companion
 * validates five integers in turn and reports load failures to an adapter listener.
 */
package ads.rendering

import com.google.android.exoplayer2.analytics.AnalyticsListener
import android.view.View
import app.ui.viewtree.InsetsListener
import app.ui.viewtree.WindowInsetsCompat
import com.tradplus.ads.base.adapter.TPLoadAdapterListener
import com.tradplus.ads.base.common.TPError
import mediautil.ListenerSet
import common.MathUtil
import app.di.Supplier

class InsetsPadder : Supplier<Any>, ListenerSet.Event, InsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the bottom by the inset for type mask 7
        val systemBars = insets.impl.getInsets(7)
        // Left, top and right padding keep their current values and only the bottom is replaced,
        // so repeated inset passes set the bottom rather than add to it.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
        // The same insets object is returned rather than a consumed or altered one.
        return insets
    }

    override fun get(): Any = "BrokenCreativeDetector algorithms is empty"

    override fun invoke(listener: Any?) {
        listener as AnalyticsListener
    }

    companion object {
        @JvmStatic
        fun validateAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            // Values are validated in argument order, first to fifth.
            MathUtil.validate(first)
            MathUtil.validate(second)
            MathUtil.validate(third)
            MathUtil.validate(fourth)
            MathUtil.validate(fifth)
        }

        @JvmStatic
        fun notifyLoadFailed(message: String?, listener: TPLoadAdapterListener) {
            // The message, which may be null, is wrapped in a TPError before the failure is
            // reported.
            listener.loadAdapterLoadFailed(TPError(message))
        }
    }
}
