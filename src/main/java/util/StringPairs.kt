package util

/** The two parts as one key, joined by "_" (a banner's title and type make its key). */
fun String.concatPair(other: String): String = this + "_" + other
