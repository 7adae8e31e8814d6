/*
 * Each of the five matched positions passes a new action object built from owner, together with
 * owner.b, to xh3.a.
 */
package app.ads

import ads_mobile_sdk.cg0_2
import ads_mobile_sdk.tf0_2
import ads_mobile_sdk.uf0_2
import ads_mobile_sdk.vf0_2
import ads_mobile_sdk.wf0_2
import ads_mobile_sdk.xf0_2
import ads_mobile_sdk.xh3
import ads_mobile_sdk.xu0
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 * OnClickListener for a debug menu which starts the handler for the selected item, or logs the option and clears the owner's flag.
 */
class DebugMenuClickListener(
    val index: Int,
    val owner: cg0_2,
    val adInspectorSettingsIndex: Ref.IntRef,
    val openAdInspectorIndex: Ref.IntRef,
    val thirdIndex: Int,
    val fourthIndex: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        val owner = owner
        // Positions are tested in constructor order, so if two indices are equal the earlier
        // branch wins; the two Ref.IntRef indices are read at click time, so changes made to them
        // after construction still apply.
        if (which == index) {
            xh3.a(owner.b, tf0_2(owner, null))
        } else if (which == adInspectorSettingsIndex.element) {
            xh3.a(owner.b, uf0_2(owner, null))
        } else if (which == openAdInspectorIndex.element) {
            xh3.a(
                owner.b,
                vf0_2(owner, null)
            )
        } else if (which == thirdIndex) {
            xh3.a(
                owner.b,
                wf0_2(owner, null)
            )
        } else if (which == fourthIndex) {
            xh3.a(
                owner.b,
                xf0_2(owner, null)
            )
        } else {
            // A position that matches none of the five is logged and sets owner.k to false; the
            // matched branches leave owner.k untouched here.
            xu0.c("Unsupported debug menu option: $which", null)

            owner.k.set(false)
        }
    }
}
