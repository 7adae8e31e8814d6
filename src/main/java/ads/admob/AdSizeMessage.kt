package ads.admob

import ads.request.LoadParams

/** Debug line for the adaptive banner size request. */
class AdSizeMessage(val params: LoadParams?, val margin: Int) : () -> String {
    override fun invoke(): String = "AdsUtils getAdSize: margin=$margin, params=$params"
}
