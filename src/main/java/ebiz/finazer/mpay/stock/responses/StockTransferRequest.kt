/*
 * Groups the source entity, target entity, kit, quantity and company group for a transfer.
 */
package ebiz.finazer.mpay.stock.responses

/**
 * Here qty is a String, while StockBuyRequest takes qty as an Int.
 */
class StockTransferRequest(
        val fromEntityID: String,
        val toEntityID: String,
        val kitID: Int,
        val qty: String,
        val companyGroupID: String
)
