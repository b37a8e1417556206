/*
 * Describes one account listed for renewal, which Gson decodes from capitalised JSON keys.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * Besides the saving-account fields, it adds the Double OpeningAmount and the Int
 * PendingInstallment read from JSON.
 */
data class RDCustomerSelfAccountsRenewalResponse(

        @SerializedName("ProductCode")
        val productCode: String,
        @SerializedName("Name")
        val customerName: String,
        @SerializedName("AccountNo")
        val accountNo: String,
        @SerializedName("Balance")
        val balance: Double,
        @SerializedName("OpeningAmount")
        val openingAmount: Double,
        @SerializedName("PendingInstallment")
        val pendingInstallment: Int

)
