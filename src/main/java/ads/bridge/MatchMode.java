package ads.bridge;

/** How an {@link AdRule} matches an SDK version against its list. */
public enum MatchMode {
    /** Every version. */
    ANY,
    /** The first listed version or a later one. */
    AT_LEAST,
    /** Versions before the first listed one. */
    BELOW,
    /** Only the listed versions. */
    LISTED
}
