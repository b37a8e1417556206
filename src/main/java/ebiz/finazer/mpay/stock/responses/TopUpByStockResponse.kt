/*
 * Gson-mapped reply envelope pairing massage and status strings with the TopUpByStock read from
 * "data".
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class TopUpByStockResponse(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val topUpByStock: TopUpByStock
)
