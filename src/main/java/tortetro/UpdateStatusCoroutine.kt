package tortetro

import ai.assist.role.SolreRaManager

/**
 * Changes the adapter mode to the fetched value and refreshes unlocked status only when it
 * differs.
 */
internal suspend fun BackSolreRaModule.updateStatusCoroutine() {
    val mode = SolreRaManager.fetchUnlockCount()
    if (mode != roleAdapter.selectedMode) {
        roleAdapter.changeSelectedMode(mode)
        updateUnlockedStatus()
    }
}
