/*
 * Enumerates four codes, each paired with a fixed integer id from 0 to 3.
 */
package ebiz.finazer.mpay.stock.aeps2

enum class AepsType(val id: Int) {
    BE(0),
    MS(1),
    CW(2),
    M(3)
}
