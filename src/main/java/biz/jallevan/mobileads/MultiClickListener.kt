/*
 * Sends clicks by kind to the secondary ad button action, to closing the exit dialog, or, for any
 * other kind, to confirming the birthday dialog's selected date.
 */
package biz.jallevan.mobileads

import android.view.View
import android.view.View.OnClickListener

import birthday.BirthdayDateChooseDialog
import databinding.BirthdayDialogBinding
import app.dialog.ExitAppDialog

class MultiClickListener(val target: Any, val kind: Int) : OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> AdButtonController.onSecondaryClick(target as AdButtonController, v)
            1 -> {
                with(target as ExitAppDialog) {
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                with(target as BirthdayDateChooseDialog) {
                    val year = (binding!! as BirthdayDialogBinding).dateWheelLayout.getSelectedYear()
                    val month = (binding!! as BirthdayDialogBinding).dateWheelLayout.getSelectedMonth()
                    val day = (binding!! as BirthdayDialogBinding).dateWheelLayout.getSelectedDay()
                    // The year is zero-padded to four digits and the month and day to two, joined
                    // by hyphens. The callback gets the date before the dialog is dismissed.
                    onDateSelected(String.format("%04d-%02d-%02d", year, month, day))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

}
