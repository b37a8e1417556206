/*
 * Holds one plan entry that Gson decodes, taking planID from the JSON key ID.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDPlansDetail(
    @SerializedName("ID")
    val planID: Int,
    @SerializedName("PlanName")
    val planName: String
)
