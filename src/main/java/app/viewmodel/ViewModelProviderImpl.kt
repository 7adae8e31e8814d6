/*
 * Returns the ViewModel stored under a key when it has the requested class. Otherwise it creates
 * one through the factory, with the key added to the extras, and stores it in place of any earlier
 * entry.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import coroutine.scope.KeyProvider
import kotlin.reflect.KClass

class ViewModelProviderImpl(
  val store: ViewModelStore,
  val factory: ViewModelProvider.Factory,
  val extras: CreationExtras
) {
  fun getViewModel(key: String, modelClass: KClass<out ViewModel>): ViewModel {
    val vm = store[key]
    if (modelClass.isInstance(vm)) {
      (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(vm!!)
      return vm as ViewModel
    }
    val mutableExtras = MutableCreationExtras(extras)
    mutableExtras[KeyProvider] = key
    val viewModel: ViewModel =
        try {
          factory.create(modelClass, mutableExtras)
        } catch (e: AbstractMethodError) {
          try {
            factory.create(modelClass.java, mutableExtras)
          } catch (e: AbstractMethodError) {
            factory.create(modelClass.java)
          }
        }
    // Replacing an existing entry clears the previous ViewModel
    store.put(key, viewModel)
    return viewModel
  }
}
