package com.jalrinex.mcss2.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Generic [ViewModelProvider.Factory] implementation that returns a [ViewModel] depending on the specified
 * ViewModel class.
 *
 * It takes a Map that has a provider for each one of the application ViewModels. Those providers
 * are annotated with [ViewModelKey] to indicate which ViewModel
 * class they correspond to.
 *
 * This allows us to create ViewModels (with Dependency Injection via Dagger2) only using
 * the Factory interface, without writing a ViewModel factory per ViewModel.
 *
 */
@Singleton
class ViewModelFactory @Inject constructor(
        private val viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
        : ViewModelProvider.Factory {

    //noinspection unchecked
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = viewModelMap[modelClass]
        if (creator == null) {
            for ((key, value) in viewModelMap) {
                // With no exact key, the first entry whose key is a subclass of the requested
                // class is used. If several subclasses match, the map's iteration order decides
                // which one wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // A class with no matching entry fails here at runtime, not at build time.
        if (creator == null)
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.canonicalName)

        // This cast is unchecked. It holds because the entry's key equals modelClass or is a
        // subclass of it.
        return creator.get() as T
    }
}
