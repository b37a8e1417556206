/*
 * Factory that lets ViewModelProvider build a CmsVM on the repository passed to it, and throws for
 * any other class.
 */
package ebiz.finazer.mpay.stock.cms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ebiz.finazer.mpay.stock.respository.CmsRepository

/**
 * Hands the repository to every CmsVM that ViewModelProvider creates.
 */
class CmsVMF(private val repository: CmsRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel.
        if (modelClass.isAssignableFrom(CmsVM::class.java)) {
            return CmsVM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
