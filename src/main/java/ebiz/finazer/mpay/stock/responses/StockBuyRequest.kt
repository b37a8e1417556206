/*
 * Groups the entity, kit, quantity and company group for a kit purchase.
 */
package ebiz.finazer.mpay.stock.responses

/**
 * It has no SerializedName annotations, so Gson would use these property names as keys.
 */
class StockBuyRequest(
        val entityID: String,
        val kitID: Int,
        val qty: Int,
        val companyGroupID: String
)
