package ui.themes.wallpaper

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The resource page that com.unity3d.ads.core.data.repository.b_2 kind 6 and
 * com.unity3d.ads.core.data.datasource.g_2 kind 3 refresh while it is started.
 */
class ResourceFragment : Fragment() {
    val viewModel: ResourceViewModel by viewModels()
}

/** Load state of [ResourceFragment]: a refresh starts a load that the page observes through [loading]. */
class ResourceViewModel : ViewModel() {
    val loading = MutableLiveData(false)
    val failed = MutableLiveData(false)

    fun refresh() {
        loading.value = true
    }
}
