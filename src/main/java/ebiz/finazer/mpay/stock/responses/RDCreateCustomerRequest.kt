/*
 * Holds ten string fields; as a plain class, not a data class, it lacks generated equals,
 * hashCode, toString and copy.
 */
package ebiz.finazer.mpay.stock.responses

class RDCreateCustomerRequest(val customerName: String,
							  val mobileNo: String,
							  val fatherName: String,
							  val panCardNo: String,
							  val aadhaarCardNo: String,
							  val address: String,
							  val companyGroupID: String,
							  val userID: String,
							  val token: String,
							  val emailID: String)
