package com.android.inputmethod.latin.setup

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.keyboard.util.InputMethodHelper
import app.syneno.SetupCallback
import app.syneno.SetupDialogManager

/**
 * Walks the user through turning the keyboard on: step 1 enables it in the system's input method
 * settings, step 2 selects it in the input method picker. The steps are shown by
 * SetupDialogManager; a step chosen there comes back as fragment result "1" or "2", and closing
 * the dialog without a choice cancels. The activity finishes with RESULT_OK, carrying the bundle
 * it was started with, as soon as the keyboard is enabled and selected.
 */
class SetupKeyboardActivity : AppCompatActivity(), SetupCallback {

    private val dialogManager = SetupDialogManager()
    private var setupBundle: Bundle = Bundle()
    private var finished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBundle = intent.getBundleExtra(EXTRA_SETUP_BUNDLE) ?: Bundle()
        supportFragmentManager.setFragmentResultListener(REQUEST_CODE_SETUP, this) { _, result ->
            onStepChosen(result.getString(RESULT_CODE_SETUP, ""))
        }
        val step = currentStep()
        if (step == STEP_DONE) {
            finishSetup()
            return
        }
        if (savedInstanceState == null) {
            showSteps(step)
        }
    }

    private fun showSteps(step: Int) {
        dialogManager.showSetupDialog(step, supportFragmentManager, setupBundle.getString("name", ""))
    }

    private fun onStepChosen(code: String) {
        when (code) {
            "1" -> InputMethodHelper.openInputMethodSettings(this)
            "2" -> (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
            else -> if (currentStep() != STEP_DONE) {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshSetupState()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The input method picker is a system window: focus comes back once a keyboard is picked,
        // and the system needs a moment to switch to it.
        if (hasFocus) {
            window.decorView.postDelayed({ refreshSetupState() }, PICKER_SETTLE_MS)
        }
    }

    /**
     * Finishes once the keyboard is enabled and selected; otherwise shows the step to do next.
     */
    fun refreshSetupState() {
        if (finished || isFinishing) {
            return
        }
        val step = currentStep()
        when {
            step == STEP_DONE -> finishSetup()
            dialogManager.isDialogShowing() -> dialogManager.updateSetupStep(step)
            supportFragmentManager.isStateSaved -> Unit
            else -> showSteps(step)
        }
    }

    /**
     * The dialog has drawn its steps: bring them up to date.
     */
    override fun refreshSetup() {
        dialogManager.updateSetupStep(currentStep())
    }

    private fun finishSetup() {
        finished = true
        setResult(RESULT_OK, Intent().putExtras(setupBundle))
        finish()
    }

    /**
     * 1 while this keyboard is not enabled, 2 while it is enabled but another one is selected,
     * STEP_DONE when it is the selected keyboard.
     */
    private fun currentStep(): Int {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val enabled = imm.enabledInputMethodList.any { it.packageName == packageName }
        if (!enabled) {
            return 1
        }
        val selectedId = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        val selected = selectedId != null && ComponentName.unflattenFromString(selectedId)?.packageName == packageName
        return if (selected) STEP_DONE else 2
    }

    companion object {
        const val EXTRA_SETUP_BUNDLE = "setup_bundle"
        const val REQUEST_CODE_SETUP = "request_code_setup"
        const val RESULT_CODE_SETUP = "result_code_setup"
        const val STEP_DONE = 3
        private const val PICKER_SETTLE_MS = 300L

        /**
         * Opens the setup; bundle (source, name, type ...) is handed back with RESULT_OK.
         */
        @JvmStatic
        fun newIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, SetupKeyboardActivity::class.java)
            if (bundle != null) {
                intent.putExtra(EXTRA_SETUP_BUNDLE, bundle)
            }
            return intent
        }
    }
}
