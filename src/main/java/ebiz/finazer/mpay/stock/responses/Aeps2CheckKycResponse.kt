/*
 * Gson reads a JSON reply into an outer result code and message plus a nested data object.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class Aeps2CheckKycResponse(
    @SerializedName("res_code") val resCode: String,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: Data,
) {
    /**
     * Inner keys are capitalized, unlike the lowercase outer keys, and three fields are read as
     * numbers.
     */
    data class Data(
        @SerializedName("StatusCode") val statusCode: Int,
        @SerializedName("Message") val message: String,
        @SerializedName("RefNo") val refNo: Int,
        @SerializedName("Multiple") val multiple: Double,
    )
}
