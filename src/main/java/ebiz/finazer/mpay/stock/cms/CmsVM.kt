/*
 * Runs the CMS request on the IO dispatcher and reports back through three LiveData streams. The
 * returned LiveData carries the parsed response, progressVisibility shows the loading state, and
 * snackBarText carries failure messages. Progress is switched on before the repository call and
 * off on each branch.
 */
package ebiz.finazer.mpay.stock.cms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import ebiz.finazer.mpay.stock.Event
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.CmsRequest
import ebiz.finazer.mpay.stock.responses.CmsResponse
import ebiz.finazer.mpay.stock.respository.CmsRepository

import kotlinx.coroutines.Dispatchers

class CmsVM(private val repository: CmsRepository) : ViewModel() {
    /**
     * Starts as Event(false), so an observer first sees the dialog hidden.
     */
    private val _progressVisibility = MutableLiveData(Event(false))
    val progressVisibility: LiveData<Event<Boolean>>
        get() = _progressVisibility

    private val _snackBarText = MutableLiveData<Event<String>>()
    val snackBarText: LiveData<Event<String>>
        get() = _snackBarText

    /**
     * The builder block runs once it is observed. postValue is used because it runs on an IO
     * thread.
     */
    fun cmsRequest(request: CmsRequest, deviceId: String) =
        liveData<CmsResponse?>(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val response = repository.cmsRequest(request, deviceId)) {
                is Resource.Success -> {
                    _progressVisibility.postValue(Event(false))
                    // A successful reply with any status code other than 200 emits nothing, so the
                    // observer is never called.
                    if (response.value.code() == 200) {
                        // A null body is emitted as null, and the fragment shows that as an error.
                        val cmsReport = response.value.body() as CmsResponse?
                        emit(cmsReport)
                    }
                }

                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    // Failures emit no value and report only through the snackbar text.
                    if (response.isNetworkError)
                        _snackBarText.postValue(Event("Unable to connect server. Please check your internet connection."))
                    else
                        _snackBarText.postValue(Event("Unexpected server response. Response Code: ${response.errorCode!!}"))
                }
            }
        }
}
