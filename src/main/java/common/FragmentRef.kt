package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mix.list.MixListCallback
import app.mix.list.MixResourceListViewModel

/**
 * The view-model factory of a fragment that shows a mix resource list: the list's view model gets
 * the fragment as its callback (ad unit, cached items, page keys).
 */
class FragmentRef(private val fragment: MixListCallback) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MixResourceListViewModel(fragment) as T
}
