package app.ads

import ads_mobile_sdk.gt0
import java.util.function.Consumer

/**
 * Adapts a [gt0] callback to [Consumer].
 */
class ConsumerAdapter(val function: gt0) : Consumer<Any?> {
    /**
     * Passes value through unchanged, including null.
     */
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
