/*
 * Holds a Lazy made from f_2(1), computed on first access and exposed as a static field.
 */
@file:JvmName("ZalleRioFlowHolder")

package zallerio

import com.moloco.sdk.publisher.f_2

@JvmField
val state = lazy(f_2(1))
