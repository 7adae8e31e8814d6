/*
 * Suspending wrapper that calls viewData.getMediaDataByCategory with both arguments null.
 */
package ralledex

class MediaByCategoryCoroutine(
    private val viewData: PellevexDefaultViewDataImpl
) {
    suspend fun getMediaDataByCategory(): Any? {
        return viewData.getMediaDataByCategory(null, null)
    }
}
