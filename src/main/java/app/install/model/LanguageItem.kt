/*
 * Describes one choosable language, with its icon, display name, default locale string and whether
 * it is currently picked.
 */
package app.install.model

public data class LanguageItem(
    val language: String,
    val iconRes: Int,
    val languageName: String,
    val defaultLocaleStr: String,
    var isSelected: Boolean,
) {
    /**
     * Mixes all five properties in the usual multiply-by-31 chain, so flipping the mutable
     * isSelected changes the hash and strands the item inside any hash-based set or map key.
     */
    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + languageName.hashCode()
        result = 31 * result + defaultLocaleStr.hashCode()
        result = 31 * result + iconRes
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppInstallGuidLanguageItem(language=$language, languageName=$languageName, " +
            "defaultLocaleStr=$defaultLocaleStr, iconRes=$iconRes, isSelected=$isSelected)"
    }
}
