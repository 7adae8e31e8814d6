/*
 * Holds two immutable lookup tables from style id strings to NativeStyleSpec values, built once
 * when the object is first accessed. nativeStyleSpecs lists the 300- and 400-series layouts with
 * every view id left at its default. styleSpecs lists the 200-series banner layouts, rewrites
 * their view ids through mapValues, then appends nativeStyleSpecs, so it answers for both series.
 * Object properties initialize top to bottom, so nativeStyleSpecs and noInfoStyleIds must stay
 * above styleSpecs; moved below, they would still be null when its initializer reads them.
 */
package valtara.viewext

import com.ikeyboard.theme.thunder.neon.wolf.R

object NativeStyleRegistry {
    /**
     * Keyed 302 and 304 through 327, plus 400 to 402; only 305, 400, 401 and 402 set
     * afterFoldAdHeightId, so every other entry keeps the default 0. For example, looking up "305"
     * yields max_native_style_305 with ad_style_small_ad_height_305.
     */
    val nativeStyleSpecs = mapOf(

        "302" to NativeStyleSpec(R.layout.max_native_style_302),
        "304" to NativeStyleSpec(R.layout.max_native_style_304),
        "305" to NativeStyleSpec(R.layout.max_native_style_305, afterFoldAdHeightId = R.dimen.ad_style_small_ad_height_305),
        "307" to NativeStyleSpec(R.layout.max_native_style_307),
        "308" to NativeStyleSpec(R.layout.max_native_style_308),
        "309" to NativeStyleSpec(R.layout.max_native_style_309),
        "310" to NativeStyleSpec(R.layout.max_native_style_310),
        "311" to NativeStyleSpec(R.layout.max_native_style_311),
        "312" to NativeStyleSpec(R.layout.max_native_style_312),
        "313" to NativeStyleSpec(R.layout.max_native_style_313),
        "314" to NativeStyleSpec(R.layout.max_native_style_314),
        "315" to NativeStyleSpec(R.layout.max_native_style_315),
        "316" to NativeStyleSpec(R.layout.max_native_style_316),
        "317" to NativeStyleSpec(R.layout.max_native_style_317),
        "318" to NativeStyleSpec(R.layout.max_native_style_318),
        "319" to NativeStyleSpec(R.layout.max_native_style_319),
        "320" to NativeStyleSpec(R.layout.max_native_style_320),
        "321" to NativeStyleSpec(R.layout.max_native_style_321),
        "322" to NativeStyleSpec(R.layout.max_native_style_322),
        "323" to NativeStyleSpec(R.layout.max_native_style_323),
        "324" to NativeStyleSpec(R.layout.max_native_style_324),
        "325" to NativeStyleSpec(R.layout.max_native_style_325),
        "326" to NativeStyleSpec(R.layout.max_native_style_326),
        "327" to NativeStyleSpec(R.layout.max_native_style_327),

        "400" to NativeStyleSpec(R.layout.max_native_style_400, afterFoldAdHeightId = R.dimen.ad_style_small_ad_height_400),
        "401" to NativeStyleSpec(R.layout.max_native_style_401, afterFoldAdHeightId = R.dimen.ad_style_small_ad_height_401),
        "402" to NativeStyleSpec(R.layout.max_native_style_402, afterFoldAdHeightId = R.dimen.ad_style_small_ad_height_402),
        )

    /**
     * Thirteen ids, each also a key of the banner map below; membership here decides which branch
     * of the mapValues step a banner spec takes.
     */
    val noInfoStyleIds = setOf("200","201","203","205","208","210","211","218","219","220","225","229","230")
    /**
     * mapValues returns a new map with the same keys, and the later plus adds the native entries
     * after the banner ones. The key ranges do not overlap, but on any shared key the right-hand
     * nativeStyleSpecs entry would replace the banner one. Traced: "206" ends with
     * mediaViewGroupId -1 and the default infoViewGroupId, "200" ends with both -1, and "310"
     * passes through unchanged.
     */
    val styleSpecs = mapOf(
        "200" to NativeStyleSpec(R.layout.max_native_banner_style_200),
        "201" to NativeStyleSpec(R.layout.max_native_banner_style_201),
        "203" to NativeStyleSpec(R.layout.max_native_banner_style_203),
        "205" to NativeStyleSpec(R.layout.max_native_banner_style_205),
        "206" to NativeStyleSpec(R.layout.max_native_banner_style_206),
        "207" to NativeStyleSpec(R.layout.max_native_banner_style_207),
        "208" to NativeStyleSpec(R.layout.max_native_banner_style_208),
        "209" to NativeStyleSpec(R.layout.max_native_banner_style_209),
        "210" to NativeStyleSpec(R.layout.max_native_banner_style_210),
        "211" to NativeStyleSpec(R.layout.max_native_banner_style_211),
        "213" to NativeStyleSpec(R.layout.max_native_banner_style_213),
        "214" to NativeStyleSpec(R.layout.max_native_banner_style_214),
        "215" to NativeStyleSpec(R.layout.max_native_banner_style_215),
        "216" to NativeStyleSpec(R.layout.max_native_banner_style_216),
        "217" to NativeStyleSpec(R.layout.max_native_banner_style_217),
        "218" to NativeStyleSpec(R.layout.max_native_banner_style_218),
        "219" to NativeStyleSpec(R.layout.max_native_banner_style_219),
        "220" to NativeStyleSpec(R.layout.max_native_banner_style_220),
        "221" to NativeStyleSpec(R.layout.max_native_banner_style_221),
        "222" to NativeStyleSpec(R.layout.max_native_banner_style_222),
        "223" to NativeStyleSpec(R.layout.max_native_banner_style_223),
        "224" to NativeStyleSpec(R.layout.max_native_banner_style_224),
        "225" to NativeStyleSpec(R.layout.max_native_banner_style_225),
        "226" to NativeStyleSpec(R.layout.max_native_banner_style_226),
        "227" to NativeStyleSpec(R.layout.max_native_banner_style_227),
        "228" to NativeStyleSpec(R.layout.max_native_banner_style_228),
        "229" to NativeStyleSpec(R.layout.max_native_banner_style_229),
        "230" to NativeStyleSpec(R.layout.max_native_banner_style_230),
        "231" to NativeStyleSpec(R.layout.max_native_banner_style_231),
        "232" to NativeStyleSpec(R.layout.max_native_banner_style_232),
        "233" to NativeStyleSpec(R.layout.max_native_banner_style_233),
        "234" to NativeStyleSpec(R.layout.max_native_banner_style_234),
        "235" to NativeStyleSpec(R.layout.max_native_banner_style_235),
        "236" to NativeStyleSpec(R.layout.max_native_banner_style_236),
        "237" to NativeStyleSpec(R.layout.max_native_banner_style_237),
        "238" to NativeStyleSpec(R.layout.max_native_banner_style_238),
        "239" to NativeStyleSpec(R.layout.max_native_banner_style_239),
        "240" to NativeStyleSpec(R.layout.max_native_banner_style_240),
    ).mapValues { (id , spec) ->
        // Banner styles have no media view; those listed in noInfoStyleIds also drop the info view group
        if (id in noInfoStyleIds){
            // copy keeps layoutId and the remaining view ids, so a no-info id such as "203"
            // differs from its source spec only in these two fields.
            spec.copy(infoViewGroupId = -1, mediaViewGroupId = -1)
        }else{
            // Any banner id outside noInfoStyleIds, such as "240", keeps its info view group and
            // loses only the media view id.
            spec.copy(mediaViewGroupId = -1)
        }
    } + nativeStyleSpecs
}
