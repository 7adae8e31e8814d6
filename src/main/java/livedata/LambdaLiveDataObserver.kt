package livedata

import androidx.lifecycle.Observer

/** A LiveData observer that hands each new value to [block]. */
class LambdaLiveDataObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
