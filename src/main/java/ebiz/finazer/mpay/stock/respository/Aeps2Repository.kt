/*
 * Exposes three Aeps2Service endpoints as suspend functions: bank list, transaction and KYC check.
 * Every method calls the inherited buildApi with the stored Class on each request, then runs the
 * call inside the inherited apiCall, so callers get a Resource wrapping the raw Retrofit Response.
 * Only the token and the true flag go to RemoteDataSource; the class holds no other state.
 */
package ebiz.finazer.mpay.stock.respository

import ebiz.finazer.mpay.stock.RemoteDataSource
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.Aeps2BankListRequest
import ebiz.finazer.mpay.stock.responses.Aeps2BankListResponse
import ebiz.finazer.mpay.stock.responses.Aeps2CheckKycRequest
import ebiz.finazer.mpay.stock.responses.Aeps2CheckKycResponse
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionRequest
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse
import ebiz.finazer.mpay.stock.services.Aeps2Service
import retrofit2.Response

class Aeps2Repository(private val aeps2Service: Class<Aeps2Service>, token: String): RemoteDataSource(token, true) {

    suspend fun fetchAepsBankList(request: Aeps2BankListRequest) : Resource<Response<Aeps2BankListResponse>> {
        return apiCall {
            buildApi(aeps2Service).fetchAepsBankList(request)
        }
    }

    /**
     * version, deviceID and auth pass through unchanged alongside the request.
     */
    suspend fun doAepsTransaction(version: String, deviceID: String, auth: String, request: Aeps2TransactionRequest) : Resource<Response<Aeps2TransactionResponse>> {
        return apiCall {
            buildApi(aeps2Service).doAepsTransaction(version, deviceID, auth, request)
        }
    }

    suspend fun checkKyc(version: String, deviceID: String, auth: String, request: Aeps2CheckKycRequest) : Resource<Response<Aeps2CheckKycResponse>> {
        return apiCall {
            buildApi(aeps2Service).checkKyc(version, deviceID, auth, request)
        }
    }

}
