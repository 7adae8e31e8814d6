// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

/** Takes one preloaded ad of [adUnitId] from [store]; the third argument is the SDK's continuation slot, unused here. */
class fi2(private val store: xj2, private val adUnitId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.pollInterstitial(adUnitId)
}
