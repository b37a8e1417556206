/*
 * Maps a reply whose "data" key holds a single RDAgentLoanPaymentData object, not a list.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDAgentLoanPaymentResponse(

	@field:SerializedName("massage")
	val massage: String,

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("data")
	val rdAgentLoanPaymentData: RDAgentLoanPaymentData
)
