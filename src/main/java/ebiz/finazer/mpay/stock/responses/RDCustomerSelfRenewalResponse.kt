/*
 * Wraps a single Status string that Gson reads from the JSON key Status.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDCustomerSelfRenewalResponse(
        @SerializedName("Status")
        val status: String
)
