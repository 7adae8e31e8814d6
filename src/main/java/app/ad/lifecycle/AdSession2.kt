/*
 * Ad lifecycle registry that lazily builds a coroutine scope cancelled when this registry is
 * destroyed.
 */
package app.ad.lifecycle

import app.ads.render.Dispatchers

class AdSession2(parent: String, private val dispatchers: Dispatchers) : AdLifecycleRegistry(parent) {

    val scope: AdLifecycleScope by lazy(LazyThreadSafetyMode.PUBLICATION) { AdLifecycleScope(this, dispatchers) }
}
