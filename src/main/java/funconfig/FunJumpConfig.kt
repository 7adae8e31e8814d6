package funconfig

import app.remoteconfig.britenixCacheA

/**
 * The panel the emoji board turns to when its tabs are rebuilt: the remote config's emoji jump
 * type (KeyboardGifV2.resolvedEmojiJumpType, 0 when none is set).
 */
class FunJumpConfig(val jumpType: Int) {
    companion object {
        @JvmStatic
        fun get(): FunJumpConfig = FunJumpConfig(britenixCacheA.getConfigOrDefault().resolvedEmojiJumpType)
    }
}
