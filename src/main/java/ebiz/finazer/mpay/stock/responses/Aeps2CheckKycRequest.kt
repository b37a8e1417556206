/*
 * Request body holding two string identifiers, which Gson writes under the annotated JSON keys.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class Aeps2CheckKycRequest(
    @SerializedName("UserID") val userID: String,
    @SerializedName("CompanyGroupID") val companyGroupID: String,
)
