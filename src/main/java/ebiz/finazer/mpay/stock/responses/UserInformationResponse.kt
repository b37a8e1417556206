/*
 * Gson-mapped reply envelope whose "data" key holds a JSON array, mapped to a list of UserDetail
 * entries.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class UserInformationResponse(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val userDetail: List<UserDetail>
)
