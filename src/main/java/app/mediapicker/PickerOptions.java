/*
 * Holds two fixed flags: one says whether video is allowed, the other whether photos are.
 */
package app.mediapicker;

public final class PickerOptions {
    public final boolean allowVideo;
    public final boolean allowPhoto;

    public PickerOptions(boolean allowVideo, boolean unusedFlag, boolean allowPhoto) {
        this.allowVideo = allowVideo;
        this.allowPhoto = allowPhoto;
    }
}
