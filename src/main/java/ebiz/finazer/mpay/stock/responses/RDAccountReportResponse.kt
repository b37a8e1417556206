/*
 * Wraps a report reply; Gson maps each data element to RDAccountData by its SerializedName keys.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDAccountReportResponse(
    @SerializedName("massage") val massage: String,
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<RDAccountData>
)
