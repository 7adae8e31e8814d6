// Stand-in for an AndroidX Lifecycle class under the shrunk name the merged classes use (no served
// artifact has these names); it hands on to the real Lifecycle class named below.
package androidx.lifecycle

import coroutine.scope.ContextHolder

/**
 * ViewModelKt under its shrunk name: a is the view model's scope, cancelled when it is cleared, held in
 * the closeable scope type (ContextHolder) that the callers declare.
 */
object w0_2 {
    @JvmStatic
    fun a(viewModel: ViewModel): ContextHolder = ContextHolder(viewModel.viewModelScope.coroutineContext)
}
