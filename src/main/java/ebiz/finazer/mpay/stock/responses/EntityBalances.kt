/*
 * One ID, value and heading entry; value is kept as a string.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class EntityBalances(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Value")
    val value: String,
    @SerializedName("Heading")
    val heading: String,
)
