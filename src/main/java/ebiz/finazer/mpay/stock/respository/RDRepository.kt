/*
 * Wraps a remote service in suspend functions, one for each customer, scheme, product, loan,
 * account, branch, center and group call. Each function forwards its arguments to the matching
 * RDService method inside the inherited apiCall block. The service is fetched through buildApi
 * from the stored RDService class inside every function, and no other state is kept here. The
 * constructor token goes only to RemoteDataSource. Any function can be called on its own, since no
 * call depends on another having run first.
 */
package ebiz.finazer.mpay.stock.respository

import ebiz.finazer.mpay.stock.RemoteDataSource
import ebiz.finazer.mpay.stock.responses.RDCreateCustomerRequest
import ebiz.finazer.mpay.stock.responses.RDCustomerRenewalRequest
import ebiz.finazer.mpay.stock.responses.RDPlanBookingRequest
import ebiz.finazer.mpay.stock.services.RDService

/**
 * The service arrives as a Class object rather than an instance, which is why each function below
 * calls buildApi. The token is handed to the superclass and read by no function in this class.
 */
class RDRepository(
    private val rdService:Class<RDService>,
    token: String
) : RemoteDataSource(token) {


    /**
     * Unpacks the request into named arguments whose names differ on the service side. For
     * example, panCardNo goes to panCard, aadhaarCardNo to aadhaarCard, companyGroupID to
     * companyGroupId and userID to userName. The result is whatever apiCall returns for this call.
     */
    suspend fun registerCustomer(rdCreateCustomerRequest: RDCreateCustomerRequest) =
        apiCall {
            buildApi(rdService).registerCustomer(
                customerName = rdCreateCustomerRequest.customerName,
                mobileNo = rdCreateCustomerRequest.mobileNo,
                fatherName = rdCreateCustomerRequest.fatherName,
                panCard = rdCreateCustomerRequest.panCardNo,
                aadhaarCard = rdCreateCustomerRequest.aadhaarCardNo,
                address = rdCreateCustomerRequest.address,
                companyGroupId = rdCreateCustomerRequest.companyGroupID,
                userName = rdCreateCustomerRequest.userID,
                token = rdCreateCustomerRequest.token,
                emailID = rdCreateCustomerRequest.emailID
            )
        }

    /**
     * Sends the token carried by the request, not the constructor token, along with product code,
     * amount, fine amount and user ID.
     */
    suspend fun renewCustomer(rdCustomerRenewalRequest: RDCustomerRenewalRequest) =
        apiCall {
            buildApi(rdService).customerRenewal(
                productCode = rdCustomerRenewalRequest.productCode,
                amount = rdCustomerRenewalRequest.amount,
                userId = rdCustomerRenewalRequest.userID,
                token = rdCustomerRenewalRequest.token,
                fineAmount = rdCustomerRenewalRequest.fineAmount
            )
        }

    /**
     * The token here comes from the caller as a parameter and is passed straight through with the
     * user ID.
     */
    suspend fun getAccountReport(userID: String, token: String)=
            apiCall { buildApi(rdService).getAccountReport(userID, token) }

    suspend fun getCustomerMobileExist(userID: String, mobileNumber: String)=
        apiCall { buildApi(rdService).getCustomerMobileExist(userID, mobileNumber) }

    suspend fun getCustomerList(userID: String,companyGroupID: String)=
        apiCall { buildApi(rdService).getCustomerList(userID,companyGroupID) }

    suspend fun getSchemeList(userID: String,companyGroupID: String)=
        apiCall { buildApi(rdService).getSchemes(userID, companyGroupID) }

    suspend fun getProductList(userID: String,companyGroupID: String,schemeID:String)=
        apiCall { buildApi(rdService).getProducts(userID, companyGroupID, schemeID) }

    /**
     * Maps customerID to customerId and productID to productId. Unlike registration and renewal,
     * no token is sent with a booking.
     */
    suspend fun bookCustomerPlan(rdPlanBookingRequest: RDPlanBookingRequest) =
        apiCall {
            buildApi(rdService).bookCustomerPlan(
                customerId = rdPlanBookingRequest.customerID,
                productId = rdPlanBookingRequest.productID,
                nomineeName = rdPlanBookingRequest.nomineeName,
                nomineeRelation = rdPlanBookingRequest.nomineeRelation,
                companyGroupId = rdPlanBookingRequest.companyGroupID,
                amount = rdPlanBookingRequest.amount,
                userId = rdPlanBookingRequest.userID
            )
        }

    suspend fun getEntityBalances(userID: String) =
        apiCall { buildApi(rdService).getEntityBalances(userID) }

    suspend fun getAgentLoanDetail(userID: String,companyGroupID: String)=
        apiCall { buildApi(rdService).getAgentLoanDetails(userID, companyGroupID) }

    /**
     * Loan ID, amount and fine amount are forwarded unchanged, e.g. loan 12 with 500.0 and 25.0.
     */
    suspend fun payLoanAmount(userID: String,companyGroupID: String,loanID:Int,amount:Double,fineAmount:Double)=
        apiCall { buildApi(rdService).payLoanAmount(userID, companyGroupID, loanID, amount, fineAmount) }

    suspend fun getLoanStatement(userID: String,loanID: Int,startDate:String,endDate:String)=
        apiCall { buildApi(rdService).getLoanStatement(userID, loanID, startDate, endDate) }

    suspend fun accountDeposit(amount: Double, productCode: String, userID: String)=
        apiCall { buildApi(rdService).accountDeposit(amount, productCode, userID) }

    suspend fun getAccountStatement(userID: String,productCode: String,startDate:String,endDate:String)=
        apiCall { buildApi(rdService).getAccountStatement(userID, productCode, startDate, endDate) }

    suspend fun getCustomerSelfSavingAccountList(userID: String)=
        apiCall { buildApi(rdService).getCustomerSelfSavingAccountList(userID) }

    suspend fun getCustomerSelfRenewalAccountList(userID: String,companyGroupID: String)=
        apiCall { buildApi(rdService).getCustomerSelfRenewalAccountList(userID, companyGroupID) }

    /**
     * Moves a renewal from one product code to another, passing amount and fine amount in the
     * order the service expects.
     */
    suspend fun customerSelfAccountRenewal(userID: String,fromProductCode:String,toProductCode: String,amount: Double, fineAmount: Double)=
        apiCall { buildApi(rdService).customerSelfAccountRenewal(userID, fromProductCode, toProductCode, amount,fineAmount) }

    suspend fun getBranchList(userID: String, companyGroupID: String)=
        apiCall { buildApi(rdService).getBranchList(userID, companyGroupID) }

    /**
     * The service takes the branch ID first and the user ID second, the reverse of this function's
     * parameters, so they are swapped in the call.
     */
    suspend fun getCenterList(userID: String,branchID: Int)=
        apiCall { buildApi(rdService).getCenterList(branchID, userID) }

    /**
     * Same swap as getCenterList: centerID is passed before userID.
     */
    suspend fun getGroupList(userID: String,centerID: Int)=
        apiCall { buildApi(rdService).getGroupList(centerID, userID) }

    /**
     * Here the order matches, with user ID first and group ID second.
     */
    suspend fun getMicroLoanDetail(userID: String,groupID: Int)=
        apiCall { buildApi(rdService).getMicroLoanDetail(userID, groupID) }

    /**
     * EMI and fine amounts travel as Strings, unlike the Double amounts in payLoanAmount, so
     * callers must format them before calling.
     */
    suspend fun bulkMicroLoanPay(userID: String,loanID: Int,clientID: Int,emiAmount: String,fineAmount:String)=
        apiCall { buildApi(rdService).bulkMicroLoanPay(userID, loanID, clientID, emiAmount, fineAmount) }
}
