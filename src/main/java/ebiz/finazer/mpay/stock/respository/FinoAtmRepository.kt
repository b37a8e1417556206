/*
 * Sends a device's insert-log request to FinoAtmService through apiCall, using the token passed to
 * RemoteDataSource.
 */
package ebiz.finazer.mpay.stock.respository

import ebiz.finazer.mpay.stock.RemoteDataSource
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.FinoAtmInsertLogRequest
import ebiz.finazer.mpay.stock.responses.FinoAtmInsertLogResponse
import ebiz.finazer.mpay.stock.services.FinoAtmService
import retrofit2.Response

class FinoAtmRepository(private val finoAtmService: Class<FinoAtmService>, token: String) : RemoteDataSource(token) {
    suspend fun postInsertLog(
        deviceID: String,
        request: FinoAtmInsertLogRequest
    ): Resource<Response<FinoAtmInsertLogResponse>> {
        // Both arguments pass unchanged to insertLog, and the Retrofit Response comes back wrapped
        // in a Resource.
        return apiCall { buildApi(finoAtmService).insertLog(deviceID, request) }
    }
}
