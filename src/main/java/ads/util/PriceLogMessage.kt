package ads.util

import ads.model.AdInstance
import com.kk.valtara.cache.AdPrice

/** Debug line for the price resolved when an ad loads. */
class PriceLogMessage(val ad: AdInstance, val price: AdPrice?, val revenueUsd: Double?) : () -> String {
    override fun invoke(): String = "${ad.oid} resolveAdPrice: price=$price, revenueUSD=$revenueUsd, adUnit=${ad.adUnit}"
}
