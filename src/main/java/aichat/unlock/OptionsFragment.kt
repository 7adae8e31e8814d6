package aichat.unlock

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/** The options page whose chosen key/value pairs com.unity3d.ads.core.data.repository.b_2 kind 5 stores. */
class OptionsFragment : Fragment() {
    val viewModel: OptionsViewModel by viewModels()
}

/** The chosen options of [OptionsFragment], by key. */
class OptionsViewModel : ViewModel() {
    val values = HashMap<Any?, Any?>()
}
