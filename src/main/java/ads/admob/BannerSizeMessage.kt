package ads.admob

import ads.request.LoadParams

/** Debug line for the inline banner size request. */
class BannerSizeMessage(val params: LoadParams?, val margin: Int, val maxHeight: Int) : () -> String {
    override fun invoke(): String = "AdsUtils getBannerSize: margin=$margin, maxHeight=$maxHeight, params=$params"
}
