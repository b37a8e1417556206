/*
 * Wraps any payload type T under "data". Because of type erasure, Gson needs a TypeToken to know
 * T.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("massage")
    val massage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: T
)
