/*
 * Holds a Gson-parsed reply: "massage" and "status" strings plus a list read from the "data" key.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDAgentLoanDetailResponse(

	@field:SerializedName("massage")
	val massage: String,

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("data")
	val rdAgentLoadDetailList: List<RDAgentLoadDetail>
)
