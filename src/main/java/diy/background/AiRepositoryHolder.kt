package diy.background

class AiRepositoryHolder {

    fun sanitizeFileName(fileName: String): String {
        // Drops <>:"/\|?* including '/', so "a b/c" becomes "a_bc".
        var cleanedFileName = Regex("[<>:\"/\\\\|?*]").replace(fileName, "")
        cleanedFileName = cleanedFileName.replace(' ', '_')
        // Remove duplicate underscores that might have been created
        cleanedFileName = cleanedFileName.replace("_+".toRegex(), "_")
        // Trim leading and trailing whitespace and control characters
        return cleanedFileName.trim { it <= ' ' }
    }

    companion object
}
