/*
 * Locates a delivered dictionary: pack path plus file name within it.
 */
package app.landefen

data class PackDictAssetInfo(val assetPackPath: String, val dictFileName: String)
