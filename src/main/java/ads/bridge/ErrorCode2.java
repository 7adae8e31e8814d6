package ads.bridge;

/**
 * Why a network's bridge failed (see {@link StatusLogger#describeErrorKind}, which reads it by
 * ordinal).
 */
public enum ErrorCode2 {
    NONE,
    /** The SDK's version is outside the range the bridge supports. */
    UNSUPPORTED_VERSION,
    /** The bridge's settings could not be fetched. */
    REQUEST_FAILED,
    /** The bridge's script could not be loaded. */
    LOAD_FAILED,
    /** The bridge failed while starting. */
    INTERNAL_ERROR
}
