/*
 * Maps one customer entry from JSON via Gson: an Int CustomerID beside string name, code, mobile
 * number and registration date.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDCustomerData(

	@field:SerializedName("CustomerID")
	val customerID: Int,
	@field:SerializedName("CustomerName")
	val customerName: String,
	@field:SerializedName("CustomerCode")
	val customerCode: String,
	@field:SerializedName("MobileNo")
	val mobileNo: String,
	@field:SerializedName("RegistrationDate")
	val registrationDate: String
)
