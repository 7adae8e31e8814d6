/*
 * Drops one observer from the repository's list when its owner is destroyed, so dead screens get
 * no roles.
 */
package ai.chat.local

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RemoveObserverOnDestroy(val observer: AiChatLocalRepository.RoleListObserver) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        AiChatLocalRepository.observers.remove(observer)
    }
}
