/*
 * A sealed marker with no members. Implementers must live in this package and module, so a when
 * over it can be exhaustive.
 */
package app.theme.item

public sealed interface ListItem
