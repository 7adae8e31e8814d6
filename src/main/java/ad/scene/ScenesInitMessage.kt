package ad.scene

/** Debug log text for a style update in [AdScenes]. */
class ScenesInitMessage {
    companion object {
        fun getInitSuccessfully(): String =
            "initAdConfig: styles applied, count: ${AdScenes.styles.size}"
    }
}
