/*
 * Wraps a reply holding message and status strings plus a data array of RDPlansDetail items.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * The data key maps to rdPlansDetail; the other keys keep their names.
 */
data class RDSchemeDetailResponse(

        @SerializedName("massage")
        val massage: String,

        @SerializedName("status")
        val status: String,

        @SerializedName("data")
        val rdPlansDetail: List<RDPlansDetail>
)
