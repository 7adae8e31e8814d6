/*
 * Kind 0 asks the fragment's view model to delete the given item and returns true. Any other kind
 * returns a log line built from the placement's oid and the size of the given ad list.
 */
package app.britenix.viewmodel

import ad.scene.AdPlacement
import androidx.lifecycle.viewModelScope
import com.bralerix.ui.britenix.list.BritenixViewItem
import kotlinx.coroutines.launch

class BritenixProviderFunction(private val kind: Int, private val owner: Any, private val item: Any) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return with(owner as BritenixListFragment) {
                    // The view model deletes it in its own scope.
                    getViewModel().delete(item as BritenixViewItem)
                    // True is returned as soon as the delete is requested, without waiting for it
                    // to finish.
                    true
                }
            }
            else -> {
                with(owner as AdPlacement) {
                    // The item must be a List for this kind, or the cast throws.
                    val ads = item as List<*>
                    return "$oid SceneAbstract putCacheAds: ads: ${ads.size}"
                }
            }
        }
    }
}
