/*
 * Holds three values that are each computed on first access.
 */
package app.torrazo

import com.moloco.sdk.internal.a0_2
import com.moloco.sdk.service_locator.u_2
import com.moloco.sdk.service_locator.v_2

object ThemeLazyValues {

    /**
     * PUBLICATION may run an initializer on several racing threads but keeps only the first
     * result.
     */
    val lazyFirst: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, u_2(6))
    val lazySecond: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, a0_2(5))
    val lazyThird: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, v_2(3))
}
