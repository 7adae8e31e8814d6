/*
 * The intent is built at click time, so owner.g and owner.p are read on each click, not at
 * construction.
 */
package app.ads

import ads_mobile_sdk.cg0_2
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

/**
 * OnClickListener that opens [cg0_2.q] in a browser through the owner's launcher.
 */
class OpenBrowserClickListener(val owner: cg0_2) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {

        val launcher = owner.g
        val intent = Intent(Intent.ACTION_VIEW, cg0_2.q).putExtras(
            Bundle().apply {
                // A null binder is put under the custom-tabs session key.
                putBinder("android.support.customtabs.extra.SESSION", null)
                // If owner.p is null this throws before launcher.a runs, so nothing is opened;
                // otherwise it becomes the browser application id.
                val packageName = owner.p
                    ?: throw UninitializedPropertyAccessException("lateinit property packageName has not been initialized")
                putString(
                    "com.android.browser.application_id",
                    packageName
                )
            }
        )
        launcher.a(intent)
    }
}
