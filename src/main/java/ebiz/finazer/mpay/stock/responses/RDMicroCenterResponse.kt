/*
 * Holds one center record that Gson decodes, with each property read from the capitalized JSON key
 * named in its annotation.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDMicroCenterResponse(
    @SerializedName("CenterID")
    val centerID: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("CenterCode")
    val centerCode: String,
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("Address")
    val address: String
)
