/*
 * Maps one statement row from JSON through Gson, with capitalised keys such as "TransDate", which
 * stays a raw string rather than a parsed date.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * Debit, Credit and Balance are Double and the ids are Int, so Gson fails on JSON values that do
 * not fit those types.
 */
data class RDAgentLoanStatementResponse(

	@field:SerializedName("ID")
	val id: Int,

	@field:SerializedName("CompanyID")
	val companyID: Int,

	@field:SerializedName("TransID")
	val transID: Int,

	@field:SerializedName("IsApprove")
	val isApprove: Boolean,

	@field:SerializedName("TransDate")
	val transDate: String,

	@field:SerializedName("UniqueID")
	val uniqueID: Int,

	@field:SerializedName("UniqueIdTableName")
	val uniqueIdTableName: String,

	@field:SerializedName("Description")
	val description: String,

	@field:SerializedName("Debit")
	val debit: Double,

	@field:SerializedName("Credit")
	val credit: Double,

	@field:SerializedName("Balance")
	val balance: Double,

	@field:SerializedName("AccountHeadID")
	val accountHeadID: Int
)
