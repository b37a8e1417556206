/*
 * Holds a product code, amount, fine amount, user ID and token for a renewal.
 */
package ebiz.finazer.mpay.stock.responses

class RDCustomerRenewalRequest(

        val productCode: Int,
        val amount: Double,
        val userID: String,
        val token: String,
        val fineAmount: Double
)
