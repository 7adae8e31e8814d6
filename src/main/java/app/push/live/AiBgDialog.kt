package app.push.live

import androidx.annotation.Keep

/**
 * Red-dot flags of a built-in push message ("builtin.redDots"): which keyboard, app and menu
 * entries get a dot. Each is the JSON int, 0 when missing.
 */
@Keep
class AiBgDialog {
    var kbTheme: Int = 0
    var kbEmojiFont: Int = 0
    var apTheme: Int = 0
    var apFont: Int = 0
    var apSound: Int = 0
    var apEmoji: Int = 0
    var apSticker: Int = 0
    var kbGif: Int = 0
    var kbSticker: Int = 0
    var kbEmojiArt: Int = 0
    var kbEmotion: Int = 0
    var menuZallerio: Int = 0
    var menuStyle: Int = 0
    var stickerRight: Int = 0
}
