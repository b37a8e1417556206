/*
 * Runs three repository calls and exposes each result as a LiveData that starts its call on the IO
 * dispatcher once observed. All three share two streams: progressVisibility is set to true before
 * the call and back to false on every outcome, and snackBarText carries error text. A 200 response
 * emits its body into the returned LiveData. Other outcomes emit nothing and report through
 * snackBarText instead, so a caller must observe both the result and the snackbar stream.
 */
package ebiz.finazer.mpay.stock.aeps2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import ebiz.finazer.mpay.stock.Event
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.Aeps2BankListRequest
import ebiz.finazer.mpay.stock.responses.Aeps2CheckKycRequest
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionRequest
import ebiz.finazer.mpay.stock.respository.Aeps2Repository

import kotlinx.coroutines.Dispatchers

class Aeps2VM(private val aeps2Repository: Aeps2Repository) : ViewModel() {

    /**
     * Starts as false, so the progress indicator stays hidden until a call begins.
     */
    private val _progressVisibility = MutableLiveData(Event(false))
    val progressVisibility: LiveData<Event<Boolean>> = _progressVisibility

    private val _snackBarText = MutableLiveData<Event<String>>()
    val snackBarText: LiveData<Event<String>> = _snackBarText

    /**
     * Emits only for HTTP 200. Any other code on a successful call just hides the progress
     * indicator and posts no message.
     */
    fun fetchAepsBank(request: Aeps2BankListRequest) = liveData(Dispatchers.IO) {
        // postValue is used rather than setValue because this block runs on the IO dispatcher, not
        // the main thread.
        _progressVisibility.postValue(Event(true))
        when (val response = aeps2Repository.fetchAepsBankList(request)) {
            is Resource.Success -> {
                // Hidden before branching, so the indicator clears even when nothing is emitted.
                _progressVisibility.postValue(Event(false))
                if (response.value.code() == 200) {
                    val apiResponse = response.value.body()
                    emit(apiResponse)
                }
            }
            is Resource.Failure -> {
                _progressVisibility.postValue(Event(false))
                // A network failure gets a fixed connectivity message, while any other failure
                // shows its response code.
                if (response.isNetworkError) {
                    _snackBarText.postValue(
                        Event("Unable to connect server. Please check your internet connection.")
                    )
                } else {
                    _snackBarText.postValue(
                        Event("Unexpected server response. Response Code: ${response.errorCode!!}")
                    )
                }
            }
        }
    }

    fun doAepsTransaction(
        version: String,
        deviceID: String,
        auth: String,
        request: Aeps2TransactionRequest
    ) = liveData(Dispatchers.IO) {
        _progressVisibility.postValue(Event(true))
        when (val response = aeps2Repository.doAepsTransaction(version, deviceID, auth, request)) {
            is Resource.Success -> {
                _progressVisibility.postValue(Event(false))
                if (response.value.code() == 200) {
                    val apiResponse = response.value.body()
                    emit(apiResponse)
                } else {
                    // A non-200 reply surfaces the raw error body text; if there is no body,
                    // nothing is posted.
                    response.value.errorBody()?.string()?.let {
                        _snackBarText.postValue(Event(it))
                    }
                }
            }
            is Resource.Failure -> {
                _progressVisibility.postValue(Event(false))
                if (response.isNetworkError) {
                    _snackBarText.postValue(
                        Event("Unable to connect server. Please check your internet connection.")
                    )
                } else {
                    _snackBarText.postValue(
                        Event("Unexpected server response. Response Code: ${response.errorCode!!}")
                    )
                }
            }
        }
    }

    /**
     * Follows the same flow as doAepsTransaction, passing the KYC request along with the version,
     * device ID and auth values.
     */
    fun checkKyc(version: String, deviceID: String, auth: String, request: Aeps2CheckKycRequest) = liveData(Dispatchers.IO) {
        _progressVisibility.postValue(Event(true))
        when (val response = aeps2Repository.checkKyc(version, deviceID, auth, request)) {
            is Resource.Success -> {
                _progressVisibility.postValue(Event(false))

                if (response.value.code() == 200) {
                    val apiResponse = response.value.body()
                    emit(apiResponse)
                } else {
                    response.value.errorBody()?.string()?.let {
                        _snackBarText.postValue(Event(it))
                    }
                }
            }
            is Resource.Failure -> {
                _progressVisibility.postValue(Event(false))
                if (response.isNetworkError) {
                    _snackBarText.postValue(
                        Event("Unable to connect server. Please check your internet connection.")
                    )
                } else {
                    _snackBarText.postValue(
                        Event("Unexpected server response. Response Code: ${response.errorCode!!}")
                    )
                }
            }
        }
    }
}
