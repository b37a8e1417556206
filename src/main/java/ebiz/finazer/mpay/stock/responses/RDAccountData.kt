/*
 * Maps one account row from a report, renaming capitalized JSON keys to camelCase properties.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so an absent key leaves null or zero despite the non-null types.
 */
data class RDAccountData(
    @SerializedName("ProductCode") val productCode: Int,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("AccountNo") val accountNo: String,
    @SerializedName("TotalDeposit") val totalDeposit: Double,
    @SerializedName("OpeningAmount") val openingAmount: Double,
    @SerializedName("RenewalAllow") val renewalAllow: Boolean,
    @SerializedName("TotalPendingInstallment") val totalPendingInstallment: Int,
    @SerializedName("FineAmount") val fineAmount: Float,
    @SerializedName("PlanName") val planName: String
)
