/*
 * Pairs an oid with fold-style and collapsible flags; equality covers all three fields.
 */
package ads.state

data class EmbeddedAdState(
    val oid: String,
    val isFoldAdStyle: Boolean,
    val collapsible: Boolean,
) {
    override fun toString(): String =
        "EmbeddedAdState(oid='$oid', isFoldAdStyle=$isFoldAdStyle, collapsible=$collapsible)"
}
