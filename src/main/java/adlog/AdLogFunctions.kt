package adlog

/** Short forms of [AdPackLog]'s levels: the message is built only while ad logging is on. */
inline fun logd(message: () -> String) = AdPackLog.d(message)

inline fun logI(message: () -> String) = AdPackLog.i(message)

inline fun logw(message: () -> String) = AdPackLog.w(message)

inline fun logE(message: () -> String) = AdPackLog.e(message)
