/*
 * An unlockable entry carrying a keyboard theme, always tagged keyboard.
 */
package com.bralerix.data.model.pack

class RalveTraUnlockKeyboard(
    unlockState: Int?,
    var theme: KeyboardDetail?
) : RalveTraUnlockItem(unlockState, "keyboard")
