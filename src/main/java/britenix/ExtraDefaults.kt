package britenix

/**
 * The kinds of Britenix resources, with the type number the server, the intents
 * ("extra_britenix_type") and the list fragment use: 1 britenix, 2 text art, 3 quote.
 */
enum class ExtraDefaults(val value: Int) {
    BRITENIX(1),
    TEXT_ART(2),
    QUOTE(3);

    companion object {
        /** The tracking name of a type number; an unknown or missing type counts as britenix. */
        @JvmStatic
        fun britenixTypeName(type: Int?): String = when (type) {
            TEXT_ART.value -> "textart"
            QUOTE.value -> "quote"
            else -> "britenix"
        }
    }
}
