package app.giphy.data

/**
 * The GIF panel's recent sets, one per content mode (GiphyFunContentModel clears one of them, or
 * all three, when it unbinds). Search keywords recorded by GiphyEventSender go to the first.
 */
object RecentSets {
    val first: MutableSet<String> = LinkedHashSet()
    val second: MutableSet<String> = LinkedHashSet()
    val third: MutableSet<String> = LinkedHashSet()

    /** Records a keyword as the newest entry of the first set; a repeat moves to the end. */
    fun add(keyword: String) {
        first.remove(keyword)
        first.add(keyword)
    }
}
