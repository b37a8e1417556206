/*
 * Gson maps the JSON keys massage, status and data onto this reply, with data becoming a nested
 * CustomerMobileExistData.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDCustomerMobileExistResponse(
        @SerializedName("massage")
        val massage: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("data")
        val customerMobileExistData: CustomerMobileExistData
)
