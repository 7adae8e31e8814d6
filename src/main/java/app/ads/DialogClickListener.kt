/*
 * Dialog button handler whose kind picks the action: 0 sets the cg0_2 owner's k to false, and any
 * other kind opens the system details screen for the PermissionPrompt activity's own package, then
 * dismisses the dialog.
 */
package app.ads

import ads_mobile_sdk.cg0_2
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import permissions.PermissionPrompt

/**
 * Dialog click listener that either clears the owner's flag or opens the app's system settings page.
 */
class DialogClickListener(val target: Any?, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        when (kind) {

            0 -> {
                val owner = target as cg0_2

                owner.k.set(false)
            }

            else -> {
                val activity = (target as PermissionPrompt).activity

                // An exception from startActivity, such as no activity handling the intent, is
                // swallowed, so dismiss still runs.
                try {
                    // The data URI takes the form package:<packageName>, and NEW_TASK starts the
                    // settings screen in its own task.
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: Exception) {
                    // Ignore silently
                }

                dialog.dismiss()
            }
        }
    }

}
