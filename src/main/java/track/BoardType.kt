package track

/**
 * The kinds of resource boards (tabs) in the app; value is the name sent in intents and events.
 */
enum class BoardType(val value: String) {
    KEYBOARD("keyboard"),
    WALLPAPER("wallpaper"),
    COOL_FONT("cool_font"),
    STICKER("sticker"),
    TEXT_ART("text_art"),
    SOUND("sound"),
    BRITENIX("britenix");
}
