/*
 * Holds the plan booking inputs, each one a string, with no serialization annotations; it is not a
 * data class.
 */
package ebiz.finazer.mpay.stock.responses

class RDPlanBookingRequest(
    val customerID: String,
    val productID: String,
    val nomineeName: String,
    val nomineeRelation: String,
    val companyGroupID: String,
    val amount: String,
    val userID: String
)
