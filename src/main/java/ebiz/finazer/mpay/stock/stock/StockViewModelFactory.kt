/*
 * Factory handing one StockRepository to every StockViewModel that ViewModelProvider creates, and
 * throwing for unknown classes.
 */
package ebiz.finazer.mpay.stock.stock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ebiz.finazer.mpay.stock.respository.StockRepository

/**
 * Hands the repository to every StockViewModel that ViewModelProvider creates.
 */
class StockViewModelFactory(private val repository: StockRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches StockViewModel itself and any supertype asked for, such as ViewModel; subclasses
        // of it do not match.
        if (modelClass.isAssignableFrom(StockViewModel::class.java)) {
            return StockViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
