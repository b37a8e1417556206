/*
 * Factory that lets ViewModelProvider build an Aeps2VM around the repository given here; a request
 * for any other class throws.
 */
package ebiz.finazer.mpay.stock.aeps2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ebiz.finazer.mpay.stock.respository.Aeps2Repository

/**
 * Hands the repository to every Aeps2VM that ViewModelProvider creates.
 */
class Aeps2VMF(private val repository: Aeps2Repository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when modelClass is a supertype of Aeps2VM, such as ViewModel.
        if (modelClass.isAssignableFrom(Aeps2VM::class.java)) {
            return Aeps2VM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
