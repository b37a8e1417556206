/*
 * Declares the Retrofit endpoints for viewing, buying and transferring stock, checking for and
 * performing a top-up from stock, reading entity balances and looking up a user. All arguments
 * travel as query parameters, including on the POST calls. Each method returns the raw Response
 * for the caller to check.
 */
package ebiz.finazer.mpay.stock.services

import ebiz.finazer.mpay.stock.responses.AvailableStockResponse
import ebiz.finazer.mpay.stock.responses.EntityBalanceResponse
import ebiz.finazer.mpay.stock.responses.EntityBalanceResponseOld
import ebiz.finazer.mpay.stock.responses.PurchaseStockResponse
import ebiz.finazer.mpay.stock.responses.StockTransferResponse
import ebiz.finazer.mpay.stock.responses.TopUpByStockResponse
import ebiz.finazer.mpay.stock.responses.TopUpStatusResponse
import ebiz.finazer.mpay.stock.responses.UserInformationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StockService {
    @GET("StockDetails/ViewStock")
    suspend fun getAvailableStock(
        @Query("EntityID") entityId: String,
        @Query("CompanyGroupID") companyGroupId: String
    ): Response<AvailableStockResponse>

    /**
     * Two balance calls exist side by side. This one sends entity_ID and entity_type to
     * GetBalanceList and returns the older response type, while getEntityBalances2 sends
     * NewEntityID and NewEntitytype to NewGetBalance. In both, a null type is left out of the
     * query entirely.
     */
    @GET("Recharge/GetBalanceList")
    suspend fun getEntityBalances(
        @Query("entity_ID") newEntityID: String,
        @Query("entity_type") newEntityType: String?
    ): Response<EntityBalanceResponseOld>

    @GET("Recharge/NewGetBalance")
    suspend fun getEntityBalances2(
        @Query("NewEntityID") newEntityID: String,
        @Query("NewEntitytype") newEntityType: String?
    ): Response<EntityBalanceResponse>

    /**
     * Purchase sends Qty as an Int, but postStockTransfer sends qty as a String, so callers of the
     * two calls convert quantities differently.
     */
    @POST("StockDetails/PurchaseStock")
    suspend fun getPurchaseStock(
        @Query("EntityID") entityId: String,
        @Query("kitID") kitId: Int,
        @Query("Qty") qty: Int,
        @Query("CompanyGroupID") companyGroupId: String
    ): Response<PurchaseStockResponse>

    @GET("StockDetails/IsTopupExists")
    suspend fun getTopUpStatus(
        @Query("ToEntityID") entityId: String,
        @Query("CompanyGroupID") companyGroupId: String
    ): Response<TopUpStatusResponse>

    @GET("User/UserDetail")
    suspend fun getUserInformation(
        @Query("UserName") userName: String,
        @Query("ReCompanyGroupID") referenceCompanyGroupId: String
    ): Response<UserInformationResponse>

    /**
     * Query keys keep their exact case, such as kitID and qty, because Retrofit sends them exactly
     * as written.
     */
    @POST("StockDetails/TransferStock")
    suspend fun postStockTransfer(
        @Query("FromEntityID") fromEntityId: String,
        @Query("ToEntityID") toEntityId: String,
        @Query("kitID") kitId: Int,
        @Query("qty") qty: String,
        @Query("CompanyGroupID") companyGroupId: String
    ): Response<StockTransferResponse>

    @POST("StockDetails/TopupByStock")
    suspend fun postTopUpByStock(
        @Query("FromEntityID") fromEntityId: String,
        @Query("ToEntityID") toEntityId: String,
        @Query("kitID") kitId: Int,
        @Query("UserToken") userToken: String,
        @Query("CompanyGroupID") companyGroupId: String
    ): Response<TopUpByStockResponse>
}
