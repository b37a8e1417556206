/*
 * Runs stock, user, balance and top-up requests through StockRepository on IO coroutines in
 * viewModelScope, and turns each result into LiveData posts for the screen. Each public method
 * follows the same sequence: show progress, call the repository, then check the Resource variant,
 * the HTTP code 200, a non-null body and a message equal to "success" ignoring case. Only when all
 * of these pass is a payload posted to that method's own LiveData; every other outcome posts text
 * to snackBarText instead. All methods share progressVisibility and snackBarText, so overlapping
 * calls can hide each other's spinner or replace each other's messages. Every value is sent with
 * postValue because the work runs off the main thread.
 */
package ebiz.finazer.mpay.stock.stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ebiz.finazer.mpay.stock.Event
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.EntityBalanceResponseOld
import ebiz.finazer.mpay.stock.responses.StockBuyRequest
import ebiz.finazer.mpay.stock.responses.StockList
import ebiz.finazer.mpay.stock.responses.StockTransferRequest
import ebiz.finazer.mpay.stock.responses.TopUpByStock
import ebiz.finazer.mpay.stock.responses.TopUpStatus
import ebiz.finazer.mpay.stock.responses.UserDetail
import ebiz.finazer.mpay.stock.respository.StockRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Each mutable field is private and is exposed only through a read-only LiveData getter, so
 * observers can read results but only this class can post them.
 */
class StockViewModel(private val stockRepository: StockRepository) : ViewModel(){
    /**
     * Starts as Event(false), so an observer that attaches before any request sees a hidden
     * spinner rather than no value.
     */
    private val _progressVisibility = MutableLiveData(Event(false))
    val progressVisibility : LiveData<Event<Boolean>>
        get() = _progressVisibility

    /**
     * The single error channel for every method below. LiveData.postValue keeps only the latest
     * pending value, so several messages posted quickly, such as from the purchase loop, may reach
     * the observer as just the last one.
     */
    private val _snackBarText = MutableLiveData<Event<String>>()
    val snackBarText : LiveData<Event<String>>
        get() = _snackBarText

    /**
     * Set only when the stock list request succeeds, so a failed request leaves the previous list
     * in place.
     */
    private val _getAvailableStock = MutableLiveData<List<StockList>>()
    val getAvailableStock : LiveData<List<StockList>>
        get() = _getAvailableStock

    /**
     * Receives the caller's own request list after the purchase loop finishes, not anything
     * returned by the server.
     */
    private val _getPurchasedStockRequest = MutableLiveData<List<StockBuyRequest>>()
    val getPurchasedStockRequest : LiveData<List<StockBuyRequest>>
        get() = _getPurchasedStockRequest

    private val _getTransferStockRequest = MutableLiveData<List<StockTransferRequest>>()
    val getTransferStockRequest : LiveData<List<StockTransferRequest>>
        get() = _getTransferStockRequest

    /**
     * Holds the first entry of the user detail list, and only after it passes the agent and name
     * checks in getUserInformation.
     */
    private val _getUserInformation = MutableLiveData<UserDetail>()
    val getUserInformation : LiveData<UserDetail>
        get() = _getUserInformation

    private val _getEntityBalance = MutableLiveData<EntityBalanceResponseOld.EntityBalancesOld>()
    val getEntityBalance : LiveData<EntityBalanceResponseOld.EntityBalancesOld>
        get() = _getEntityBalance

    private val _getTopUpStatus = MutableLiveData<TopUpStatus>()
    val getTopUpStatus : LiveData<TopUpStatus>
        get() = _getTopUpStatus

    private val _getTopUpByStock = MutableLiveData<TopUpByStock>()
    val getTopUpByStock : LiveData<TopUpByStock>
        get() = _getTopUpByStock

    /**
     * Fetches the stock available to an entity within a company group and posts the stock list on
     * success. Each failure path posts a snackbar message instead.
     */
    fun getAvailableStockList(entityID: String, companyGroupID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue rather than setValue is required here, because setValue throws when it is
            // called from an IO-dispatcher thread.
            _progressVisibility.postValue(Event(true))
            val responseData = stockRepository.getAvailableStock(entityID, companyGroupID)
            when(responseData){
                is Resource.Success -> {
                    val response = responseData.value
                    // A non-200 code posts no list. The user gets a message with the response
                    // code instead.
                    if (response.code() == 200) {
                        if(response.body() != null){
                            val entityBalanceResponse = response.body()
                            // The message is lowercased before it is compared, so "Success" and
                            // "SUCCESS" both count as success. A body with any other message is
                            // treated as a server-side refusal, and that message text is shown to
                            // the user.
                            if(entityBalanceResponse!!.massage.lowercase(Locale.getDefault()) == "success"){
                                val stockList = entityBalanceResponse.stockList
                                _getAvailableStock.postValue(stockList)
                            }else{
                                // Hiding progress here is repeated by the unconditional post after
                                // the when block, so this earlier post only affects timing.
                                _progressVisibility.postValue(Event(false))
                                _snackBarText.postValue(Event(entityBalanceResponse.massage))
                            }
                        }else{
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }else{
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event("Unexpected server response. Response Code: ${response.code()}"))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    // isNetworkError separates "no connection" from an HTTP failure. The non-null
                    // assertion on errorCode means a failure that is not a network error must
                    // carry a code, or the coroutine throws.
                    if (responseData.isNetworkError)
                        _snackBarText.postValue(Event("Unable to connect server. Please check your internet connection."))
                    else
                        _snackBarText.postValue(
                            Event("Unexpected server response. Response Code: ${responseData.errorCode!!}")
                        )
                }
            }
            // Runs after every branch, so the spinner ends hidden even on the success path, which
            // never hides it itself.
            _progressVisibility.postValue(Event(false))
        }
    }

    /**
     * Sends one purchase request per item, one after another inside a single coroutine. A failing
     * item does not stop the loop. For example, with three items where the second has a network
     * failure, progress is hidden early and a snackbar message is posted, the third item is still
     * sent, and then all three requests are posted to getPurchasedStockRequest.
     */
    fun purchaseStockItems(stockItemListRequest: List<StockBuyRequest>){
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            for(stockItem in stockItemListRequest){
                val responseData = stockRepository.getPurchaseStock(stockItem.entityID,stockItem.kitID,stockItem.qty,stockItem.companyGroupID)
                when(responseData){
                    is Resource.Success -> {
                        val response = responseData.value
                        // There is no else branch, so an item answered with a non-200 code
                        // produces no message at all.
                        if (response.code() == 200) {
                            if(response.body() != null){
                                val purchaseStockResponse = response.body()
                                if(purchaseStockResponse!!.massage.lowercase((Locale.getDefault())) != "success"){
                                    _snackBarText.postValue(Event(purchaseStockResponse.massage))
                                }
                            }else{
                                _snackBarText.postValue(Event("Empty response received."))
                            }
                        }
                    }
                    is Resource.Failure -> {
                        // Progress is hidden as soon as one item fails, even though the remaining
                        // items are still being sent in the background.
                        _progressVisibility.postValue(Event(false))
                        if (responseData.isNetworkError)
                            _snackBarText.postValue(Event("Unable to connect server. Please check your internet connection."))
                        else
                            _snackBarText.postValue(
                                Event("Unexpected server response. Response Code: ${responseData.errorCode!!}")
                            )
                    }
                }
            }
            _progressVisibility.postValue(Event(false))
            // Posts the input list whatever the results were, so observers only learn that the
            // loop ended, not which items succeeded.
            _getPurchasedStockRequest.postValue(stockItemListRequest)
        }
    }

    /**
     * Same loop pattern as purchaseStockItems, but for transfers between two entities. Each item
     * is sent separately, failures do not stop the loop, and the whole request list is posted back
     * at the end.
     */
    fun transferStockItems(stockItemListRequest: List<StockTransferRequest>){
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            for(stockItem in stockItemListRequest){
                // The order of arguments to postTransferStock matters: the from-entity comes first
                // and the to-entity second.
                val responseData = stockRepository.postTransferStock(stockItem.fromEntityID, stockItem.toEntityID,stockItem.kitID,stockItem.qty,stockItem.companyGroupID)
                when(responseData){
                    is Resource.Success -> {
                        val response = responseData.value
                        if (response.code() == 200) {
                            if(response.body() != null){
                                val stockTransferResponse = response.body()
                                if(stockTransferResponse!!.massage.lowercase(Locale.getDefault()) != "success"){
                                    _snackBarText.postValue(Event(stockTransferResponse.massage))
                                }
                            }else{
                                _snackBarText.postValue(Event("Empty response received."))
                            }
                        }
                    }
                    is Resource.Failure -> {
                        _progressVisibility.postValue(Event(false))
                        if (responseData.isNetworkError)
                            _snackBarText.postValue(Event("Unable to connect server. Please check your internet connection."))
                        else
                            _snackBarText.postValue(
                                Event("Unexpected server response. Response Code: ${responseData.errorCode!!}")
                            )
                    }
                }
            }
            _progressVisibility.postValue(Event(false))
            // As with purchases, this value marks that the loop finished and carries no per-item
            // outcome.
            _getTransferStockRequest.postValue(stockItemListRequest)
        }
    }

    /**
     * Looks up a user by name within a company group and posts only the first returned detail.
     */
    fun getUserInformation(userName: String, reCompanyGroupID: String){
        viewModelScope.launch(Dispatchers.IO){
            _progressVisibility.postValue(Event(true))
            val responseData = stockRepository.getUserInformation(userName, reCompanyGroupID)
            when(responseData){
                is Resource.Success -> {
                    val response = responseData.value
                    if (response.code() == 200) {
                        if(response.body() != null){
                            val userInformationResponse = response.body()
                            if(userInformationResponse!!.massage.lowercase(Locale.getDefault()) == "success"){
                                // Only userDetail[0] is checked, so the list must have at least
                                // one entry or indexing throws inside the coroutine. An agentID of
                                // 0 or a name of "0" is treated as no match and is shown as
                                // "Invalid No".
                                if (userInformationResponse.userDetail[0].agentID!=0 && userInformationResponse.userDetail[0].name!="0"){
                                    _getUserInformation.postValue(userInformationResponse.userDetail[0])
                                }
                                else{
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event("Invalid No"))
                                }
                            }else{
                                _progressVisibility.postValue(Event(false))
                                _snackBarText.postValue(Event(userInformationResponse.massage))
                            }
                        }else{
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }else{
                        _progressVisibility.postValue(Event(false))
                        // Unlike the stock list and balance requests, a non-200 code here shows
                        // the raw error body as text. string() reads the body stream, and the
                        // non-null assertion throws if the response has no error body.
                        _snackBarText.postValue(Event(responseData.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    if (responseData.isNetworkError)
                        _snackBarText.postValue(Event("Unable to connect server. Please check your internet connection."))
                    else
                        _snackBarText.postValue(Event("Unexpected server response. Response Code: ${responseData.errorCode!!}"))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }

    /**
     * Checks the top-up status for a target entity and posts the status object on success. It uses
     * the same error handling as getUserInformation, including the raw error body for non-200
     * codes.
     */
    fun checkTopUpStatus(toEntityID: String,companyGroupID: String){
        viewModelScope.launch(Dispatchers.IO){
            _progressVisibility.postValue(Event(true))
            val responseData = stockRepository.getTopStatus(toEntityID, companyGroupID)
            when(responseData){
                is Resource.Success -> {
                    val response = responseData.value
                    if (response.code() == 200) {
                        if(response.body() != null){
                            val topUpStatusResponse = response.body()
                            if(topUpStatusResponse!!.massage.lowercase(Locale.getDefault()) == "success"){
                                // Only the nested topUpStatus field is posted, not the wrapper
                                // that holds the message.
                                _getTopUpStatus.postValue(topUpStatusResponse.topUpStatus)
                            }else{
                                _progressVisibility.postValue(Event(false))
                                _snackBarText.postValue(Event(topUpStatusResponse.massage))
                            }
                        }else{
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }else{
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(responseData.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    if (responseData.isNetworkError)
                        _snackBarText.postValue(Event("Unable to connect server. Please check your internet connection."))
                    else
                        _snackBarText.postValue(Event("Unexpected server response. Response Code: ${responseData.errorCode!!}"))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }

    /**
     * Loads balances for an entity identified by ID and type and posts the entityBalancesOld part
     * of the response.
     */
    fun getEntityBalances(newEntityID: String,newEntityType: String){
        viewModelScope.launch(Dispatchers.IO){
            _progressVisibility.postValue(Event(true))
            val responseData = stockRepository.getEntityBalances(newEntityID, newEntityType)
            when(responseData){
                is Resource.Success -> {
                    val response = responseData.value
                    // As in the stock list request, a non-200 code here shows the response code.
                    if (response.code() == 200) {
                        if(response.body() != null){
                            val entityBalanceResponse = response.body()
                            if(entityBalanceResponse!!.massage.lowercase(Locale.getDefault()) == "success"){
                                // Observers of getEntityBalance receive only this nested object,
                                // so the response message cannot be read from it.
                                _getEntityBalance.postValue(entityBalanceResponse.entityBalancesOld)
                            }else{
                                _progressVisibility.postValue(Event(false))
                                _snackBarText.postValue(Event(entityBalanceResponse.massage))
                            }
                        }else{
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }else{
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event("Unexpected server response. Response Code: ${response.code()}"))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    if (responseData.isNetworkError)
                        _snackBarText.postValue(Event("Unable to connect server. Please check your internet connection."))
                    else
                        _snackBarText.postValue(
                            Event("Unexpected server response. Response Code: ${responseData.errorCode!!}")
                        )
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }

    /**
     * Asks the repository to top up toEntityID from fromEntityID's stock of one kit, passing the
     * user token through unchanged, and posts the returned topUpByStock object on success.
     */
    fun topUpByStock(fromEntityID: String,toEntityID: String,kitID: Int,userToken: String,companyGroupID: String){
        viewModelScope.launch(Dispatchers.IO){
            _progressVisibility.postValue(Event(true))
            val responseData = stockRepository.postTopUpByStock(fromEntityID,toEntityID,kitID,userToken,companyGroupID)
            when(responseData){
                is Resource.Success -> {
                    val response = responseData.value
                    if (response.code() == 200) {
                        if(response.body() != null){
                            val topUpByStockResponse = response.body()
                            if(topUpByStockResponse!!.massage.lowercase(Locale.getDefault()) == "success"){
                                _getTopUpByStock.postValue(topUpByStockResponse.topUpByStock)
                            }else{
                                _progressVisibility.postValue(Event(false))
                                _snackBarText.postValue(Event(topUpByStockResponse.massage))
                            }
                        }else{
                            // This branch alone does not hide progress early, so the spinner stays
                            // visible until the final post after the when block.
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }else{
                        _progressVisibility.postValue(Event(false))
                        // A non-200 code shows the server's error body text. As in the other
                        // methods that read it, a missing error body makes the non-null assertion
                        // throw.
                        _snackBarText.postValue(Event(responseData.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    if (responseData.isNetworkError)
                        _snackBarText.postValue(Event("Unable to connect server. Please check your internet connection."))
                    else
                        _snackBarText.postValue(Event("Unexpected server response. Response Code: ${responseData.errorCode!!}"))
                }
            }
            // Runs on every path, so the spinner always ends hidden once the single top-up request
            // has finished.
            _progressVisibility.postValue(Event(false))
        }
    }
}
