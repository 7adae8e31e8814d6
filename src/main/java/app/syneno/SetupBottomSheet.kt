/*
 * Shows a fullscreen, frameless dialog that walks the user through a two-step keyboard setup and
 * draws the current step as row states and a progress bar. newInstance stores the starting step in
 * the arguments, prepareView reads it and hands it to updateStep, and updateStep can be called
 * again later to redraw. A host activity that implements SetupCallback is captured in onAttach and
 * asked to refresh once the first state is drawn. When the view is destroyed, resultCode is posted
 * as a fragment result.
 */
package app.syneno

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import alledor.adapter.ActionClickListener
import app.callbacks.ClickHandler
import app.callbacks.RalveTraClickListener
import app.config.ColorCompat
import app.emoji.ClickDispatcher
import app.keyboard.tracking.SetupNab
import theme.mydownloaded.ui.EditToggleClickListener
import app.diy.callback.IndexedClickListener
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.FragmentBottomSetup2Binding
import app.wallpaper.home.MultiActionClickListener
import ad.control.BaseNativeAdStrategy
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.ViewVisibilityUtils

class SetupBottomSheet  : FullscreenDialogFragment<FragmentBottomSetup2Binding>() {

    /**
     * Set only in onAttach, and only when the host activity implements SetupCallback. Otherwise it
     * stays null and the refresh call in prepareView is skipped.
     */
    var listener: SetupCallback? = null
    /**
     * Only 2 and 3 have their own layouts in updateStep. Any other value, including the default 1,
     * draws the step-one state.
     */
    var setupValue = 1
    /**
     * Read only in onDestroyView, where it is sent under "result_code_setup".
     */
    var resultCode = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBottomSetup2Binding {
        return FragmentBottomSetup2Binding.inflate(inflater, container, false)
    }

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun getAdProvider(): BaseNativeAdStrategy = SetupNab.instance

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is SetupCallback) {
            listener = activity as? SetupCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // in a later view hook.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenTransparentDialog)
    }

    override fun initData() {
        // setOnClickListener also makes a row clickable, so after updateStep runs, its isClickable
        // and isFocusable flags decide whether a row reacts.
        binding!!.llStep1.setOnClickListener(MultiActionClickListener(this, 2))
        binding!!.llStep2.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun prepareView() {
        arguments?.let {
            // A missing argument falls back to 1, so the sheet opens on the first step.
            setupValue = it.getInt("key_setup_value", 1)
            it.getString("key_theme_name", "")
        }
        // The title is formatted from the ime_name string.
        binding!!.tvThemeName.text = getString(R.string.kb_setup1_title_theme_name, getString(R.string.ime_name))
        binding!!.blockingTop.setOnClickListener(ClickHandler(this, 3))
        binding!!.blockingBottom.setOnClickListener(ActionClickListener(this, 1))
        binding!!.blockingStart.setOnClickListener(IndexedClickListener(this, 2))
        binding!!.blockingEnd.setOnClickListener(EditToggleClickListener(this, 1))
        binding!!.ivClose.setOnClickListener(RalveTraClickListener(this, 3))
        // The step is drawn before the host's refreshSetup is called.
        updateStep(setupValue)
        listener?.refreshSetup()
    }

    /**
     * 更新步骤
     */
    fun updateStep(setupValue: Int) {
        // Stored so the field always matches the state last drawn.
        this.setupValue = setupValue
        when (setupValue) {
            // For example, 2 marks step one finished, makes row two selectable and sets progress
            // to 54.
            2 -> {
                markStepFinished(binding!!.llStep1, binding!!.step1, binding!!.ivStep1Finish, 1)
                binding!!.llStep2.setBackgroundResource(R.drawable.bg_keyboard_step_select)
                binding!!.llStep2.isClickable = true
                binding!!.llStep2.isFocusable = true
                binding!!.step2.text = getString(R.string.kb_setup_start_text_select, 2)
                ViewVisibilityUtils.hide(binding!!.ivStep2Finish)
                binding!!.progressBar.progress = 54
                binding!!.ivCenter.isSelected = true
            }

            // Both rows are marked finished and become non-clickable, and progress reaches 100.
            3 -> {
                markStepFinished(binding!!.llStep1, binding!!.step1, binding!!.ivStep1Finish, 1)
                markStepFinished(binding!!.llStep2, binding!!.step2, binding!!.ivStep2Finish, 2)
                binding!!.progressBar.progress = 100
                binding!!.ivCenter.isSelected = true
            }

            else -> {
                // Reached for 1 or any unexpected value, such as 0 or 7. Row one is selectable,
                // row two is disabled with its enable text, and progress is 8.
                binding!!.llStep1.setBackgroundResource(R.drawable.bg_keyboard_step_select)
                binding!!.llStep1.isClickable = true
                binding!!.llStep1.isFocusable = true
                binding!!.step1.text = getString(R.string.kb_setup_start_text_select, 1)
                ViewVisibilityUtils.hide(binding!!.ivStep1Finish)
                binding!!.llStep2.setBackgroundResource(R.drawable.bg_keyboard_step_enable1)
                binding!!.llStep2.isClickable = false
                binding!!.llStep2.isFocusable = false
                binding!!.step2.text = getString(R.string.kb_setup_start_text_enable, 2)
                ViewVisibilityUtils.hide(binding!!.ivStep2Finish)
                binding!!.progressBar.progress = 8
                binding!!.ivCenter.isSelected = false
            }
        }
    }

    /**
     * Replaces the row's text with the finish string for the given step number, applies the finish
     * colour and background, disables clicks and focus, and shows the check image.
     */
    fun markStepFinished(
        root: ViewGroup,
        titleText: AppCompatTextView,
        finishImage: AppCompatImageView,
        step: Int
    ) {
        titleText.text = getString(R.string.kb_setup_start_text_finish, step)
        // requireActivity throws if the fragment is no longer attached, so this must only run
        // while the fragment is attached.
        titleText.setTextColor(ColorCompat.getColor(
            requireActivity(),
            R.color.bg_kb_setup_finish_text_color))
        root.setBackgroundResource(R.drawable.bg_keyboard_step_finish1)
        root.isClickable = false
        root.isFocusable = false
        ViewVisibilityUtils.show(finishImage)
    }

    override fun onDestroyView() {
        // The result is posted every time the view is destroyed, not only when the user closes the
        // sheet, and it goes out before super tears the view down.
        val bundle = Bundle(1)
        bundle.putString("result_code_setup", resultCode)
        setFragmentResult("request_code_setup", bundle)
        super.onDestroyView()
    }

    companion object {
        /**
         * The arguments written here are what prepareView reads back under the same keys.
         */
        fun newInstance(setupValue: Int, themeName: String): SetupBottomSheet {
            return SetupBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("key_setup_value", setupValue)
                    putString("key_theme_name", themeName)
                }
            }
        }
    }

}
