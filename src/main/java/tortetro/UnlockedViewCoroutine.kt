package tortetro

/**
 * Suspend wrapper that only refreshes the module's unlocked status.
 */
private suspend fun BackSolreRaModule.unlockedViewCoroutine() {
    updateUnlockedStatus()
}
