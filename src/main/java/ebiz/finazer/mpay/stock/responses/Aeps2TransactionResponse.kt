/*
 * Models the JSON reply to an AEPS transaction, which Gson fills from the field names given in
 * each SerializedName. The top level carries a result code and message and wraps a Data object.
 * Data holds the transaction details, and its two mini-statement fields hold the statement rows.
 * None of the classes have default values, so Gson leaves any key missing from the JSON as null,
 * even where the Kotlin type says non-null.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the `data` property from the "data" key; the backticks only quote the name in Kotlin.
 */
data class Aeps2TransactionResponse(
    @SerializedName("res_code")
    val resCode: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val `data`: Data
) {
    /**
     * Amounts and balances are kept as strings, so they stay exactly as the server sent them until
     * something parses them.
     */
    data class Data(
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("StatusText")
        val statusText: String,
        @SerializedName("ackno")
        val ackno: String,
        @SerializedName("datetime")
        val datetime: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("balanceamount")
        val balanceamount: String,
        @SerializedName("bankrrn")
        val bankrrn: String,
        @SerializedName("bankiin")
        val bankiin: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("errorcode")
        val errorcode: String,
        @SerializedName("ministatement")
        val ministatement: List<Ministatement>?,
        @SerializedName("ministatementlist")
        val ministatementlist: List<Any>?,
        @SerializedName("response_code")
        val responseCode: String,
        @SerializedName("last_aadhar")
        val lastAadhar: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("clientrefno")
        val clientrefno: String
    ) {
        /**
         * Here amount is an Int, so Gson will only accept a whole JSON number for it, such as 500
         * but not 500.50.
         */
        data class Ministatement(
            @SerializedName("date")
            val date: String,
            @SerializedName("amount")
            val amount: Int,
            @SerializedName("txnType")
            val txnType: String,
            @SerializedName("narration")
            val narration: String
        )
    }
}
