/*
 * Wraps the view's lead-item lookup in a suspend call and returns null if it throws.
 */
package app.sticker

class QueryLeadConfigCoroutine(val view: Sticker2RecentViewLayout) {

    suspend fun load(): Any? {
        return try {
            Sticker2RecentViewLayout.leadItemOf(view)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
