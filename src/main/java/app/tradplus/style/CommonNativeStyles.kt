/*
 * Builds a fixed catalogue of TradPlus native ad options, one property per style id. Each property
 * pairs the registry's layout spec for that id with optional media defaults. All properties are
 * created by createSpec in declaration order when the object is first accessed. If any listed id
 * has no entry in NativeStyleRegistry.styleSpecs, createSpec throws and the object fails to
 * initialise, so every id here must be registered before first use.
 */
package app.tradplus.style

import valtara.viewext.NativeStyleRegistry
import ads.state.DefaultsHolder

object CommonNativeStyles {
    /**
     * The ids are not contiguous and only those listed here exist, so a new style needs both a
     * registry entry and a property.
     */
    val style200 = createSpec("200", null)
    val style201 = createSpec("201", null)
    val style203 = createSpec("203", null)
    val style205 = createSpec("205", null)
    val style206 = createSpec("206", null)
    val style207 = createSpec("207", null)
    val style208 = createSpec("208", null)
    val style209 = createSpec("209", null)
    val style210 = createSpec("210", null)
    val style211 = createSpec("211", null)
    val style213 = createSpec("213", null)
    val style214 = createSpec("214", null)
    val style215 = createSpec("215", null)
    val style216 = createSpec("216", null)
    val style217 = createSpec("217", null)
    val style218 = createSpec("218", null)
    val style219 = createSpec("219", null)
    val style220 = createSpec("220", null)
    val style221 = createSpec("221", null)
    val style222 = createSpec("222", null)
    val style223 = createSpec("223", null)
    val style224 = createSpec("224", null)
    val style225 = createSpec("225", null)
    val style226 = createSpec("226", null)
    val style227 = createSpec("227", null)
    val style228 = createSpec("228", null)
    val style229 = createSpec("229", null)
    val style230 = createSpec("230", null)
    val style231 = createSpec("231", null)
    val style232 = createSpec("232", null)
    val style233 = createSpec("233", null)
    val style234 = createSpec("234", null)
    val style235 = createSpec("235", null)
    val style236 = createSpec("236", null)
    val style237 = createSpec("237", null)
    val style238 = createSpec("238", null)
    val style239 = createSpec("239", null)
    val style240 = createSpec("240", null)
    val style302 = createSpec("302", null)
    val style304 = createSpec("304", null)
    val style305 = createSpec("305", null)
    val style307 = createSpec("307", null)
    val style308 = createSpec("308", null)
    val style309 = createSpec("309", null)
    val style310 = createSpec("310", null)
    val style311 = createSpec("311", null)
    val style312 = createSpec("312", null)
    val style313 = createSpec("313", null)
    val style314 = createSpec("314", null)
    val style315 = createSpec("315", null)
    val style316 = createSpec("316", null)
    val style317 = createSpec("317", null)
    val style318 = createSpec("318", null)
    val style319 = createSpec("319", null)
    val style320 = createSpec("320", null)
    val style321 = createSpec("321", null)
    val style322 = createSpec("322", null)
    val style323 = createSpec("323", null)
    val style324 = createSpec("324", null)
    val style325 = createSpec("325", null)
    val style326 = createSpec("326", null)
    /**
     * style327 is the only entry given a DefaultsHolder; every other style returns null from
     * adMediaExtraConfig.
     */
    val style327 = createSpec("327", DefaultsHolder())
    val style400 = createSpec("400", null)
    val style401 = createSpec("401", null)
    val style402 = createSpec("402", null)

    fun createSpec(
        styleId: String,
        mediaConfig: DefaultsHolder?
    ): StyledNativeAdOptions {
        // checkNotNull turns a missing id into an IllegalStateException naming the id. During
        // object initialisation this surfaces as ExceptionInInitializerError on first access.
        val spec = checkNotNull(NativeStyleRegistry.styleSpecs[styleId]) {
            "Missing common native style spec: $styleId"
        }
        // Each call returns a new StyledNativeAdOptions, so calling createSpec again for a listed
        // id does not return the stored property.
        return StyledNativeAdOptions(mediaConfig, spec)
    }
}
