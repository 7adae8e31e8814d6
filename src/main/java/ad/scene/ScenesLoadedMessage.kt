package ad.scene

/** Debug log text once the interstitial load records of [AdScenes] are rebuilt. */
class ScenesLoadedMessage {
    companion object {
        fun getReady(): String =
            "initAdConfig: scenes ready, scenes: ${AdScenes.sceneMap.keys}, interstitial: ${AdScenes.sceneLoaders.keys}"
    }
}
