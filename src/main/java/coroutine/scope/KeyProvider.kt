/*
 * Key object for storing or reading a String in ViewModel CreationExtras.
 */
package coroutine.scope

import androidx.lifecycle.viewmodel.CreationExtras

internal object KeyProvider : CreationExtras.Key<String>
