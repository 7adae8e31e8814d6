package taltatec

import ad.scene.AdSceneState

/**
 * Hooks on ad scene state. The queries default to false and the
 * notifications do nothing.
 */
interface AdStateHandler {
    fun canHandleBack(state: AdSceneState): Boolean = false

    fun shouldSkipState(state: AdSceneState): Boolean = false

    /**
     * These are separate queries; nothing here stops both returning true for the same state.
     */
    fun shouldRetry(state: AdSceneState): Boolean = false
    fun shouldIgnore(state: AdSceneState): Boolean = false
    fun onStateEntered(state: AdSceneState) {}
    fun onStateExited(state: AdSceneState) {}
}
