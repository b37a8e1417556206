/*
 * Gson-mapped user entry read from the capitalised "Name" and "AgentID" JSON keys.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class UserDetail(
    @SerializedName("Name")
    val name: String,
    @SerializedName("AgentID")
    val agentID: Int
)
