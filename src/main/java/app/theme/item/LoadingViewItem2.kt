/*
 * A loading-state entry; two instances are equal exactly when their isLoading flags match.
 */
package app.theme.item

public data class LoadingViewItem2(var isLoading: Boolean = false) : ListItem {
    override fun toString(): String {
        return "LoadingViewItem(isLoading=$isLoading)"
    }
}
