/*
 * Process-wide holder for the latest AEPS transaction data.
 */
package ebiz.finazer.mpay.stock.aeps2

import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse

object Aeps2Static {
    internal var aeps2TransactionResponse: Aeps2TransactionResponse.Data? = null
}
