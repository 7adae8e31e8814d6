/*
 * Shows a frameless bottom sheet with two setup steps whose text, background and clickability
 * follow a step number, and reports which step the user tapped back to its parent. onPrepareView
 * reads the step from the arguments, makes the outer area dismiss the sheet, draws the steps
 * through updateSteps and notifies a SetupCallback host. onLoadData wires the step taps: each
 * stores "1" or "2" in resultCode and dismisses. onDestroyView then publishes resultCode under
 * "request_code_setup", and SetupDialogManager may call updateSteps again while the sheet is open.
 */
package app.syneno

import ad.control.BaseNativeAdStrategy
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.keyboard.tracking.SetupNa
import app.ui.base.BaseDialogFragment
import app.ui.binding.FragmentBottomSetupBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.hide
import com.bralerix.widget.show

@Suppress("MemberVisibilityCanBePrivate")
class BottomSetUpDialog : BaseDialogFragment<FragmentBottomSetupBinding>() {

    companion object {
        /**
         * Argument keys; onPrepareView reads the step with a fallback of 1 when the key is absent.
         */
        const val KEY_ARGS_SETUP_VALUE: String = "key_setup_value"
        const val KEY_ARGS_THEME_NAME: String = "key_theme_name"

        fun newInstance(setupValue: Int, themeName: String): BottomSetUpDialog {
            val args = Bundle().apply {
                putInt(KEY_ARGS_SETUP_VALUE, setupValue)
                putString(KEY_ARGS_THEME_NAME, themeName)
            }
            return BottomSetUpDialog().apply {
                arguments = args
            }
        }
    }

    private var listener: SetupCallback? = null
    /**
     * Last step drawn: it starts at 1 and is replaced by the argument and by every updateSteps
     * call.
     */
    var setupValue = 1

    /**
     * Stays empty unless a step row is tapped, so closing the sheet through the outer area or the
     * back key sends an empty code.
     */
    var resultCode = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBottomSetupBinding {
        return FragmentBottomSetupBinding.inflate(inflater, container, false)
    }

    /**
     * Turns one step row into its done state: the title shows the finish text with the step
     * number, the row stops taking clicks and focus, and the tick icon appears; requireActivity
     * throws if the fragment is detached.
     */
    fun markStepFinished(
        layout: ViewGroup,
        title: AppCompatTextView,
        icon: AppCompatImageView,
        step: Int
    ) {
        title.text = getString(R.string.kb_setup_start_text_finish, step)
        title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.bg_kb_setup_finish_text_color))
        layout.setBackgroundResource(R.drawable.bg_keyboard_step_finish)
        layout.isClickable = false
        layout.isFocusable = false
        icon.show()
    }

    /**
     * Step 2 marks step 1 done and makes step 2 selectable, and step 3 marks both done. Any other
     * value, such as 0 or 1, makes step 1 selectable and disables step 2, with both ticks hidden.
     */
    fun updateSteps(step: Int) {
        setupValue = step
        binding!!.apply {
            when (step) {
                2 -> {
                    markStepFinished(llStep1, step1, ivStep1Finish, 1)
                    llStep2.apply {
                        step2.text = getString(R.string.kb_setup_start_text_select, 2)
                        setBackgroundResource(R.drawable.bg_keyboard_step_select)
                        isClickable = true
                        isFocusable = true
                    }
                    ivStep2Finish.hide()
                }
                3 -> {
                    markStepFinished(llStep1, step1, ivStep1Finish, 1)
                    markStepFinished(llStep2, step2, ivStep2Finish, 2)
                }
                else -> {
                    llStep1.apply {
                        step1.text = getString(R.string.kb_setup_start_text_select, 1)
                        setBackgroundResource(R.drawable.bg_keyboard_step_select)
                        isClickable = true
                        isFocusable = true
                    }
                    ivStep1Finish.hide()
                    llStep2.apply {
                        step2.text = getString(R.string.kb_setup_start_text_enable, 2)
                        setBackgroundResource(R.drawable.bg_keyboard_step_enable)
                        isClickable = false
                        isFocusable = false
                    }
                    ivStep2Finish.hide()
                }
            }
        }
    }

    override fun onPrepareView() {
        arguments?.let {
            setupValue = it.getInt(KEY_ARGS_SETUP_VALUE, 1)
            it.getString(KEY_ARGS_THEME_NAME, "")
        }
        binding!!.tvThemeName.text = getString(
            R.string.kb_setup_title_theme_name,
            getString(R.string.ime_name)
        )
        binding!!.blocking.setOnClickListener {
            dismiss()
        }
        updateSteps(setupValue)
        // Null when the host activity does not implement SetupCallback, so the refresh is then
        // skipped.
        listener?.refreshSetup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is SetupCallback) {
            listener = activity as? SetupCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBottomDialog)
    }

    override fun onDestroyView() {
        // 发送结果给父页面
        val result = Bundle(1).apply {
            putString("result_code_setup", resultCode)
        }
        setFragmentResult("request_code_setup", result)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the sheet open at full height: the peek height becomes the screen height in pixels,
        // and the container fills its parent with a transparent background. Any failure, such as a
        // parent without a BottomSheetBehavior, is swallowed and the sheet keeps its default size.
        try {
            val parent = view.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            val params = parent.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            parent.layoutParams = params
            (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        } catch (_: Exception) {

        }
    }

    override fun onLoadData() {
        binding!!.llStep1.setOnClickListener {
            resultCode = "1"
            dismiss()
        }
        binding!!.llStep2.setOnClickListener {
            resultCode = "2"
            dismiss()
        }
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return SetupNa.instance
    }

    /**
     * Uses a null-safe call, unlike the binding!! calls, so it returns null once the view is gone.
     */
    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }
}
