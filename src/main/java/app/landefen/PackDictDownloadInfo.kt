/*
 * Describes one requested dictionary; findMatchingPack compares its locale, version, engineType,
 * dictType and size.
 */
package app.landefen

data class PackDictDownloadInfo(
    val downloadUrl: String = "",
    val checkValue: String = "",
    val size: Long = 0,
    val engineType: Int = 0,
    val dictType: Int = 0,
    val locale: String = "",
    val version: Int = 0,
    val isABTestDict: Int = 0
)
