/*
 * End callback that clears the job's running flag before it runs the optional caller callback.
 */
package app.ad.animation

internal class AnimatorEndRunnable(
    private val animator: AnimationJob,
    private val onEnd: Runnable?,
) : Runnable {

    override fun run() {
        animator.running.set(false)
        onEnd?.run()
    }
}
