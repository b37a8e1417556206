/*
 * Holds one loan record that Gson decodes from the annotated JSON keys, plus a mutable amount
 * string.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * Amount has no SerializedName annotation, so its key is its property name; Kotlin construction
 * starts it at "0.0".
 */
data class RDMicroLoanDetailR(
    @SerializedName("LoanID")
    val loanID: Int,
    @SerializedName("ClientID")
    val clientID: Int,
    @SerializedName("ClientName")
    val clientName: String,
    @SerializedName("LoanAmount")
    val loanAmount: Double,
    @SerializedName("EmiAmount")
    val emiAmount: Double,
    @SerializedName("FineAmount")
    val fineAmount: Double,
    var amount: String = "0.0"
)
