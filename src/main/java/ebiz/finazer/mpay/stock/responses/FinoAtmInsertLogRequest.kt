/*
 * Without @SerializedName, Gson uses these property names as JSON keys.
 */
package ebiz.finazer.mpay.stock.responses

data class FinoAtmInsertLogRequest(
    val CompanyGroupID :String,
    val MerchantCode :String,
    val MerchantMobile :String,
    val TransType :String,
    val UserID :String
)
