package ad.control

import ads.admob.AdsUtils

/**
 * Puts each native style factory into AdsUtils.factories under its style number (the number in
 * its layout name, e.g. 305 for nextgen_native_style_305), which is how AdsUtils.getNativeFactory
 * finds the factory for a configured layout type. Styles without an entry use the default factory.
 */
object NativeStyleFactories {

    fun registerAll() {
        val factories = AdsUtils.factories
        factories["207"] = NativeBannerStyle207Factory()
        factories["208"] = NativeBannerStyle208Factory()
        factories["209"] = NativeBannerStyle209Factory()
        factories["210"] = NativeBannerStyle210Factory()
        factories["211"] = BannerStyle211Factory()
        factories["213"] = BannerStyle213Factory()
        factories["214"] = BannerStyle214Factory()
        factories["215"] = BannerStyle215Factory()
        factories["216"] = BannerStyle216Factory()
        factories["217"] = BannerStyle217Factory()
        factories["218"] = BannerStyle218Factory()
        factories["219"] = NativeBanner219Factory()
        factories["220"] = NativeBanner220Factory()
        factories["221"] = NativeBanner221Factory()
        factories["222"] = NativeBanner222Factory()
        factories["223"] = NativeBanner223Factory()
        factories["224"] = NativeBanner224Factory()
        factories["225"] = NativeBannerStyle225Factory()
        factories["226"] = NativeBannerStyle226Factory()
        factories["231"] = NativeBannerStyle231Factory()
        factories["234"] = NativeBannerStyle234Factory()
        factories["305"] = NativeStyle305Factory()
        factories["307"] = NativeStyle307Factory()
        factories["308"] = NativeStyle308Factory()
        factories["309"] = NativeStyle309Factory()
        factories["310"] = NativeStyle310Factory()
        factories["311"] = NativeStyle311Factory()
        factories["312"] = NativeStyle312Factory()
        factories["313"] = Style313Factory()
        factories["314"] = Style314Factory()
        factories["315"] = Style315Factory()
        factories["317"] = NativeStyle317Factory()
        factories["318"] = NativeStyle318Factory()
        factories["319"] = NativeStyle319Factory()
        factories["320"] = NativeStyle320Factory()
        factories["321"] = NativeStyle321Factory()
        factories["322"] = NativeStyle322Factory()
        factories["327"] = NativeStyle327Factory()
        factories["400"] = NativeStyle400Factory()
        factories["401"] = NativeStyle401Factory()
        factories["402"] = NativeStyle402Factory()
    }
}
