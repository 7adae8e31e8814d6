/*
 * Chooses a player implementation from a type string and logs which one it creates.
 */
package media.player

import android.content.Context
import exo.ExoPlayerImpl
import io.bidmachine.g1_2
import video.view.VideoPlaybackListener

/**
 * Factory for creating [Player] implementations.
 */
internal object PlayerFactory {

    fun createPlayer(context: Context, playerType: String?): AbstractPlayer {
        // Only the exact string "exo" selects ExoPlayerImpl, while null or any other value falls
        // through to VideoPlaybackListener.
        return when(playerType) {
            "exo" -> {
                g1_2.f("PlayerFactory", false, "Create player (ExoPlayerImpl)")
                ExoPlayerImpl(context)
            }
            else -> {
                g1_2.f("PlayerFactory", false, "Create player (MediaPlayerImpl)")
                VideoPlaybackListener(context)
            }
        }
    }
}
