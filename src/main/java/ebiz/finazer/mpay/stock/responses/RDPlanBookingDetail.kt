/*
 * Holds the account details that Gson decodes from the data object of RDPlanBookingResponse; the
 * balance comes from the key Accountbalance.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDPlanBookingDetail(
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("ProductCode")
    val productCode: Int,
    @SerializedName("Accountbalance")
    val accountbalance: Double
)
