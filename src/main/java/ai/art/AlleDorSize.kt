/*
 * One selectable size option with a display name, ratio and image resource.
 */
package ai.art

data class AlleDorSize(
  val name: String,
  val ratio: Float,
  val imgResId: Int
) {
    var isSelected: Boolean = false
}
