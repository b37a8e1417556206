/*
 * Gson maps a JSON reply holding a message, a result code and a nested object with redirect URL
 * and callback strings.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class CmsResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("res_code")
    val resCode: String,
    @SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @SerializedName("redirecturl")
        val redirecturl: String,
        @SerializedName("callback")
        val callback: String
    )
}
