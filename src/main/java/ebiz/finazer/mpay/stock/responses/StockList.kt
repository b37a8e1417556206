/*
 * Describes one stock kit from the server, plus a purchase quantity that the app can change.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * Only purchaseQty is mutable, and it is stored as text with a default of "0"; it has no
 * annotation, so it binds only to a key spelled purchaseQty.
 */
data class StockList(

        @SerializedName("KITID")
        val kitID: Int,

        @SerializedName("KitName")
        val kitName: String,

        @SerializedName("KitAmount")
        val kitAmount: Double,

        @SerializedName("Qty")
        val qty: Int,

        @SerializedName("ImageUrl")
        val imageUrl: String,

        var purchaseQty: String = "0"
)
