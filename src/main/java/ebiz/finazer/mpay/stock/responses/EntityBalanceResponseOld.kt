/*
 * Gson maps a reply with message and status strings and a single "data" object holding four named
 * balances.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class EntityBalanceResponseOld(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val entityBalancesOld : EntityBalancesOld,

) {
    /**
     * Every balance arrives as a string, so callers must parse it before doing arithmetic.
     */
    data class EntityBalancesOld(
        @SerializedName("Balance")
        val balance: String,
        @SerializedName("teamBalance")
        val teamBalance: String,
        @SerializedName("aepsBalance")
        val aepsBalance: String,
        @SerializedName("SavingAccountBalance")
        val savingAccountBalance: String,
    )
}
