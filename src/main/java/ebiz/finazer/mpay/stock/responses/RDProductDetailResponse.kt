/*
 * Wraps a server reply whose data array is parsed into a list of RDProductDetail records.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * Property names follow their JSON keys, except data, which maps to rdProductDetail.
 */
data class RDProductDetailResponse(

        @SerializedName("massage")
        val massage: String,

        @SerializedName("status")
        val status: String,

        @SerializedName("data")
        val rdProductDetail: List<RDProductDetail>
)
