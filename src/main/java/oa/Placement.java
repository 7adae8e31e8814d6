package oa;

/** An entry of the ValtaRa placement table, found by its name. */
public interface Placement {
    String getName();

    /** Whether the placement shows full-screen ads (interstitial, rewarded, app open). */
    boolean isFullscreen();

    /** Drops what the placement holds, before the table is rebuilt. */
    void clear();
}
