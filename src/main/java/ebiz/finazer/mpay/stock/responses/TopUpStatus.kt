/*
 * Gson-mapped payload whose allow field is read from the capitalised "Allow" key.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class TopUpStatus(
    @SerializedName("Allow")
    val allow: String
)
