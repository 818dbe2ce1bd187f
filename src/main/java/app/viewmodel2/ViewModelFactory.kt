/*
 * Builds view models for ViewModelProvider: kind 0 gives ObjectStoreViewModel, and any other kind
 * gives DefaultViewModel.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.DefaultViewModel

class ViewModelFactory(@JvmField val kind: Int) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored. The cast to T is unchecked, so a mismatch shows up only where the
     * caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            0 -> ObjectStoreViewModel()
            else -> DefaultViewModel()
        } as T
    }
}
