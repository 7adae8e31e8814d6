package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.base.RootProvider
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bralerix.widget.RatioImageView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView

/**
 * View binding for layout/dialog_unlock_multi_reward6.xml, the unlock dialog: its ad container,
 * close button, theme icon and step image, the unlock row, the loading bar and the apply and
 * download texts. Its callers build it with named arguments, so it is a Kotlin class.
 */
class UnlockLayoutBinding(
    private val rootView: ConstraintLayout,
    @JvmField val adContainer: AdContainerView,
    @JvmField val ivClose: AppCompatImageView,
    @JvmField val ivIcon: AppCompatImageView,
    @JvmField val ivStep: RatioImageView,
    @JvmField val llUnlock: LinearLayoutCompat,
    @JvmField val loadingBar: ProgressBar,
    @JvmField val tvApply: AppCompatTextView,
    @JvmField val tvDownload: AppCompatTextView,
    @JvmField val tvDownloadPercent: AppCompatTextView,
    @JvmField val tvMulti: AppCompatTextView,
) : RootProvider {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): UnlockLayoutBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UnlockLayoutBinding {
            val root = inflater.inflate(R.layout.dialog_unlock_multi_reward6, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): UnlockLayoutBinding {
            fun <T : View> require(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return UnlockLayoutBinding(
                rootView = rootView as ConstraintLayout,
                adContainer = require(R.id.adContainer),
                ivClose = require(R.id.ivClose),
                ivIcon = require(R.id.ivIcon),
                ivStep = require(R.id.ivStep),
                llUnlock = require(R.id.llUnlock),
                loadingBar = require(R.id.loadingBar),
                tvApply = require(R.id.tvApply),
                tvDownload = require(R.id.tvDownload),
                tvDownloadPercent = require(R.id.tvDownloadPercent),
                tvMulti = require(R.id.tvMulti),
            )
        }
    }
}
