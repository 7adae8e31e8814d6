package ads.admob

/** Error line for a failed Android ID lookup; [kind] 0 is the only form. */
class AndroidIdErrorMessage(val error: Exception, val kind: Int) : () -> String {
    override fun invoke(): String = "AdsUtils buildRequestConfiguration: get android_id error: $error"
}
