/*
 * Provider factory that ignores the requested class and returns whatever the lambda builds, cast
 * unchecked.
 */
package quadalin.arch.mvvm

import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(val factory: () -> androidx.lifecycle.ViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = factory() as T
}
