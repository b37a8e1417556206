/*
 * Maps one loan record, renaming capitalized JSON keys to camelCase properties.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * noOfInstallment is an Int but pendingInstallment is a String, and disburseDate stays an unparsed
 * String, so callers convert these before arithmetic or date use.
 */
data class RDAgentLoadDetail(
    @SerializedName("LoanID") val loanID: Int,
    @SerializedName("LoanAmount") val loanAmount: Double,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("DisburseDate") val disburseDate: String,
    @SerializedName("TotalDeposit") val totalDeposit: Double,
    @SerializedName("NoOfInstallment") val noOfInstallment: Int,
    @SerializedName("EmiAmount") val emiAmount: Double,
    @SerializedName("LoanCode") val loanCode: String,
    @SerializedName("PendingInstallment") val pendingInstallment: String,
    @SerializedName("FineAmount") val fineAmount: Double
)
