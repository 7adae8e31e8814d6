/*
 * Holds the splash result event that SplashFragment posts and observes.
 */
package splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.common.resource.Event

class SplashViewModel : ViewModel() {
    val mutableResult = MutableLiveData<Event<Boolean>>()
    /**
     * The same LiveData instance as mutableResult, typed as mutable, not a read-only view.
     */
    val result: MutableLiveData<Event<Boolean>> = mutableResult
}
