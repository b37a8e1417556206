/*
 * Describes one saving-account entry that Gson decodes from capitalised JSON keys, with the Name
 * key filling customerName.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class RDCustomerSavingAccountListResponse(

        @SerializedName("ProductCode")
        val productCode: String,
        @SerializedName("Name")
        val customerName: String,
        @SerializedName("AccountNo")
        val accountNo: String,
        @SerializedName("Balance")
        val balance: Double

)
