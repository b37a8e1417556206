/*
 * Factory handing the given repository to each FinoAtmVM that ViewModelProvider asks for; other
 * classes get IllegalArgumentException.
 */
package ebiz.finazer.mpay.stock.matm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ebiz.finazer.mpay.stock.respository.FinoAtmRepository

/**
 * Hands the repository to every FinoAtmVM that ViewModelProvider creates.
 */
class FinoAtmVMF(private val repository: FinoAtmRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FinoAtmVM::class.java)) {
            // The unchecked cast holds because the check above proved FinoAtmVM fits T.
            return FinoAtmVM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
