/*
 * Factory so ViewModelProvider can build an RDViewModel around the repository given here; any
 * other requested class throws.
 */
package ebiz.finazer.mpay.stock.rd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ebiz.finazer.mpay.stock.respository.RDRepository

/**
 * Hands the repository to every RDViewModel that ViewModelProvider creates.
 */
class RDViewModelFactory(private val repository: RDRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RDViewModel::class.java)) {
            return RDViewModel(repository) as T
        }
        // Requesting a different ViewModel from this factory fails at creation, with the class
        // name in the message.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
