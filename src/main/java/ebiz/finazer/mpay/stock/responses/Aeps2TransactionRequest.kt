/*
 * Request body that Gson writes under the annotated keys, carrying an xml payload string, customer
 * mobile, Aadhar, coordinates, bank, device, type and amount.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

data class Aeps2TransactionRequest (
    @SerializedName("UserID") val userID: Int,
    @SerializedName("CompanyGroupID") val companyGroupID: Int,
    @SerializedName("xml") val xml: String,
    @SerializedName("CustomerMobile") val customerMobile: String,
    @SerializedName("Aadhar") val aadhar: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("BankID") val bankID: String,
    @SerializedName("DeviceType") val deviceType: String,
    @SerializedName("AepsType") val aepsType: String,
    @SerializedName("Amount") val amount: String,
    @SerializedName("BankName") val bankName: String,
)
