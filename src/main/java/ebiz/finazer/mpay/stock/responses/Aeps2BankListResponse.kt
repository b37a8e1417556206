/*
 * Gson maps a JSON reply into nested data classes: a result code and message, then a data object
 * holding an optional list of bank entries.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class Aeps2BankListResponse(
    @SerializedName("res_code") val resCode: String,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val bankData: BankData,
) {
    data class BankData(
        @SerializedName("banklist") val bankList: List<BankDetail>?,
    ) {
        data class BankDetail(
            @SerializedName("id") val id: String,
            @SerializedName("bankName") val bankName: String,
            @SerializedName("iinno") val iinno: String,
            @SerializedName("aadharpayiino") val aadharpayiino: String?,
            @SerializedName("activeFlag") val activeFlag: String,
        ) {
            /**
             * The string form is only the bank name; the other fields are left out.
             */
            override fun toString(): String {
                return bankName
            }
        }
    }
}
