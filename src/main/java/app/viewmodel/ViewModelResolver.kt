/*
 * Reuses the ViewModel stored under a key when it has the requested class; otherwise the factory
 * builds one with the key in its extras, and it is stored under that key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelResolver(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val extras: CreationExtras,
    ) {
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val vm = store[key]
        // A null entry or an entry of another class fails this check, so a new instance is built
        // and replaces it.
        if (modelClass.isInstance(vm)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(checkNotNull(vm))
            }
            @Suppress("UNCHECKED_CAST")
            return vm as T
        }
        val creationExtras = MutableCreationExtras(extras)
        creationExtras[ViewModelProvider.VIEW_MODEL_KEY] = key

        // Each AbstractMethodError falls back to an older create overload: KClass with extras,
        // then Class with extras, then Class alone.
        val viewModel = try {
            factory.create(modelClass, creationExtras)
        } catch (exception: AbstractMethodError) {
            try {
                factory.create(modelClass.java, creationExtras)
            } catch (exception: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }

        // put 会清理同一 key 下被替换的旧 ViewModel
        store.put(key, viewModel)
        return viewModel
    }
}
