/*
 * Holds the category and title recorded for one tab pick.
 */
package app.torrazo

data class ReportEvent(
    var category: String = "",
    var title: String = ""
)
