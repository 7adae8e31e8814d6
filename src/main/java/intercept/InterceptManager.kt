package intercept

/**
 * Holds an action that was stopped before it ran; ResultPopupClickListener resumes it through
 * [InterceptInfo.onContinue].
 */
object InterceptManager {

    /** One intercepted action; [onContinue] runs the action it stopped. */
    class InterceptInfo(val onContinue: () -> Unit)
}
