package app.syneno

import android.view.View

/** Step 1 of the setup sheet: while it is the current step, the sheet closes with "result_step1". */
class StepOneClickListener(private val fragment: SetupStep1Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.step == 1) {
            fragment.resultCode = "result_step1"
            fragment.dismiss()
        }
    }
}

/** Step 2 of the setup sheet: while it is the current step, the sheet closes with "result_step2". */
class StepTwoClickListener(private val fragment: SetupStep1Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.step == 2) {
            fragment.resultCode = "result_step2"
            fragment.dismiss()
        }
    }
}

/** A tap outside the steps closes the sheet with no result code. */
class DividerClickListener(private val fragment: SetupStep1Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
