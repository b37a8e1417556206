/*
 * Declares one Retrofit call that posts a CmsRequest as the request body and returns the raw
 * Response.
 */
package ebiz.finazer.mpay.stock.services

import ebiz.finazer.mpay.stock.responses.CmsRequest
import ebiz.finazer.mpay.stock.responses.CmsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CmsService {
    @POST("CMS/CMSRequest")
    suspend fun CmsRequest(@Body request: CmsRequest): Response<CmsResponse>
}
