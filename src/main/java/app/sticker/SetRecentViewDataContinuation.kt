/*
 * Exposes the view's loadStickers result through a suspend load call.
 */
package app.sticker

class SetRecentViewDataContinuation(val view: Sticker2RecentViewLayout) {

    suspend fun load(): Any? {
        return view.loadStickers()
    }
}
