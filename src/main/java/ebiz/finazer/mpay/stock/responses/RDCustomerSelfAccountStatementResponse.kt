/*
 * Models one account-statement line that Gson decodes from capitalised JSON keys. Each line keeps
 * separate Debit and Credit amounts beside a Balance. It also carries IDs for its company and
 * account head, and a UniqueID paired with a UniqueIdTableName string.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * TransDate stays a raw String, and nothing here parses it as a date.
 */
data class RDCustomerSelfAccountStatementResponse(

        @SerializedName("ID")
        val id: Int,
        @SerializedName("CompanyID")
        val companyID: Int,
        @SerializedName("OrderQty")
        val orderQty: Int,
        @SerializedName("IsApprove")
        val isApprove: Boolean,
        @SerializedName("TransDate")
        val transDate: String,
        @SerializedName("UniqueID")
        val uniqueID: Int,
        @SerializedName("UniqueIdTableName")
        val uniqueIdTableName: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("Debit")
        val debit: Double,
        @SerializedName("Credit")
        val credit: Double,
        @SerializedName("Balance")
        val balance: Double,
        @SerializedName("AccountHeadID")
        val accountHeadID: Int

)
