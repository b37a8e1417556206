/*
 * Maps a status reply; with List<Any>, Gson turns each data element into generic maps, strings or
 * Doubles.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class PurchaseStockResponse(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data:List<Any>,
)
