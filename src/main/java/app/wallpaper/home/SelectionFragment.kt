package app.wallpaper.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The page whose position selection com.unity3d.ads.core.data.repository.b_2 kind 1 hands to its view model. */
class SelectionFragment : Fragment() {
    val viewModel: SelectionViewModel by viewModels()
}

/** Holds the selected position of [SelectionFragment]. */
class SelectionViewModel : ViewModel() {
    val selected = MutableLiveData<Int>()

    fun select(activity: FragmentActivity, position: Int) {
        selected.value = position
    }
}
