/*
 * Full-screen dialog that promotes another app, built from fragment arguments giving the exchange
 * type, the serialized app content and the entry source. prepareView writes the headline with the
 * app title coloured and bolded, loads the picture and wires three buttons: close, get (opens the
 * store page), and later. It then reports a "show" analytics event. The Apply type uses a
 * transparent frameless style and shows the second title line. The Stay type hands DialogUtils a
 * runnable that opens the exit dialog and dismisses this one.
 */
package app.exchange

import analytics.TrackContext
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.AppExchangeDialogBinding
import app.common.resource.setThrottledClickListener
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.dialog.appexchange.AppContent
import com.bralerix.ui.dialog.appexchange.AppExchangeApply
import com.bralerix.ui.dialog.appexchange.AppExchangeStay
import com.bralerix.ui.dialog.appexchange.AppExchangeType
import e90.DialogUtils
import app.dialog.ExitAppDialog
import track.AnalyticsReporter

class AppExchangeDialog : FullscreenDialogFragment<AppExchangeDialogBinding>() {

    /**
     * A missing argument gives an empty string, which is only ever sent in analytics.
     */
    private val enterType by lazy {
        arguments?.getString("enter_type").orEmpty()
    }

    private val exchangeType by lazy {
        // Null when the argument is missing; then the headline is empty and neither the Apply
        // style nor the Stay callback applies.
        arguments?.getParcelable<AppExchangeType>("app_exchange_type")
    }

    private val appContent by lazy {
        AppContent.deserialize(arguments?.getString("app_content"))
    }

    override fun prepareView() {
        val content = when (exchangeType) {
            AppExchangeApply -> {
                String.format(getString(R.string.app_exchange_title_1), appContent?.title)
            }
            AppExchangeStay -> {
                String.format(getString(R.string.app_exchange_title_stay), appContent?.title)
            }
            else -> ""
        }
        val title = appContent?.title
        // indexOf gives -1 when the title is absent, and 0 for a null title (made ""). For
        // example, "Try Foo now" with title "Foo" gives start 5 and end 8.
        val needChange = content.indexOf(title.orEmpty())
        val changeEndPos = needChange + (appContent?.title?.length ?: 0)
        val spannableString = SpannableString(content)
        // setSpan throws on a -1 start, and parseColor throws on a null or bad colour. The catch
        // then leaves the text plain, or only coloured if the second span fails.
        try {
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(appContent?.color)),
                needChange,
                changeEndPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Bold runs from the title to the end of the text, not to changeEndPos; in the example
            // that is 5..11.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                needChange,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Throwable) {

        }
        // Requires the binding to exist whenever prepareView runs.
        binding!!.apply {
            tvTitle1.text = spannableString
            tvTitle2.isVisible = exchangeType == AppExchangeApply
            Glide.with(this@AppExchangeDialog).load(appContent?.picUrl).into(ivPicture)
            ivClose.setThrottledClickListener {
                dismissAllowingStateLoss()
            }
            tvGet.setThrottledClickListener {
                // go google play
                try {
                    // The catch covers devices with no handler for the market scheme; the dialog
                    // is dismissed either way.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appContent?.packageName.orEmpty())
                        )
                    )
                } catch (e: Throwable) {

                }
                dismissAllowingStateLoss()
            }
            tvLater.setThrottledClickListener {
                // go exit
                dismissAllowingStateLoss()
                // Stay, and a missing type, also open the exit dialog after "later"; Apply only
                // closes.
                if (exchangeType != AppExchangeApply) {
                    ExitAppDialog().showSafely(parentFragmentManager, "exit")
                }
            }
        }
        AnalyticsReporter.reportEvent("app_exchange", "show", buildLogParams())
    }

    /**
     * Title and package name are added only when present, so the event may carry just enter_type.
     */
    fun buildLogParams(): TrackContext {
        val trackContext = TrackContext()
        trackContext.put("enter_type", enterType)
        appContent?.title?.let {
            trackContext.put("pop_title", it)
        }
        appContent?.packageName?.let {
            trackContext.put("package_name", it)
        }
        return trackContext
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is done in onCreate rather than
        // prepareView.
        if (exchangeType == AppExchangeApply) {
            setStyle(STYLE_NO_FRAME, R.style.FullscreenTransparentDialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (exchangeType == AppExchangeStay) {
            // Only the Stay type registers the runnable that shows the exit dialog.
            DialogUtils.addDialogRemovedCallback(dialog, this, ActionRunnable(this, 0))
        }
        return dialog
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppExchangeDialogBinding =
        AppExchangeDialogBinding.inflate(inflater, container, false)

}
