package ads.bridge;

/**
 * Where a network's bridge stands in its start (see {@link StatusLogger#logStatus}): the order is the
 * one StatusLogger reads by ordinal.
 */
public enum ResultType {
    /** Nothing done yet. */
    NONE,
    /** The bridge's settings were asked for. */
    SUCCESS,
    /** The settings request did not answer. */
    FAILURE,
    /** The bridge's script was loaded. */
    LOADED,
    /** The bridge is attached to its SDK. */
    COMPLETED,
    /** The bridge could not attach (its {@link ErrorCode2} says why). */
    FAILED
}
