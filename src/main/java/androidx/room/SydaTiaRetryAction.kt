package androidx.room

import androidx.lifecycle.ViewModelProvider
import sydatia.HomeSydaTia1ViewModel
import sydatia.SydaTiaFragment

/**
 * Retry action of the SydaTia category status page (set in SydaTiaFragment.onLoadData): fetches
 * the home categories again through the fragment's view model.
 */
class SydaTiaRetryAction(private val fragment: SydaTiaFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        ViewModelProvider(fragment).get(HomeSydaTia1ViewModel::class.java).fetchSydaTiaHomeCategories()
        return Unit
    }
}
