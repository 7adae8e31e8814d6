/*
 * Plain value pairing a category title with its URL.
 */
package giphy2

internal data class GiphyCategory(
    val title: String,
    val url: String
)
