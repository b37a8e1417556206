/*
 * Reads the "data" key as T; Gson needs the full generic type, such as a TypeToken, to build it.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDCustomerListResponse<out T>(

	@field:SerializedName("massage")
	val massage: String,

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("data")
	val rdCustomerData: @UnsafeVariance T
)
