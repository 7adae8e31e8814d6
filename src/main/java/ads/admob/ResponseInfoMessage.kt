package ads.admob

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

/** Debug line for an AdMob load response: which source of [oid] answered, with what. */
class ResponseInfoMessage(
    val oid: String,
    val source: String,
    val info: ResponseInfo?,
    val sourceInfo: AdSourceResponseInfo?,
) : () -> String {
    override fun invoke(): String = "$oid, $source responseInfo: $info, loadedAdSource: $sourceInfo"
}
