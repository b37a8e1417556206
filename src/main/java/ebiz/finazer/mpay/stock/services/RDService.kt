/*
 * Declares the Retrofit endpoints for plan booking, deposits, renewals, statements, customer
 * registration and lookup, the branch/center/group hierarchy, and loan reports and payments. Every
 * argument goes as a URL query parameter, POST calls included, so no call sends a request body and
 * all values appear URL-encoded in the query string. Each method suspends and returns the raw
 * Response, leaving HTTP status and null bodies to the caller. Many results are wrapped in
 * BaseResponse, whose list or single payload type is fixed per call.
 */
package ebiz.finazer.mpay.stock.services

import ebiz.finazer.mpay.stock.responses.BaseResponse
import ebiz.finazer.mpay.stock.responses.BasicResponse
import ebiz.finazer.mpay.stock.responses.EntityBalanceResponse
import ebiz.finazer.mpay.stock.responses.RDAccountReportResponse
import ebiz.finazer.mpay.stock.responses.RDAgentLoanDetailResponse
import ebiz.finazer.mpay.stock.responses.RDAgentLoanPaymentResponse
import ebiz.finazer.mpay.stock.responses.RDAgentLoanStatementResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerData
import ebiz.finazer.mpay.stock.responses.RDCustomerListResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerMobileExistResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerSavingAccountListResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountStatementResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfRenewalResponse
import ebiz.finazer.mpay.stock.responses.RDMicroBranchResponse
import ebiz.finazer.mpay.stock.responses.RDMicroCenterResponse
import ebiz.finazer.mpay.stock.responses.RDMicroGroupResponse
import ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR
import ebiz.finazer.mpay.stock.responses.RDPlanBookingResponse
import ebiz.finazer.mpay.stock.responses.RDProductDetailResponse
import ebiz.finazer.mpay.stock.responses.RDSchemeDetailResponse
import ebiz.finazer.mpay.stock.responses.StatusResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RDService {

    /**
     * Amount is passed as a String, not a number, so the caller decides its exact formatting.
     * Query names are sent exactly as written, NomneeName and NomneeRelation included, so renaming
     * one changes the request.
     */
    @POST("CustomerPlanBooking/CustomerPlanBooking")
    suspend fun bookCustomerPlan(
        @Query("CustomerID") customerId: String,
        @Query("ProductID") productId: String,
        @Query("NomneeName") nomineeName: String,
        @Query("NomneeRelation") nomineeRelation: String,
        @Query("CompanyGroupID") companyGroupId: String,
        @Query("Amount") amount: String,
        @Query("UserID") userId: String
    ): Response<RDPlanBookingResponse>

    /**
     * Amount is a Double, so Retrofit sends its toString form; for example, 500 goes out as 500.0.
     */
    @POST("CustomerRegister/AccountDeposit")
    suspend fun accountDeposit(
        @Query("Amount") amount: Double,
        @Query("ProductCode") productCode: String,
        @Query("UserID") userId: String
    ): Response<BaseResponse<String>>

    /**
     * The Kotlin parameter is named userName, but it fills the UserID query key; only the
     * annotation decides the name used in the request.
     */
    @GET("CustomerSelfAccountDetails/AccountsList")
    suspend fun getCustomerSelfRenewalAccountList(
        @Query("UserID") userName: String,
        @Query("CompanyGroupID") companyGroupId: String
    ): Response<BaseResponse<List<RDCustomerSelfAccountsRenewalResponse>>>

    @GET("CustomerSelfAccountDetails/SavingAccountsList")
    suspend fun getCustomerSelfSavingAccountList(
        @Query("UserID") userName: String
    ): Response<BaseResponse<List<RDCustomerSavingAccountListResponse>>>

    /**
     * Registration sends every customer field, token included, in the query string. All ten
     * parameters are non-null Strings, so a missing value has to be passed as some string rather
     * than null.
     */
    @POST("CustomerRegister/CustomerRegister")
    suspend fun registerCustomer(
        @Query("Name") customerName: String,
        @Query("MobileNo") mobileNo: String,
        @Query("FatherName") fatherName: String,
        @Query("PanCard") panCard: String,
        @Query("AadharCard") aadhaarCard: String,
        @Query("Address") address: String,
        @Query("CompanyGroupID") companyGroupId: String,
        @Query("UserID") userName: String,
        @Query("Token") token: String,
        @Query("EmailID") emailID: String
    ): Response<BasicResponse>

    /**
     * Branch, center and group lookups form a chain: centers are queried by branch ID, groups by
     * center ID, and getMicroLoanDetail takes a group ID. Each step therefore needs an ID from the
     * level above.
     */
    @GET("Branch/GetBranch")
    suspend fun getBranchList(@Query("UserID") userId: String, @Query("CompanyGroupID") companyGroupId: String): Response<BaseResponse<List<RDMicroBranchResponse>>>


    @GET("GroupMaster/GetGroup")
    suspend fun getGroupList(@Query("CenterID") centerId: Int, @Query("UserID") userId: String): Response<BaseResponse<List<RDMicroGroupResponse>>>


    @GET("CenterMaster/GetCenter")
    suspend fun getCenterList(@Query("BranchID") branchId: Int, @Query("UserID") userId: String): Response<BaseResponse<List<RDMicroCenterResponse>>>

    @GET("CustomerRegister/AccountReport")
    suspend fun getAccountReport(@Query("UserID") userID: String, @Query("Token") token: String): Response<RDAccountReportResponse>

    /**
     * StartDate and EndDate are plain Strings passed through unchanged, so the caller must format
     * them the way the server expects.
     */
    @GET("CustomerSelfAccountDetails/AccountViewStatement")
    suspend fun getAccountStatement(
        @Query("UserID") userName: String,
        @Query("ProductCode") productCode: String,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String
    ): Response<BaseResponse<List<RDCustomerSelfAccountStatementResponse>>>

    @GET("Customer/GetNidhiPlanApi")
    suspend fun getProducts(
        @Query("UserID") userId: String,
        @Query("CompanyGroupID") companyGroupId: String,
        @Query("SchemeID") schemeId: String
    ): Response<RDProductDetailResponse>

    @GET("PlanBookingApi/SchemeMasterApi")
    suspend fun getSchemes(
        @Query("UserID") userId: String,
        @Query("CompanyGroupID") companyGroupId: String
    ): Response<RDSchemeDetailResponse>

    /**
     * Shares its name with StockService.getEntityBalances, but this version calls a different
     * endpoint with only a UserID and returns EntityBalanceResponse.
     */
    @GET("Recharge/GetWalletList")
    suspend fun getEntityBalances(@Query("UserID") userId: String): Response<EntityBalanceResponse>

    /**
     * Renews from one product code into another. The amount and the fine are separate Doubles, and
     * each is sent in its toString form.
     */
    @POST("CustomerSelfAccountDetails/AccountViewStatement")
    suspend fun customerSelfAccountRenewal(
        @Query("UserID") userId: String,
        @Query("FromProductCode") fromProductCode: String,
        @Query("ToProductCode") toProductCode: String,
        @Query("Amount") amount: Double,
        @Query("FineAmount") fineAmount: Double

    ): Response<BaseResponse<RDCustomerSelfRenewalResponse>>


    /**
     * Unlike the other product-code calls, ProductCode here is an Int, so a non-numeric code
     * cannot be sent through this call.
     */
    @POST("CustomerRegister/CustomerRenewal")
    suspend fun customerRenewal(
        @Query("ProductCode") productCode: Int,
        @Query("Amount") amount: Double,
        @Query("UserID") userId: String,
        @Query("Token") token: String,
        @Query("FineAmount") fineAmount: Double

    ): Response<BasicResponse>

    /**
     * The response type is generic over its payload, which is fixed here to a list of
     * RDCustomerData.
     */
    @GET("CustomerRegister/CustomerList")
    suspend fun getCustomerList(
        @Query("UserID") userId: String,
        @Query("CompanyGroupID") companyGroupId: String
    ): Response<RDCustomerListResponse<List<RDCustomerData>>>


    /**
     * Takes the mobile number as a String, so leading zeros and any formatting reach the server
     * unchanged.
     */
    @GET("CustomerRegister/CustomerMobileExists")
    suspend fun getCustomerMobileExist(
        @Query("UserID") userName: String,
        @Query("MobileNumber") mobileNumber: String,
    ): Response<RDCustomerMobileExistResponse>

    @GET("GetLoanReport/GetLoanReport")
    suspend fun getAgentLoanDetails(
        @Query("UserID") userName: String,
        @Query("CompanyGroupID") companyGroupId: String,

        ): Response<RDAgentLoanDetailResponse>


    /**
     * LoanID is an Int while Amount and FineAmount are Doubles. By contrast, bulkMicroLoanPay
     * sends its EMI and fine amounts as Strings.
     */
    @POST("GetLoanReport/LoanPayment")
    suspend fun payLoanAmount(
        @Query("UserID") userName: String,
        @Query("CompanyGroupID") companyGroupId: String,
        @Query("LoanID") loanID: Int,
        @Query("Amount") amount: Double,
        @Query("FineAmount") fineAmount: Double
    ): Response<RDAgentLoanPaymentResponse>

    @GET("LoanViewStatement/GetLoanViewStatement")
    suspend fun getLoanStatement(
        @Query("UserID") userID: String,
        @Query("LoanID") loanID: Int,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String
    ): Response<BaseResponse<List<RDAgentLoanStatementResponse>>>

    @GET("LoanMaster/GetLoans")
    suspend fun getMicroLoanDetail(
        @Query("UserID") userID: String,
        @Query("GroupID") groupID: Int
    ): Response<BaseResponse<List<RDMicroLoanDetailR>>>

    /**
     * EmiAmount and FineAmount are Strings, so they go out exactly as the caller formats them,
     * with no Double conversion.
     */
    @POST("BulkPaid/LoanPaid")
    suspend fun bulkMicroLoanPay(
        @Query("UserID") userID: String,
        @Query("LoanID") loanID: Int,
        @Query("ClientID") clientId: Int,
        @Query("EmiAmount") emiAmount: String,
        @Query("FineAmount") fineAmount: String

    ): Response<BaseResponse<StatusResponse>>

}
