package ad.scene

import ads.model.AdInstance

/** Debug log text for a config refresh that carried loaded ads over to the new scenes. */
class VastRenderWarning {
    companion object {
        fun getAppInitSuccess(savedAds: Map<String, List<AdInstance>>): String =
            "refreshAdConfig: success, kept ads: " +
                savedAds.entries.joinToString(prefix = "{", postfix = "}") { (oid, ads) -> "$oid=${ads.size}" }
    }
}
