package com.bralerix.data.model

/** A row of a list whose adapter picks the holder by viewType. */
interface Multiple {
    val viewType: Int
}
