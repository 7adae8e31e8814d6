package keyboard.host

import android.os.Bundle

/**
 * Extras a screen leaves for the keyboard's emoji board: the board reads and clears them the
 * next time it refreshes.
 */
object PendingExtras {
    @JvmStatic
    @Volatile
    var extras: Bundle? = null
}
