/*
 * Request body whose two string identifiers Gson writes under the annotated JSON keys.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class Aeps2BankListRequest(
    @SerializedName("UserID") val userID: String,
    @SerializedName("CompanyGroupID") val companyGroupID: String,
)
