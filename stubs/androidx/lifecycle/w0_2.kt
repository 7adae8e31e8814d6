// Stand-in for an AndroidX Lifecycle class under the shrunk name the merged classes use (no served
// artifact has these names); it hands on to the real Lifecycle class named below.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** ViewModelKt under its shrunk name: a is the view model's scope, cancelled when it is cleared. */
object w0_2 {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
