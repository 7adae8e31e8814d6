/*
 * Gives VIDEO when the resource's isVip() returns true, otherwise DEFAULT, including for null.
 */
package com.bralerix.zallerio.model

import com.zalrara.kikaguide.moduleBussiness.Lock

fun ZalleRioResouce?.lock(): Lock {
    if (this?.isVip() == true) {
        return Lock.VIDEO
    }
    return Lock.DEFAULT
}
