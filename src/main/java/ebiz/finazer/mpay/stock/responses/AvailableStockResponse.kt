/*
 * Maps a stock reply whose "data" array is read into stockList, next to the "massage" and "status"
 * strings.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class AvailableStockResponse(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val stockList: List<StockList>
)
