/*
 * Gson maps a reply whose "data" array becomes a list of EntityBalances, beside message and status
 * strings.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class EntityBalanceResponse(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val entityBalances : List<EntityBalances>,
)
