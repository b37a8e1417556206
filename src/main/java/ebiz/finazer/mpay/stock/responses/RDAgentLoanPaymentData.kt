/*
 * Wraps one string Gson reads from a capitalised "Status" JSON key.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDAgentLoanPaymentData(

	@field:SerializedName("Status")
	val status: String
)
