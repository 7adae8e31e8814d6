/*
 * Lazily formats the scene-loaded debug line for a ChainedAd; sceneLoadedDispatched and intercept
 * are read on invoke, so they show the values after shouldSkipState updated them.
 */
package milavia

import kotlin.jvm.internal.Ref
import ad.scene.AdSceneState

class SceneLoadedMessage(
    val chain: ChainedAd,
    val scene: AdSceneState,
    val needAutoShow: Boolean,
    val intercept: Ref.BooleanRef,
) : () -> String {
    override fun invoke(): String {
        return chain.oid + " MilaVia onAdSceneLoaded: " + scene.oid + ", loadedDispatched: " +
                chain.sceneLoadedDispatched + ", needAutoShow: " + needAutoShow +
                ", intercept: " + intercept.element
    }
}
