package tensor

/**
 * A rule model: the tensors of a model file by name (ResourceCallbackWrapper.loadModel reads them
 * and renames those listed in [aliases] first). A file that gave no tensor makes no model.
 */
class RuleModel(@JvmField val tensors: Map<String, Tensor>) {

    init {
        require(tensors.isNotEmpty()) { "A rule model needs at least one tensor." }
    }

    companion object {
        /**
         * Tensor names that stand under another name in a model: a file's tensor called by a key
         * here is kept under its value, and a key mapped to null makes the file unusable.
         */
        @JvmField
        val aliases: MutableMap<String, String?> = HashMap()
    }
}
