/*
 * Carries a single status string read from the JSON key Status.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by case, so a lowercase status key does not bind here.
 */
data class StatusResponse(

        @SerializedName("Status")
        val status: String
)
