/*
 * Picks "host_apply_rizz_master" when the pending flag is set or the app state is active, and
 * "keyboard_rizz_master" otherwise.
 */
package app.rizz

import app.keyboard.util.AppStateFlags

object RizzMasterNames {
    @JvmStatic
    fun resolveRizzMasterName(): String {
        if (AppStateFlags.pendingFlag || AppStateFlags.isActive()) {
            return "host_apply_rizz_master"
        }
        return "keyboard_rizz_master"
    }
}
