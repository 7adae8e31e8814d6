package ads.config

import ads.BannerAdFactory

/** The britenix detail banners by type, as the britenix child screen names them. */
object AdConfigs {
    @JvmField
    val AdConfigBanner = BannerAdFactory.BRITENIX

    @JvmField
    val AdConfigTextArt = BannerAdFactory.TEXT_ART

    @JvmField
    val AdConfigQuotes = BannerAdFactory.QUOTE
}
