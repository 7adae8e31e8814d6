/*
 * Forwards a text alpha value to the owning fragment's view model.
 */
package diy.preview

class TextAlphaApplier(val owner: DiyPreviewFragment) {
    fun applyTextAlpha(textAlpha: Int) = owner.viewModel.setTextAlpha(textAlpha)
}
