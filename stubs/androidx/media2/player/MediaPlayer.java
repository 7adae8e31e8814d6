// Stand-in for androidx.media2.player.MediaPlayer of androidx.media2:media2-player (not served here): the
// player that the Jallevan SDK's VideoPlayerView hands to its player step (biz.jallevan.mobileads.
// MultiActionRunnable kind 0, VideoPlayerView.handleMediaPlayer). Only the type is used there.
package androidx.media2.player;

public class MediaPlayer {
}
