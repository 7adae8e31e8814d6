/*
 * Request for a dictionary download; every field has a default.
 */
package app.landefen

data class PackDictDownloadData(
    val dictInfo: PackDictDownloadInfo? = null,
    val needDown: Int = 0,
    val toDownLocale: String = ""
)
