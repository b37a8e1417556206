/*
 * Holds a response's status and message plus one nested Data record.
 */
package ebiz.finazer.mpay.stock.responses

data class FinoAtmInsertLogResponse(
    val data: Data,
    val message: String,
    val status: String,
) {
    data class Data(
        val IsKyc: Boolean,
        val RefNo: String
    )
}
