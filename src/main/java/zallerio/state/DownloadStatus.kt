package zallerio.state

/**
 * The state of a cool font (ZalleRio) in the lists and the letter screens: ADD not yet added,
 * LOCKED a VIP font to unlock first, DOWNLOADING being fetched, APPLY added and ready to apply,
 * APPLIED the font in use, UNAPPLIED unlocked but not yet applied.
 */
enum class DownloadStatus {
    ADD,
    LOCKED,
    DOWNLOADING,
    APPLY,
    APPLIED,
    UNAPPLIED
}
