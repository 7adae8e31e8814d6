/*
 * Holds a scoped key for the current focus requester node, defaulting to null.
 */
package focus

import app.scope.ScopeKey
import scope.createKey

object FocusRequesterLocals {

    @JvmField
    val LocalFocusRequester: ScopeKey<FocusRequesterNode?> = createKey { null }
}
