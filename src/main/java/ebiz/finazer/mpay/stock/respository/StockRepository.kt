/*
 * Exposes stock operations on StockService as suspend functions: available stock, purchase, user
 * information, transfer, entity balances, top-up status and top-up by stock. Every method follows
 * one pattern. Inside the lambda given to apiCall, it gets an API object from buildApi with the
 * stockService class. It then forwards its arguments unchanged, and in the same order, to the
 * matching service method. The constructor's token goes to RemoteDataSource. Results come back as
 * a Resource wrapping the Retrofit Response, so the caller still has the HTTP status and body.
 */
package ebiz.finazer.mpay.stock.respository

import ebiz.finazer.mpay.stock.RemoteDataSource
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.AvailableStockResponse
import ebiz.finazer.mpay.stock.responses.EntityBalanceResponseOld
import ebiz.finazer.mpay.stock.responses.PurchaseStockResponse
import ebiz.finazer.mpay.stock.responses.StockTransferResponse
import ebiz.finazer.mpay.stock.responses.TopUpByStockResponse
import ebiz.finazer.mpay.stock.responses.TopUpStatusResponse
import ebiz.finazer.mpay.stock.responses.UserInformationResponse
import ebiz.finazer.mpay.stock.services.StockService
import retrofit2.Response

class StockRepository(private val stockService: Class<StockService>, token: String) : RemoteDataSource(token) {

    suspend fun getAvailableStock(
        entityID: String,
        companyGroupID: String
    ): Resource<Response<AvailableStockResponse>> {
        return apiCall { buildApi(stockService).getAvailableStock(entityID, companyGroupID) }
    }

    /**
     * kitID and qty are Int here and are passed as given, with no range check before the request.
     */
    suspend fun getPurchaseStock(
        entityID: String,
        kitID: Int,
        qty: Int,
        companyGroupID: String
    ): Resource<Response<PurchaseStockResponse>> {
        return apiCall {
            buildApi(stockService).getPurchaseStock(entityID, kitID, qty, companyGroupID)
        }
    }

    suspend fun getUserInformation(
        userName: String,
        reCompanyGroupID: String
    ): Resource<Response<UserInformationResponse>> {
        return apiCall {
            buildApi(stockService).getUserInformation(userName, reCompanyGroupID)
        }
    }

    /**
     * Unlike getPurchaseStock, the quantity here is a String, so callers must format it
     * themselves. The five values reach postStockTransfer in the order they are declared.
     */
    suspend fun postTransferStock(
        fromEntityID: String,
        toEntityID: String,
        kitID: Int,
        qty: String,
        companyGroupID: String
    ): Resource<Response<StockTransferResponse>> {
        return apiCall {
            buildApi(stockService).postStockTransfer(
                fromEntityID,
                toEntityID,
                kitID,
                qty,
                companyGroupID
            )
        }
    }


    suspend fun getEntityBalances(
        newEntityID: String,
        newEntityType: String
    ): Resource<Response<EntityBalanceResponseOld>> {
        return apiCall {
            buildApi(stockService).getEntityBalances(newEntityID, newEntityType)
        }
    }

    suspend fun getTopStatus(
        toEntityID: String,
        companyGroupID: String
    ): Resource<Response<TopUpStatusResponse>> {
        return apiCall {
            buildApi(stockService).getTopUpStatus(toEntityID, companyGroupID)
        }
    }

    /**
     * userToken is sent with this request only and is separate from the token given to
     * RemoteDataSource in the constructor.
     */
    suspend fun postTopUpByStock(
        fromEntityID: String,
        toEntityID: String,
        kitID: Int,
        userToken: String,
        companyGroupID: String
    ): Resource<Response<TopUpByStockResponse>> {
        return apiCall {
            buildApi(stockService).postTopUpByStock(
                fromEntityID,
                toEntityID,
                kitID,
                userToken,
                companyGroupID
            )
        }
    }

}
