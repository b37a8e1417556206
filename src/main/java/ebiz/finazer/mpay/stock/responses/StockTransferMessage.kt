/*
 * Holds the status string nested inside a stock transfer reply.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * It reads the lowercase key status, while StatusResponse reads the key Status.
 */
data class StockTransferMessage(

        @SerializedName("status")
        val status: String
)
