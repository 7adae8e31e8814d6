package action

/**
 * A panel that reports its actions to [actionListener] as a (group, action) pair; RecommendCallback's
 * default kind sends group 1, action 11. With no listener the action is dropped.
 */
open class ActionPanel {

    fun interface ActionListener {
        fun onAction(group: Int, action: Int)
    }

    var actionListener: ActionListener? = null
}
