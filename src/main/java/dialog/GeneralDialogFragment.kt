/*
 * Shows a centered dialog with a title, content, negative text and positive text. The companion's
 * setters write text, colors and sizes into one bundle and store the click callbacks in its
 * fields. create copies that bundle into the new fragment's arguments, and onViewCreated applies
 * them and then empties the shared bundle. onStart sets the window's width and dim, and the view
 * lifecycle shows an ad cover, then hides it again.
 */
package dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import raltetor.AdCoverManager
import app.ui.base.FullscreenDialogFragment
import app.config.ColorCompat
import app.ui.binding.FourTextBinding2
import app.common.resource.ScreenMetrics
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils

/**
 * Dialog text and styling come from the shared args bundle, and the positive and negative
 * clicks are static, so only one dialog should be configured and created at a time.
 */
class GeneralDialogFragment : FullscreenDialogFragment<FourTextBinding2>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog) //重写style去掉标题栏
    }

    companion object {
        /**
         * The setters below fill this bundle, create copies it, and onViewCreated is the only
         * place that clears it.
         */
        val args = Bundle()

        /**
         * Each setter stores its value under the key that onViewCreated reads and returns the
         * companion, so calls chain, e.g. setContent(a).setPositive(b).create().
         */
        fun setContent(content: String): Companion = apply {
            args.putCharSequence("content", content)
        }

        fun setNegative(content: String): Companion = apply {
            args.putCharSequence("negative", content)
        }

        fun setPositive(content: String): Companion = apply {
            args.putCharSequence("positive", content)
        }

        /**
         * The value is a color resource id, which onViewCreated resolves with
         * ColorCompat.getColor; -1 counts as unset.
         */
        fun setPositiveColor(color: Int): Companion = apply {
            args.putInt("positiveColor", color)
        }

        /** Run by the positive button before the dialog dismisses. */
        var positiveClick: (() -> Unit)? = null

        /** Run by the negative button before the dialog dismisses. */
        var negativeClick: (() -> Unit)? = null

        /**
         * The property positiveClick already generates a JVM setter setPositiveClick with the same
         * signature, so this function gets a different JVM name to avoid the clash; the same holds
         * for the negative one below.
         */
        @JvmName("assignPositiveClick")
        fun setPositiveClick(block: () -> Unit) {
            positiveClick = block
        }

        @JvmName("assignNegativeClick")
        fun setNegativeClick(block: () -> Unit) {
            negativeClick = block
        }

        /**
         * If the title is empty or never set, onViewCreated hides the title view.
         */
        fun titleText(title: String): Companion = apply {
            args.putCharSequence("title_text", title)
        }

        fun contentColor(color: Int): Companion = apply {
            args.putInt("contentColor", color)
        }

        /** The setters above under the names the [build] form uses. */
        fun negative(content: String): Companion = setNegative(content)

        fun positive(content: String): Companion = setPositive(content)

        fun positiveColor(color: Int): Companion = setPositiveColor(color)

        /** Chainable [setNegativeClick]. */
        fun setCancelCheck(block: () -> Unit): Companion = apply {
            negativeClick = block
        }

        /** Chainable [setPositiveClick]. */
        fun setConfirmCheck(block: () -> Unit): Companion = apply {
            positiveClick = block
        }

        /** Runs [block] on these setters, then creates the dialog from what it set. */
        fun build(block: Companion.() -> Unit): GeneralDialogFragment {
            // block runs first, so create copies the values it has just stored.
            block()
            return create()
        }

        fun create(): GeneralDialogFragment {
            return GeneralDialogFragment().apply {
                // Because the arguments hold a copy, clearing the shared bundle later does not
                // empty them, and a recreated fragment can read them again.
                this.arguments = Bundle(args)
            }
        }
    }

    /**
     * The callbacks live in the companion, so clearing them here, except across a configuration
     * change, stops them from carrying over to a later dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            negativeClick = null
            positiveClick = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the showAdCovered call at the end of onViewCreated, so each created view
        // gets one show and one hide.
        AdCoverManager.hideAdCovered()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The back key can still cancel the dialog, but a touch outside it cannot.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
        }
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.dimAmount = 0.5f
            val margin = resources.getDimensionPixelSize(R.dimen.general_dialog_margin_space_size)
            // A 1080 px wide screen with a 40 px margin gives a width of 1000 px, and the height
            // follows the content.
            layoutParams.width = ScreenMetrics.screenWidth - (margin * 2)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // This local name hides the companion's args, so the clear below has to name
        // Companion.args in full.
        val args = arguments
        if (args != null) {
            // Keys such as generalSrcId, title_color, title_size and contentSize have no setter in
            // the companion, so they are usually -1 and the view keeps its layout styling.
            val generalSrcId = args.getInt("generalSrcId", -1)
            if (generalSrcId != -1) {
                binding!!.innerLayout.setBackgroundResource(generalSrcId)
            }

            val title = args.getCharSequence("title_text", "")
            if (title.isEmpty()) {
                binding!!.textFirst.text = ""
                ViewVisibilityUtils.hide(binding!!.textFirst)
            } else {
                ViewVisibilityUtils.show(binding!!.textFirst)
                val titleColor = args.getInt("title_color", -1)
                val titleSize = args.getInt("title_size", -1)
                binding!!.textFirst.apply {
                    text = title
                    if (titleColor != -1) {
                        setTextColor(ColorCompat.getColor(context, titleColor))
                    }
                    if (titleSize != -1) {
                        // Setting textSize from Kotlin uses sp units, so a stored size of 16 means
                        // 16sp.
                        textSize = (titleSize.toFloat())
                    }
                }
            }

            val contentColor = args.getInt("contentColor", -1)
            val content = args.getCharSequence("content", "")
            val contentSize = args.getInt("contentSize", -1)
            binding!!.textSecond.apply {
                // If the content is empty, the layout's own text stays; the positive view below
                // works the same way.
                if (content.isNotEmpty()) {
                    text = content
                }
                if (contentColor != -1) {
                    setTextColor(ColorCompat.getColor(context, contentColor))
                }
                if (contentSize != -1) {
                    textSize = (contentSize.toFloat())
                }
            }

            val negative = args.getCharSequence("negative", "")
            val negativeBgResId = args.getInt("negativeBgResId", -1)
            val negativeColor = args.getInt("negativeColor", -1)
            val negativeSize = args.getInt("negativeSize", -1)
            binding!!.textThird.apply {
                // Unlike the other views, an empty negative label makes this view INVISIBLE, which
                // keeps its space, and skips its color, size and background.
                if (negative.isNullOrEmpty()) {
                    visibility = View.INVISIBLE
                } else {
                    text = negative
                    if (negativeColor != -1) {
                        setTextColor(ColorCompat.getColor(context, negativeColor))
                    }
                    if (negativeSize != -1) {
                        textSize = (negativeSize.toFloat())
                    }
                    if (negativeBgResId != -1) {
                        setBackgroundResource(negativeBgResId)
                    }
                }
            }

            val positive = args.getCharSequence("positive", "")
            val positiveBgResId = args.getInt("positiveBgResId", -1)
            val positiveColor = args.getInt("positiveColor", -1)
            val positiveSize = args.getInt("positiveSize", -1)
            binding!!.textFourth.apply {
                if (positive.isNotEmpty()) {
                    text = positive
                }
                // The positive color, size and background are applied even when its label is
                // empty.
                if (positiveColor != -1) {
                    setTextColor(ColorCompat.getColor(context, positiveColor))
                }
                if (positiveSize != -1) {
                    textSize = (positiveSize.toFloat())
                }
                if (positiveBgResId != -1) {
                    setBackgroundResource(positiveBgResId)
                }
            }
            // Emptying the bundle here means the next dialog starts with no settings, while this
            // fragment keeps its own copy.
            Companion.args.clear()
        }

        // The listeners are set even when there are no arguments, so the buttons always dismiss.
        binding!!.textThird.setOnClickListener {
            // The dialog is dismissed whether or not a click is set.
            negativeClick?.invoke().apply {
                // Unlike dismiss, this does not throw if the host's state has already been saved.
                dismissAllowingStateLoss()
            }
        }
        binding!!.textFourth.setOnClickListener {
            positiveClick?.invoke().apply {
                dismissAllowingStateLoss()
            }
        }
        // The cover is shown only after the views are filled in; onDestroyView hides it.
        AdCoverManager.showAdCovered()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FourTextBinding2 {
        // requestFeature only works before the window's content is set, so it is called ahead of
        // the inflate.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) //windows 去掉标题栏
        return FourTextBinding2.inflate(inflater, container, false)
    }
}
