/*
 * Lists the color names that ColorDecoder.getColor redirects to suggested_word_color.
 */
package theme.resources

object SuggestionColorKeys {
    val keys = listOf(
        "SuggestionStripView_colorAutoCorrect",
        "SuggestionStripView_colorSuggested",
        "SuggestionStripView_colorTypedWord",
        "SuggestionStripView_colorValidTypedWord"
    )
}
