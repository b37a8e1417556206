/*
 * Holds one group record that Gson decodes from the JSON keys GroupID, GroupName and TotalMember.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDMicroGroupResponse(
    @SerializedName("GroupID")
    val groupID: Int,
    @SerializedName("GroupName")
    val groupName: String,
    @SerializedName("TotalMember")
    val totalMember: Int
)
