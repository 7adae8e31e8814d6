package britenix

/**
 * Title and key may be null; britenixType is always required.
 */
data class BritenixPageCategory(
    val britenixType: ExtraDefaults, val title: String?, val key: String?
)
