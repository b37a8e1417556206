/*
 * Gson-mapped reply envelope; topUpStatus, read from "data", is nullable, so callers must handle a
 * missing payload.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class TopUpStatusResponse(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val topUpStatus: TopUpStatus?
)
