package keyboardhome

/** Home list items kept between the main screen's intents; each new intent starts it empty. */
object HomeItemCache {
    val items: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())
}
