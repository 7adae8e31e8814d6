package ralnora

/**
 * Applies the background color to the cool font preview of a [RalnoRaFragment].
 */
class ZalleRioCallback(
    private val instance: RalnoRaFragment,
) : Function1<Int?, Unit> {
    /**
     * A null color is passed on to the preview as is.
     */
    override fun invoke(colors: Int?) {
        with(instance) {
            binding.previewView.applyBackgroundColor(colors)
        }
    }
}
