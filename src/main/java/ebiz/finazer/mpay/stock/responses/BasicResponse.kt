/*
 * Reply shape in which "data" is a plain string, alongside the same "massage" and "status" fields.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val `data`: String
)
