package diy.preview

class TextAlphaApplier(val owner: DiyPreviewFragment) {
    fun applyTextAlpha(textAlpha: Int) =
        owner.getViewModel().let {
            // The alpha is stored before the change signal, so observers read the new value.
            it.theme.textAlpha = textAlpha
            it.themeChangedSource.setValue(true)
        }
}
