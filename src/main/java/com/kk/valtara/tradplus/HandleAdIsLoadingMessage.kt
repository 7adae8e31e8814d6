package com.kk.valtara.tradplus

/**
 * Debug log texts for scene lookups.
 */
class HandleAdIsLoadingMessage {
    companion object {
        /** Logged when no scene is configured for [oid]. */
        fun getSceneNotFound(oid: String): String = "getAdScene: scene not found, oid: $oid"
    }
}
