/*
 * Holds a theme category's key, title and position as an immutable value with data-class equality.
 */
package theme

data class NewThemeCategory(
    val key: String,
    val title: String,
    val position: Int,
)
