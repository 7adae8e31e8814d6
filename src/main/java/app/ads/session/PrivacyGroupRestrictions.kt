/*
 * Holds a restriction level for each privacy data group and routes a caller's callbacks by one
 * group's level. The Runnable and lambda dispatchers both read sensitiveId, while
 * dispatchPassMaskOnly reads deviceFingerprint and treats SUPPRESS as a no-op. All of them end in
 * the static dispatchByLevel, which runs exactly one callback.
 */
package app.ads.session

/**
 * Every group defaults to SUPPRESS, so a value built with no arguments restricts everything.
 */
data class PrivacyGroupRestrictions(
    val sensitiveId: RestrictionLevel = RestrictionLevel.SUPPRESS,
    val network: RestrictionLevel = RestrictionLevel.SUPPRESS,
    val preciseLocation: RestrictionLevel = RestrictionLevel.SUPPRESS,
    val deviceFingerprint: RestrictionLevel = RestrictionLevel.SUPPRESS,
    val demographics: RestrictionLevel = RestrictionLevel.SUPPRESS,
) {
    enum class RestrictionLevel {
        SUPPRESS,
        MASK,
        PASS,
    }

    /**
     * 按 [sensitiveId] 的级别执行对应的 [Runnable]。
     */
    fun dispatchRunnables(
        onPass: Runnable,
        onMask: Runnable,
        onSuppress: Runnable,
    ) {
        // Each Runnable is wrapped in a lambda so the call goes through the same sensitiveId
        // routing as dispatchCallbacks.
        dispatchCallbacks(
            onPass = { onPass.run() },
            onMask = { onMask.run() },
            onSuppress = { onSuppress.run() },
        )
    }

    /**
     * 按 [sensitiveId] 的级别执行对应回调。
     */
    fun dispatchCallbacks(
        onPass: () -> Unit,
        onMask: () -> Unit,
        onSuppress: () -> Unit = {},
    ) {
        dispatchByLevel(
            level = sensitiveId,
            onPass = onPass,
            onMask = onMask,
            onSuppress = onSuppress,
        )
    }

    /**
     * 使用 [deviceFingerprint]：PASS / MASK 有回调；SUPPRESS 为空操作。
     */
    fun dispatchPassMaskOnly(
        onPass: () -> Unit,
        onMask: () -> Unit,
    ) {
        dispatchByLevel(
            level = deviceFingerprint,
            onPass = onPass,
            onMask = onMask,
            onSuppress = EmptyCallback,
        )
    }

    /**
     * Shared no-op passed as the SUPPRESS branch by dispatchPassMaskOnly.
     */
    private object EmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    companion object {
        @JvmStatic
        fun dispatchByLevel(
            level: RestrictionLevel,
            onPass: () -> Unit,
            onMask: () -> Unit,
            onSuppress: () -> Unit,
        ) {
            // The when is exhaustive over the enum, so adding a level forces a new branch here;
            // for example, MASK runs only onMask.
            when (level) {
                RestrictionLevel.PASS -> onPass()
                RestrictionLevel.MASK -> onMask()
                RestrictionLevel.SUPPRESS -> onSuppress()
            }
        }
    }
}
