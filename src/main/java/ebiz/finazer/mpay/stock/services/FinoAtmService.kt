/*
 * Declares one Retrofit call that posts a log record as the body. The caller's device ID goes in a
 * DeviceID header, which is left out when null.
 */
package ebiz.finazer.mpay.stock.services

import ebiz.finazer.mpay.stock.responses.FinoAtmInsertLogRequest
import ebiz.finazer.mpay.stock.responses.FinoAtmInsertLogResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FinoAtmService {
    @POST("MAtm/InsertLog")
    suspend fun insertLog(@Header("DeviceID") deviceId: String?, @Body request: FinoAtmInsertLogRequest): Response<FinoAtmInsertLogResponse>

}
