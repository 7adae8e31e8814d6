/*
 * A bottom-sheet dialog shows a two-step keyboard setup flow, and a step number drives how it
 * looks. newInstance puts the step and theme name into the arguments. onPrepareView reads the step
 * and calls updateStep, which restyles both step rows, the progress bar and the centre icon. Row
 * clicks go to listener classes that hold this fragment. If the host activity implements
 * SetupCallback, it is asked to refresh after the view is prepared, and when the view is destroyed
 * resultCode is published as a fragment result under "request_code_setup".
 */
package app.syneno

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.hide
import com.bralerix.widget.show
import ad.control.BaseNativeAdStrategy
import app.config.ColorCompat
import app.keyboard.tracking.SetupNab
import app.ui.base.BaseDialogFragment
import databinding.FragmentSetupStep1Binding

class SetupStep1Fragment : BaseDialogFragment<FragmentSetupStep1Binding>() {
    /**
     * Set in onAttach only when the host activity implements SetupCallback; otherwise it stays
     * null and refresh calls are skipped.
     */
    private var listener: SetupCallback? = null

    /**
     * Only 2 and 3 have their own layouts; every other value, 1 included, renders the initial
     * state.
     */
    internal var step: Int = 1
    /**
     * Sent under "result_code_setup" each time onDestroyView runs.
     */
    internal var resultCode = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetupStep1Binding {
        return FragmentSetupStep1Binding.inflate(inflater, container, false)
    }

    override fun getAdProvider(): BaseNativeAdStrategy = SetupNab.instance

    override fun getAdContainer(): AdContainerView? {
        // Returns null when no view binding currently exists.
        return binding?.adContainer
    }

    override fun onLoadData() {
        // Each handler receives this fragment; a row stops reacting once updateStep makes it
        // non-clickable.
        mBinding.llStep1.setOnClickListener(StepOneClickListener(this))
        mBinding.llStep2.setOnClickListener(StepTwoClickListener(this))
    }

    override fun onPrepareView() {
        arguments?.apply {
            // Falls back to step 1 when the argument is missing.
            step = getInt("key_setup_value", 1)
            getString("key_theme_name", "")
        }
        mBinding.tvThemeName.text =
            getString(R.string.kb_setup1_title_theme_name, getString(R.string.ime_name))
        mBinding.blocking.setOnClickListener(DividerClickListener(this))
        // Must run after the binding exists, since updateStep writes straight to mBinding views.
        updateStep(step)
        listener?.refreshSetup()
    }

    /**
     * Gives a row its finished look: numbered finish text, finish colour and background, and a
     * shown arrow. It also clears clickable and focusable so a done step cannot be tapped again.
     */
    private fun markStepFinished(
        step: ViewGroup, text: AppCompatTextView, arrow: AppCompatImageView, index: Int
    ) {
        text.text = getString(R.string.kb_setup_start_text_finish, index)
        text.setTextColor(
            ColorCompat.getColor(
                requireActivity(), R.color.bg_kb_setup_finish_text_color
            )
        )
        step.setBackgroundResource(R.drawable.bg_keyboard_step_finish1)
        step.isClickable = false
        step.isFocusable = false
        arrow.show()
    }

    /**
     * Stores the step so the field matches what is shown. For example, updateStep(2) finishes row
     * 1, makes row 2 selectable and sets progress 54; updateStep(3) finishes both rows at 100;
     * updateStep(0) gives row 1 selectable, row 2 disabled and progress 8.
     */
    fun updateStep(step: Int) {
        this.step = step
        when (step) {
            2 -> {
                markStepFinished(
                    mBinding.llStep1,
                    mBinding.step1,
                    mBinding.ivStep1Finish,
                    1
                )
                // Inside apply the receiver is llStep2, so the background and clickable state go
                // to the row while text and arrow go through mBinding.
                mBinding.llStep2.apply {
                    mBinding.step2.text = getString(R.string.kb_setup_start_text_select, 2)
                    setBackgroundResource(R.drawable.bg_keyboard_step_select)
                    isClickable = true
                    isFocusable = true
                    // Hides an arrow that an earlier step-3 render may have shown.
                    mBinding.ivStep2Finish.hide()
                }
                mBinding.progressBar.progress =
                    54
                mBinding.ivCenter.isSelected = true
            }

            3 -> {
                markStepFinished(mBinding.llStep1, mBinding.step1, mBinding.ivStep1Finish, 1)
                markStepFinished(
                    mBinding.llStep2, mBinding.step2, mBinding.ivStep2Finish, 2
                )
                mBinding.progressBar.progress = 100
                mBinding.ivCenter.isSelected = true
            }

            else -> {
                // Undoes any finished styling left by an earlier call with step 2 or 3.
                mBinding.llStep1.apply {
                    mBinding.step1.text = getString(R.string.kb_setup_start_text_select, 1)
                    setBackgroundResource(R.drawable.bg_keyboard_step_select)
                    isClickable = true
                    isFocusable = true
                    mBinding.ivStep1Finish.hide()
                }
                mBinding.llStep2.apply {
                    mBinding.step2.text = getString(R.string.kb_setup_start_text_enable, 2)
                    setBackgroundResource(R.drawable.bg_keyboard_step_enable1)
                    // Row two stays non-interactive until updateStep(2) enables it.
                    isClickable = false
                    isFocusable = false
                    mBinding.ivStep2Finish.hide()
                }
                mBinding.progressBar.progress = 8
                mBinding.ivCenter.isSelected = false
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is SetupCallback) {
            listener =
                activity as? SetupCallback // Initialize the callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomDialog)
    }

    override fun onDestroyView() {
        // A one-entry bundle carries resultCode, and it is sent on every view teardown,
        // configuration recreation included.
        Bundle(1).apply { putString("result_code_setup", resultCode) }.also {
            setFragmentResult("request_code_setup", it)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 动态设置BottomSheet的打开高度以获得预期效果
        try {
            // If the parent is not a bottom-sheet child, BottomSheetBehavior.from throws and the
            // catch leaves the default sheet look.
            val parent = view.parent as View
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
            // A peek height equal to the full screen height makes the sheet open fully instead of
            // partly.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            parent.layoutParams.apply {
                height = WindowManager.LayoutParams.MATCH_PARENT
                parent.layoutParams = this
            }
            (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        } catch (_: Exception) {
            // do nothing
        }
    }

    companion object {
        /**
         * The keys here must match the ones read in onPrepareView.
         */
        fun newInstance(setupValue: Int, themeName: String): SetupStep1Fragment {
            return SetupStep1Fragment().apply {
                arguments = Bundle().apply {
                    putInt("key_setup_value", setupValue)
                    putString("key_theme_name", themeName)
                }
            }
        }
    }
}
