package app.giphy.model

/**
 * The "source" extra of the GIPHY page's events: the page's giphy type (1 unless the panel was
 * opened with another "giphy_type"), e.g. "1" for gif_show.
 */
object GiphySource {
    @JvmStatic
    fun forType(type: Int): String = type.toString()
}
