/*
 * Gson-mapped payload holding the status string of a stock top-up.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class TopUpByStock(
    @SerializedName("status")
    val status: String
)
