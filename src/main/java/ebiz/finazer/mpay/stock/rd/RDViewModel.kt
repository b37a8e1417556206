/*
 * Exposes the remote RD account, agent loan and micro-finance operations to screens by calling
 * RDRepository on the IO dispatcher and publishing each outcome through LiveData. Every operation
 * has the same shape: it shows progress, awaits a Resource from the repository, and treats a reply
 * as a success only when the status is 200, the body is non-null and its massage equals "success"
 * ignoring case. Any other outcome sends a message to the shared snackbar stream. The
 * fire-and-forget methods launch in viewModelScope and post into one result field each, which
 * screens observe. The last five methods instead return a new LiveData from the liveData builder,
 * so their request runs only while that LiveData has an active observer, and all operations share
 * the progress and snackbar streams.
 */
package ebiz.finazer.mpay.stock.rd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import ebiz.finazer.mpay.stock.Event
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.BaseResponse
import ebiz.finazer.mpay.stock.responses.BasicResponse
import ebiz.finazer.mpay.stock.responses.EntityBalanceResponse
import ebiz.finazer.mpay.stock.responses.EntityBalances
import ebiz.finazer.mpay.stock.responses.RDAccountData
import ebiz.finazer.mpay.stock.responses.RDAccountReportResponse
import ebiz.finazer.mpay.stock.responses.RDAgentLoadDetail
import ebiz.finazer.mpay.stock.responses.RDAgentLoanDetailResponse
import ebiz.finazer.mpay.stock.responses.RDAgentLoanPaymentData
import ebiz.finazer.mpay.stock.responses.RDAgentLoanPaymentResponse
import ebiz.finazer.mpay.stock.responses.RDAgentLoanStatementResponse
import ebiz.finazer.mpay.stock.responses.RDCreateCustomerRequest
import ebiz.finazer.mpay.stock.responses.RDCustomerData
import ebiz.finazer.mpay.stock.responses.RDCustomerListResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerMobileExistResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerRenewalRequest
import ebiz.finazer.mpay.stock.responses.RDCustomerSavingAccountListResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountStatementResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfRenewalResponse
import ebiz.finazer.mpay.stock.responses.RDMicroBranchResponse
import ebiz.finazer.mpay.stock.responses.RDMicroCenterResponse
import ebiz.finazer.mpay.stock.responses.RDMicroGroupResponse
import ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR
import ebiz.finazer.mpay.stock.responses.RDPlanBookingDetail
import ebiz.finazer.mpay.stock.responses.RDPlanBookingRequest
import ebiz.finazer.mpay.stock.responses.RDPlanBookingResponse
import ebiz.finazer.mpay.stock.responses.RDPlansDetail
import ebiz.finazer.mpay.stock.responses.RDProductDetail
import ebiz.finazer.mpay.stock.responses.RDProductDetailResponse
import ebiz.finazer.mpay.stock.responses.RDSchemeDetailResponse
import ebiz.finazer.mpay.stock.responses.StatusResponse
import ebiz.finazer.mpay.stock.respository.RDRepository

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The repository is the only dependency, and every network call goes through it. Work launched
 * here belongs to viewModelScope, so it is cancelled when the ViewModel is cleared, and a reply
 * that arrives after that point is never posted. Results are delivered with postValue because the
 * coroutines run on Dispatchers.IO rather than the main thread.
 */
class RDViewModel(private  val rdRepository: RDRepository)  : ViewModel(){

    /**
     * Shared by every operation: each call posts Event(true) when it starts and Event(false) when
     * it ends, whatever the outcome. It starts as Event(false), so an observer that attaches
     * before any call sees the dialog hidden. postValue keeps only the latest pending value, so a
     * call that finishes before the main thread runs may deliver only the final false and never
     * the true.
     */
    private val _progressVisibility = MutableLiveData(Event(false))
    val progressVisibility: LiveData<Event<Boolean>>
        get() = _progressVisibility

    /**
     * This is the one channel for every user-visible error: the server's massage text, the fixed
     * empty-body text, the raw error body, or the network or status-code text built from a
     * Failure. It has no initial value, so observers get nothing until the first error. All
     * operations share it, so when two errors are posted before the main thread runs, only the
     * later one is delivered.
     */
    private  val _snackBarText = MutableLiveData<Event<String>>()
    val snackBarText : LiveData<Event<String>>
        get() = _snackBarText

    /**
     * Only true is ever posted here, and only when registration succeeds. Failures go to the
     * snackbar stream and leave this value as it was, so observers should treat each change as the
     * success signal rather than expect a false.
     */
    private val  _rdCustomerRegistrationResponse = MutableLiveData<Boolean>()
    val rdCustomerRegistrationResponse : LiveData<Boolean>
        get() = _rdCustomerRegistrationResponse

    /**
     * This field follows the same contract as the registration flag, applied to renewal. Only true
     * is posted, after a successful renewal, and every failure is reported through the snackbar
     * stream instead.
     */
    private val  _rdCustomerRenewalResponse = MutableLiveData<Boolean>()
    val rdCustomerRenewalResponse : LiveData<Boolean>
        get() = _rdCustomerRenewalResponse

    /**
     * It holds the data list of a successful getAccountReport call. Failures never touch it, so
     * after an error an observer still holds the list from the last successful call, if there was
     * one.
     */
    private val _rdAccountDataResponse = MutableLiveData<List<RDAccountData>>()
    val rdAccountDataResponse :LiveData<List<RDAccountData>>
        get() =  _rdAccountDataResponse

    /**
     * Unlike the other result fields, this one receives a value on every path. It gets the
     * server's allow flag on success and false on any other outcome, so a screen that waits for
     * this check before it continues always gets an answer.
     */
    private val _rdCustomerMobileExist = MutableLiveData<Event<Boolean>>()
    val rdCustomerMobileExist :LiveData<Event<Boolean>>
        get() =  _rdCustomerMobileExist

    /**
     * It receives rdCustomerData from a successful getCustomerList reply and is left unchanged
     * when that call fails.
     */
    private val _rdCustomerDataResponse = MutableLiveData<List<RDCustomerData>>()
    val rdCustomerDataResponse :LiveData<List<RDCustomerData>>
        get() =  _rdCustomerDataResponse

    /**
     * It receives rdPlansDetail from a successful getSchemePlansList reply. Because that method
     * posts nothing here on error, a failed refresh leaves the previous plans in place.
     */
    private val _rdSchemePlansResponse = MutableLiveData<List<RDPlansDetail>>()
    val rdSchemePlansResponse : LiveData<List<RDPlansDetail>>
        get() =  _rdSchemePlansResponse

    /**
     * It receives rdProductDetail from getProductList, whose request carries a schemeID. The list
     * therefore reflects the scheme of the most recent successful call and not necessarily the
     * scheme currently selected on screen.
     */
    private val _rdProductResponse = MutableLiveData<List<RDProductDetail>>()
    val rdProductResponse : LiveData<List<RDProductDetail>>
        get() =  _rdProductResponse

    /**
     * It receives planBookingDetail from a successful bookCustomerPlan call. It has no initial
     * value, so an observer receives nothing until a booking succeeds.
     */
    private val _rdPlanBookingResponse = MutableLiveData<RDPlanBookingDetail>()
    val rdPlanBookingResponse : LiveData<RDPlanBookingDetail>
        get() = _rdPlanBookingResponse


    /**
     * It receives the entityBalances list from a successful getEntityBalances call. It is left
     * untouched when that call fails.
     */
    private val _rdEntityBalance = MutableLiveData<List<EntityBalances>>()
    val rdEntityBalance : LiveData<List<EntityBalances>>
        get() = _rdEntityBalance


    /**
     * It receives rdAgentLoadDetailList from a successful getAgentLoanDetail call.
     */
    private val _rdAgentLoanDetailResponse = MutableLiveData<List<RDAgentLoadDetail>>()
    val rdAgentLoanDetailResponse : LiveData<List<RDAgentLoadDetail>>
        get() = _rdAgentLoanDetailResponse

    /**
     * It receives rdAgentLoanPaymentData after payLoanAmount succeeds. Because a failed payment
     * never posts here, a new value means the server accepted the payment.
     */
    private val _rdPayLoanAmountResponse = MutableLiveData<RDAgentLoanPaymentData>()
    val rdPayLoanAmountResponse : LiveData<RDAgentLoanPaymentData>
        get() = _rdPayLoanAmountResponse

    /**
     * It receives the data list of a successful getLoanStatement call for the requested loan and
     * date range.
     */
    private val _rdAgentLoanStatementResponse =MutableLiveData<List<RDAgentLoanStatementResponse>>()
    val rdAgentLoanStatementResponse : LiveData<List<RDAgentLoanStatementResponse>>
        get() = _rdAgentLoanStatementResponse

    /**
     * It receives the String data returned by a successful accountDeposit call. Errors never post
     * here.
     */
    private val _rdAccountDepositResponse = MutableLiveData<String>()
    val rdAccountDepositResponse: LiveData<String>
        get() = _rdAccountDepositResponse

    /**
     * It receives the statement entries from a successful getAccountStatement call for one product
     * code and date range.
     */
    private val _rdCustomerSelfAccountStatementResponse = MutableLiveData<List<RDCustomerSelfAccountStatementResponse>>()
    val rdCustomerSelfAccountStatementResponse: LiveData<List<RDCustomerSelfAccountStatementResponse>>
        get() = _rdCustomerSelfAccountStatementResponse

    /**
     * It receives the saving account list from a successful getCustomerSelfSavingAccountList call.
     */
    private val _rdCustomerSavingAccountListResponse = MutableLiveData<List<RDCustomerSavingAccountListResponse>>()
    val rdCustomerSavingAccountListResponse: LiveData<List<RDCustomerSavingAccountListResponse>>
        get() = _rdCustomerSavingAccountListResponse

    /**
     * It receives the list of accounts returned by a successful getCustomerSelfRenewalAccountList
     * call.
     */
    private val _rdCustomerSelfAccountRenewalListResponse = MutableLiveData<List<RDCustomerSelfAccountsRenewalResponse>>()
    val rdCustomerSelfAccountRenewalListResponse: LiveData<List<RDCustomerSelfAccountsRenewalResponse>>
        get() = _rdCustomerSelfAccountRenewalListResponse

    /**
     * It receives the single renewal result from a successful customerSelfAccountRenewal call. A
     * failed renewal posts nothing here.
     */
    private val _rdCustomerSelfAccountRenewalResponse = MutableLiveData<RDCustomerSelfRenewalResponse>()
    val rdCustomerSelfAccountRenewalResponse: LiveData<RDCustomerSelfRenewalResponse>
        get() = _rdCustomerSelfAccountRenewalResponse





    /**
     * This lets a screen drive the shared progress state directly. It uses postValue, so it may be
     * called from any thread. A running operation posts to the same field, so its own true or
     * false can override the value set here.
     */
    fun showProgressDialog(v: Boolean)
    {
        _progressVisibility.postValue(Event(v))
    }
    /**
     * Sends the registration request from the IO dispatcher and sorts the reply into one of four
     * outcomes. A 200 reply whose massage is success in any case posts true. A 200 reply with
     * another massage shows that text. A 200 reply with no body shows a fixed empty-response text.
     * Any other status shows the error body as text. A Failure from the repository shows a
     * connectivity message or a message carrying the status code. For example, status 200 with
     * massage "Success" lowercases to "success" and posts true, while status 200 with massage
     * "Duplicate entry" shows "Duplicate entry" in the snackbar.
     */
    fun registerRDCustomer(rdCreateCustomerRequest: RDCreateCustomerRequest)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // Progress is shown before the repository call, so the screen shows its busy state for
            // the whole round trip.
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.registerCustomer(rdCreateCustomerRequest)) {
                is Resource.Success -> {
                    // Only exactly 200 counts. Any other code carried inside a Success, such as
                    // 201 or 404, takes the else branch, and the error body text is shown there.
                    if(result.value.code()== 200)
                    {
                        // A 200 reply can still have no parsed body, so the null check stands
                        // between the status test and reading massage.
                        val response: BasicResponse? = result.value.body()
                        if (response != null)
                        {
                            // The match ignores case but is otherwise exact. "SUCCESS" matches,
                            // but "success." or " success" does not, and falls to the else branch,
                            // which shows the server's text as is.
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // Only a successful registration posts true here. The other
                                    // branches leave this field untouched.
                                    _rdCustomerRegistrationResponse.postValue( true)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The server's own wording is shown unchanged, so whatever the
                                    // server puts in massage is what the user reads.
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            // This covers a 200 status whose body is null, so the user still gets
                            // a message.
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        // The whole error body is read as text and shown as is, so it may be plain
                        // text, JSON or an HTML page, depending on the server.
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    // A Failure means the repository did not produce a response at all.
                    // isNetworkError separates a connectivity problem from other failures that
                    // carry an errorCode.
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    // A network error gets a fixed connectivity text. Any other failure appends
                    // the code. For example, errorCode 500 yields "Unexpected server response.
                    // Response Code: 500".
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            // The final hide runs after every branch, so the progress state always ends as false
            // even if a branch did not post it. Posting false again after a branch already did
            // leaves the state unchanged.
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Sends the renewal request and classifies the reply exactly as registration does, by HTTP
     * 200, a non-null body and a massage of success. The result goes to rdCustomerRenewalResponse
     * as true, and every other outcome goes to the snackbar stream.
     */
    fun renewRDCustomer(rdCustomerRenewalRequest: RDCustomerRenewalRequest)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.renewCustomer(rdCustomerRenewalRequest)) {
                is Resource.Success -> {
                    // This uses the same rule as the other methods: a non-200 status inside a
                    // Success is shown as an error, and no renewal flag is posted.
                    if(result.value.code()== 200)
                    {
                        val response: BasicResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // True is posted only on this path. A failed renewal leaves
                                    // the flag at its previous value, which may already be true
                                    // from an earlier renewal, so observers see no new change.
                                    _rdCustomerRenewalResponse.postValue(true)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Fetches the account report for userID and passes token through to the repository unchanged.
     * On success the data list replaces rdAccountDataResponse, and on any failure only the
     * snackbar stream changes.
     */
    fun getAccountReport(userID: String, token: String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getAccountReport(userID,token)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: RDAccountReportResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The data list is posted as received, so an empty list from
                                    // the server reaches observers as an empty list, not as an
                                    // error.
                                    _rdAccountDataResponse.postValue( response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Checks a mobile number for userID. It is the only fire-and-forget method that posts a result
     * on every path: allow on success and false on each of the four failure outcomes, so a form
     * that waits on the check is never left hanging.
     */
    fun getCustomerMobileExist(userID: String, mobileNo :String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getCustomerMobileExist(userID,mobileNo)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: RDCustomerMobileExistResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // On success the posted value comes from
                                    // customerMobileExistData.allow, not from the massage text. A
                                    // success reply with allow false therefore blocks the caller
                                    // just as an error does, but without showing a snackbar.
                                    _rdCustomerMobileExist.postValue(Event(response.customerMobileExistData.allow))
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                    // A non-success massage shows the server text and also reports
                                    // false, so the caller does not proceed.
                                    _rdCustomerMobileExist.postValue(Event(false))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                            // A 200 reply with no body is treated as not allowed.
                            _rdCustomerMobileExist.postValue(Event(false))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                        // A non-200 status is shown as raw error text and also counts as not
                        // allowed.
                        _rdCustomerMobileExist.postValue(Event(false))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                    // A transport failure also resolves the check to false, after its snackbar
                    // message is queued.
                    _rdCustomerMobileExist.postValue(Event(false))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Loads the customers for userID within companyGroupID. The reply type is generic over a list,
     * and only its rdCustomerData list is published, into rdCustomerDataResponse.
     */
    fun getCustomerList(userID: String, companyGroupID :String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getCustomerList(userID, companyGroupID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        // The body is typed as RDCustomerListResponse holding a list of
                        // RDCustomerData, and rdCustomerData is the part forwarded on success.
                        val response: RDCustomerListResponse<List<RDCustomerData>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    _rdCustomerDataResponse.postValue(response.rdCustomerData)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Loads the scheme plans through the repository's getSchemeList for userID and companyGroupID,
     * and publishes rdPlansDetail on success.
     */
    fun getSchemePlansList(userID: String, companyGroupID :String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getSchemeList(userID, companyGroupID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: RDSchemeDetailResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // Only the plans list is forwarded. Any other fields of the
                                    // reply stay here and are not exposed.
                                    _rdSchemePlansResponse.postValue(response.rdPlansDetail)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Loads the products for one schemeID within a company group. Calls made quickly one after
     * another are not cancelled or ordered, so the reply that finishes last sets
     * rdProductResponse, even if it belongs to an earlier scheme.
     */
    fun getProductList(userID: String, companyGroupID :String, schemeID: String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getProductList(userID, companyGroupID, schemeID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: RDProductDetailResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // rdProductDetail is posted as received.
                                    _rdProductResponse.postValue(response.rdProductDetail)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Submits a plan booking built by the caller and publishes the returned planBookingDetail.
     * Each call launches its own request, so calling it twice sends two bookings.
     */
    fun bookCustomerPlan(rdPlanBookingRequest: RDPlanBookingRequest)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.bookCustomerPlan(rdPlanBookingRequest)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: RDPlanBookingResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The booking detail is posted only when the massage is
                                    // success. An error reply never produces a booking value.
                                    _rdPlanBookingResponse.postValue(response.planBookingDetail)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Loads the entity balances for userID and publishes the entityBalances list on success. No
     * other parameter narrows the request.
     */
    fun getEntityBalances(userID: String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getEntityBalances(userID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: EntityBalanceResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The balances list replaces the whole field value each time.
                                    // Lists from separate calls are never merged.
                                    _rdEntityBalance.postValue( response.entityBalances)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Loads the agent's loans for userID and companyGroupID and publishes rdAgentLoadDetailList on
     * success.
     */
    fun getAgentLoanDetail(userID: String, companyGroupID :String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getAgentLoanDetail(userID, companyGroupID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: RDAgentLoanDetailResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The field is named rdAgentLoadDetailList in the reply type,
                                    // and it is forwarded as is.
                                    _rdAgentLoanDetailResponse.postValue(response.rdAgentLoadDetailList)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Sends a loan payment. loanID, amount and fineAmount are forwarded to the repository
     * unchanged, and this method checks none of them. For example, amount 0.0 or a negative fine
     * reaches the server as given. Each call issues its own request, so a repeated tap can send a
     * second payment.
     */
    fun payLoanAmount(userID: String, companyGroupID :String, loanID: Int, amount: Double, fineAmount: Double )
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.payLoanAmount(userID, companyGroupID, loanID, amount, fineAmount)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: RDAgentLoanPaymentResponse? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // rdAgentLoanPaymentData is posted only after a success
                                    // massage, so observers can treat a new value as a confirmed
                                    // payment.
                                    _rdPayLoanAmountResponse.postValue(response.rdAgentLoanPaymentData)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Requests the statement of one loan between startDate and endDate. Both dates are passed as
     * the caller's strings, so their format must already match what the repository and server
     * expect.
     */
    fun getLoanStatement(userID: String, loanID :Int, startDate: String, endDate: String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getLoanStatement(userID, loanID, startDate, endDate)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        // The body is a BaseResponse wrapping a list of statement rows, and data
                        // is what reaches observers.
                        val response: BaseResponse<List<RDAgentLoanStatementResponse>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    _rdAgentLoanStatementResponse.postValue(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Deposits amount into productCode for userID. Note the parameter order: amount comes first
     * here, unlike the other methods, which take userID first.
     */
    fun accountDeposit(amount: Double, productCode :String, userID: String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.accountDeposit(amount, productCode, userID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<String>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The server's String data is published as is, and observers
                                    // decide how to present it.
                                    _rdAccountDepositResponse.postValue(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Requests one product's account statement between two date strings and publishes the data
     * list. The dates are not checked here, so an end date before the start date is still sent.
     */
    fun getAccountStatement(userID: String, productCode: String, startDate: String, endDate: String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getAccountStatement(userID, productCode, startDate, endDate)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<List<RDCustomerSelfAccountStatementResponse>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The statement list replaces any earlier statement, even one
                                    // for another product code.
                                    _rdCustomerSelfAccountStatementResponse.postValue(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Loads the saving accounts for userID and publishes the data list on success.
     */
    fun getCustomerSelfSavingAccountList(userID: String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getCustomerSelfSavingAccountList(userID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<List<RDCustomerSavingAccountListResponse>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The list is forwarded as received. An empty list is a valid
                                    // result and produces no snackbar message.
                                    _rdCustomerSavingAccountListResponse.postValue(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Loads the accounts returned for userID and companyGroupID and publishes them into
     * rdCustomerSelfAccountRenewalListResponse.
     */
    fun getCustomerSelfRenewalAccountList(userID: String, companyGroupID: String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getCustomerSelfRenewalAccountList(userID, companyGroupID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<List<RDCustomerSelfAccountsRenewalResponse>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The list goes to the renewal-list field. The single result
                                    // of a renewal goes to a separate field, so the two never
                                    // overwrite each other.
                                    _rdCustomerSelfAccountRenewalListResponse.postValue(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Asks the server to renew from fromProductCode to toProductCode, with amount and fineAmount
     * forwarded unchanged. The single result is published on success, and each call sends a fresh
     * request.
     */
    fun customerSelfAccountRenewal(userID: String, fromProductCode: String, toProductCode: String, amount: Double, fineAmount: Double)
    {
        viewModelScope.launch(Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.customerSelfAccountRenewal(userID, fromProductCode, toProductCode, amount, fineAmount)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<RDCustomerSelfRenewalResponse>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // Only a success massage publishes the renewal result. A
                                    // failure leaves the last successful result in place.
                                    _rdCustomerSelfAccountRenewalResponse.postValue(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }


    /**
     * Unlike the methods above, this returns a new LiveData from the liveData builder instead of
     * posting into a field. The block starts only when the returned LiveData gets an active
     * observer, runs on the IO dispatcher inside viewModelScope's context, and emits the branch
     * list only on success. Each call builds a separate LiveData, so calling it again sends
     * another request. If the observer goes inactive past the builder's timeout before the block
     * finishes, the block is cancelled and runs again from the start on reactivation.
     */
    fun getBranchList(userID: String, companyGroupID :String): LiveData<List<RDMicroBranchResponse>>{
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Progress is shown when the block actually starts, which is when the LiveData is
            // first observed, not when getBranchList is called.
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getBranchList(userID, companyGroupID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<List<RDMicroBranchResponse>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // emit delivers the value to the returned LiveData's
                                    // observers. Error paths emit nothing, so an observer of this
                                    // LiveData never sees a failure; failures appear only on the
                                    // snackbar stream.
                                    emit(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        // This uses the same non-200 handling as the fire-and-forget methods, and
                        // the raw error body goes to the shared snackbar.
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }

            // This last hide runs after the when block completes, whether or not a value was
            // emitted.
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Returns a new LiveData holding the centers the repository returns for branchID. It works
     * like getBranchList: the request waits for an active observer, and only a success emits.
     */
    fun getCenterList(userID: String, branchID :Int): LiveData<List<RDMicroCenterResponse>>{
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getCenterList(userID, branchID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<List<RDMicroCenterResponse>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // A single list is emitted per run of the block. A restarted
                                    // block emits again only if its new request also succeeds.
                                    emit(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Returns a new LiveData holding the groups the repository returns for centerID. The lazy
     * start, the emit only on success and the shared error reporting match the other builder-based
     * methods.
     */
    fun getGroupList(userID: String, centerID :Int): LiveData<List<RDMicroGroupResponse>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getGroupList(userID, centerID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<List<RDMicroGroupResponse>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The group list is emitted straight from the reply's data,
                                    // with no filtering.
                                    emit(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Returns a new LiveData holding the micro loan details the repository returns for groupID.
     * Nothing is sent until the LiveData is observed.
     */
    fun getMicroLoanDetail(userID: String, groupID :Int): LiveData<List<RDMicroLoanDetailR>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            when (val result = rdRepository.getMicroLoanDetail(userID, groupID)) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<List<RDMicroLoanDetailR>>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The loan detail list is emitted as received. An empty list
                                    // counts as a success here.
                                    emit(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            _progressVisibility.postValue(Event(false))
        }
    }
    /**
     * Sends one loan payment for loanID and clientID and returns a LiveData that emits the
     * StatusResponse. emiAmount and fineAmount are Strings here, unlike payLoanAmount's Doubles,
     * and are forwarded unchanged. If the returned LiveData is never observed, the payment request
     * is never sent.
     */
    fun bulkMicroLoanPay(userID: String, loanID: Int, clientID: Int, emiAmount :String, fineAmount: String): LiveData<StatusResponse>{
        // The repository call is wrapped in a LAZY async on viewModelScope, so it starts only at
        // the first await. Because this Deferred lives outside the liveData block, a cancelled and
        // restarted block awaits the same Deferred again. It therefore gets the same result rather
        // than sending a second payment, so each call of bulkMicroLoanPay sends at most one
        // request.
        val request = viewModelScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
            rdRepository.bulkMicroLoanPay(userID, loanID, clientID,emiAmount, fineAmount)
        }
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            _progressVisibility.postValue(Event(true))
            // await starts the lazy request if it has not run yet, and suspends until the Resource
            // is ready. When awaited again after completion, it returns the same stored value at
            // once.
            when (val result = request.await()) {
                is Resource.Success -> {
                    if(result.value.code()== 200)
                    {
                        val response: BaseResponse<StatusResponse>? = result.value.body()
                        if (response != null)
                        {
                            when(response.massage.lowercase())
                            {
                                "success" -> {
                                    _progressVisibility.postValue(Event(false))
                                    // The StatusResponse is emitted only for a success massage.
                                    // Rejected payments show the server's text on the snackbar
                                    // stream and emit nothing.
                                    emit(response.data)
                                }
                                else -> {
                                    _progressVisibility.postValue(Event(false))
                                    _snackBarText.postValue(Event(response.massage))
                                }
                            }
                        }
                        else
                        {
                            _progressVisibility.postValue(Event(false))
                            _snackBarText.postValue(Event("Empty response received."))
                        }
                    }
                    else
                    {
                        _progressVisibility.postValue(Event(false))
                        _snackBarText.postValue(Event(result.value.errorBody()?.string()!!))
                    }
                }
                is Resource.Failure -> {
                    _progressVisibility.postValue(Event(false))
                    var snackBarMessage= ""
                    snackBarMessage = if (result.isNetworkError)
                    {
                        "Unable to connect server. Please check your internet connection."
                    } else {
                        "Unexpected server response. Response Code: " + result.errorCode!!
                    }
                    _snackBarText.postValue( Event(snackBarMessage))
                }
            }
            // Progress is hidden after every outcome. On a restarted block this runs again once
            // the stored result has been handled.
            _progressVisibility.postValue(Event(false))
        }
    }

}
