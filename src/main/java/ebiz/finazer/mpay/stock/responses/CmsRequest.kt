/*
 * Gson-serialisable request body that carries a user ID and a company group ID; latitude and
 * longitude fall back to built-in string defaults when omitted.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class CmsRequest(
    @SerializedName("UserID")
    val userID : Int,
    @SerializedName("CompanyGroupID")
    val companyGroupID : String,
    @SerializedName("Latitude")
    val latitude: String = "26.846260",
    @SerializedName("Longitude")
    val longitude : String = "80.948997"
)
