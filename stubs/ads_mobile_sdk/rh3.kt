// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Context in which the SDK blocks for a preloaded ad: the calling thread's own. */
class rh3 : CoroutineContext by EmptyCoroutineContext
