/*
 * Declares Retrofit calls for a bank list, a KYC request and a transaction under one shared path
 * prefix. Each call suspends and returns the raw Response, so callers must check isSuccessful and
 * body() themselves.
 */
package ebiz.finazer.mpay.stock.services

import ebiz.finazer.mpay.stock.responses.Aeps2BankListRequest
import ebiz.finazer.mpay.stock.responses.Aeps2BankListResponse
import ebiz.finazer.mpay.stock.responses.Aeps2CheckKycRequest
import ebiz.finazer.mpay.stock.responses.Aeps2CheckKycResponse
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionRequest
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface Aeps2Service {
    @POST("fino_aeps/AepsBankList")
    suspend fun fetchAepsBankList(@Body request: Aeps2BankListRequest): Response<Aeps2BankListResponse>

    /**
     * Version, device ID and auth travel as headers. Retrofit leaves out any header whose value is
     * null, so a null argument sends no header at all rather than an empty one.
     */
    @POST("fino_aeps/kycRequest")
    suspend fun checkKyc(
        @Header("version") version: String?,
        @Header("deviceID") deviceID: String?,
        @Header("auth") auth: String?,
        @Body request: Aeps2CheckKycRequest
    ): Response<Aeps2CheckKycResponse>

    @POST("fino_aeps/aeps_transaction")
    suspend fun doAepsTransaction(
        @Header("version") version: String?,
        @Header("deviceID") deviceID: String?,
        @Header("auth") auth: String?,
        @Body request: Aeps2TransactionRequest
    ): Response<Aeps2TransactionResponse>
}
