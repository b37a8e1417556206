/*
 * Gson reads one "Allow" JSON flag into allow.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class CustomerMobileExistData(
    @SerializedName("Allow")
    val allow: Boolean,
)
