/*
 * Wraps a transfer reply whose data holds one object rather than a list.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * The data key maps to stockTransferMessage, so the nested status sits apart from the top-level
 * status.
 */
data class StockTransferResponse(

        @SerializedName("massage")
        val massage: String,

        @SerializedName("status")
        val status: String,

        @SerializedName("data")
        val stockTransferMessage: StockTransferMessage
)
