package ads.admob

/**
 * Error line for a native layout type with no registered factory; [kind] 0 is the only form
 * (the default factory is used).
 */
class MissingFactoryMessage(val layoutType: Int, val kind: Int, val oid: String) : () -> String {
    override fun invoke(): String = "$oid, no native ad factory for layout type $layoutType, use default factory"
}
