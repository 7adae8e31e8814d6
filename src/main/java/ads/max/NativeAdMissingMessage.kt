package ads.max

/**
 * Builds, when invoked, the log line for a native style whose base layout has no view config;
 * MaxNativeAdUnit then falls back to the default adapter.
 */
class NativeAdMissingMessage(val oid: String, val baseId: Int) : () -> Any? {
    override fun invoke(): Any? = "$oid, MaxNativeAdUnit: no native view config for baseId $baseId, use default adapter"
}
