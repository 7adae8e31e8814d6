/*
 * Playback commands: stop, pause, and seek to a position given in milliseconds.
 */
package app.ads.render;

public interface PlaybackControl {
    void stop();

    void seekTo(long positionMs);

    void pause();
}
