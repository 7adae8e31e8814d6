package valtara.view

/**
 * Layout of one native ad style: the layout to inflate and the view that shows the advertiser's
 * logo in it.
 */
interface NativeAdStyle {
    fun getLayoutId(): Int

    /** -1 when the layout has no logo view. */
    fun getLogoViewId(): Int = -1
}
