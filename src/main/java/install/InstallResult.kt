package install

/**
 * The result of the installed-keyboard lookup: [status] 4 means a package was found and [info] holds
 * its name; status 1 means none was found.
 */
class InstallResult(val status: Int, val info: String)
