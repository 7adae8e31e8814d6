/*
 * Lifecycle owner exposing a BackgroundViewModel under the savedStateRegistry name.
 */
package savedstate

import androidx.lifecycle.LifecycleOwner

/**
 * 自定义的接口，包含了 SavedStateRegistry 的定义
 */
interface SavedStateOwner : LifecycleOwner {

    val savedStateRegistry: BackgroundViewModel
}
