package zallerio.state

/**
 * The state of a cool font (ZalleRio) in the lists and the letter screens: LOCKED a VIP font to
 * unlock first, APPLIED the font in use, ADD not yet added, DOWNLOADING being fetched, APPLY added
 * and ready to apply. The preview list's action labels go by this order (ZalleRioPreviewAdapter).
 */
enum class DownloadStatus {
    LOCKED,
    APPLIED,
    ADD,
    DOWNLOADING,
    APPLY
}
