/*
 * Exposes the CmsService CmsRequest endpoint as one suspend function, calling the inherited
 * buildApi on each call and running it inside apiCall, so callers receive a Resource wrapping the
 * Retrofit Response.
 */
package ebiz.finazer.mpay.stock.respository

import ebiz.finazer.mpay.stock.RemoteDataSource
import ebiz.finazer.mpay.stock.Resource
import ebiz.finazer.mpay.stock.responses.CmsRequest
import ebiz.finazer.mpay.stock.responses.CmsResponse
import ebiz.finazer.mpay.stock.services.CmsService
import retrofit2.Response

class CmsRepository(private val service: Class<CmsService>, token: String): RemoteDataSource(token, true) {

    suspend fun cmsRequest(request  : CmsRequest, deviceId: String) : Resource<Response<CmsResponse>> {
        return apiCall {
            buildApi(service).CmsRequest(request)
        }
    }
}
