/*
 * Gson fills this branch pair from the integer BranchID key and the string BranchName key.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDMicroBranchResponse(
        @SerializedName("BranchID")
        val branchID: Int,
        @SerializedName("BranchName")
        val branchName: String
)
