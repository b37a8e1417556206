/*
 * Bridges FinoAtmRepository to the fragment. postInsertLog returns a LiveData whose block runs on
 * the IO dispatcher once it is observed. It emits only an HTTP 200 response with a non-null body.
 * A null body or a failure produces an Event on the progress and snackbar LiveData instead of an
 * emission, so the caller's observer is not called in those cases.
 */
package ebiz.finazer.mpay.stock.matm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import ebiz.finazer.mpay.stock.Event
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.FinoAtmInsertLogRequest
import ebiz.finazer.mpay.stock.responses.FinoAtmInsertLogResponse
import ebiz.finazer.mpay.stock.respository.FinoAtmRepository

import kotlinx.coroutines.Dispatchers

class FinoAtmVM(private val finoAtmRepository: FinoAtmRepository) : ViewModel() {

    /**
     * Progress starts as Event(false). The snackbar has no value until an error occurs.
     */
    private val _progressVisibility = MutableLiveData(Event(false))
    private val _snackBarText: MutableLiveData<Event<String>> = MutableLiveData()

    fun getProgressVisibility(): LiveData<Event<Boolean>> = _progressVisibility
    fun getSnackBarText(): LiveData<Event<String>> = _snackBarText

    fun postInsertLog(
        deviceID: String,
        request: FinoAtmInsertLogRequest
    ): LiveData<FinoAtmInsertLogResponse> = liveData(Dispatchers.IO) {
        // This runs off the main thread, which is why the state updates below use postValue rather
        // than setValue.
        val result = finoAtmRepository.postInsertLog(deviceID, request)
        when (result) {
            is Resource.Success -> {
                if (result.value.code() == 200) {
                    val response = result.value.body()
                    if (response != null) emit(response)
                    else {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event("Empty response received."))
                    }
                }
            }

            is Resource.Failure -> {
                _progressVisibility.postValue(Event(false))
                // Non-network failures include the error code in the message, for example
                // "Unexpected server response. Response Code: 500".
                if (result.isNetworkError) {
                    _snackBarText.postValue(
                        Event("Unable to connect server. Please check your internet connection.")
                    )
                } else {
                    _snackBarText.postValue(
                        Event("Unexpected server response. Response Code: ${result.errorCode!!}")
                    )
                }
            }
        }
    }
}
