/*
 * An unlockable entry holding a font resource, tagged cool_font, with a fixed preText of Aa.
 */
package com.bralerix.data.model.pack

import com.bralerix.zallerio.model.ZalleRioResouce

class RalveTraUnlockZalleRio(
    unlockState: Int?,
    var zalleRioResource: ZalleRioResouce?
) : RalveTraUnlockItem(unlockState, "cool_font") {
    val preText = "Aa"
}
