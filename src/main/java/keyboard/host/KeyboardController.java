package keyboard.host;

/**
 * A part of the keyboard that LatinIME keeps in keyboardControllers and tells about the screen
 * going off.
 */
public interface KeyboardController {
    void onScreenOff();
}
