/*
 * Gson decodes a booking reply here, reading the nested RDPlanBookingDetail from the JSON key
 * data.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDPlanBookingResponse(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val planBookingDetail: RDPlanBookingDetail
)
