/*
 * Identifies one dictionary pack and builds its archive file name from the fields.
 */
package app.landefen

data class PackDeliveryDict(
    val locale: String,
    val version: Int,
    val engineType: Int,
    val dictType: Int,
    val dictSize: Long,
) {
    fun fileName(): String {
        return "${locale}_${engineType}_${dictType}_${version}.7z"
    }
}
