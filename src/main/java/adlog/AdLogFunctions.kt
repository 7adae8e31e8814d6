package adlog

/** Short forms of [AdLog]'s levels: the message is built only while ad logging is on. */
inline fun logd(message: () -> String) = AdLog.d(message)

inline fun logI(message: () -> String) = AdLog.i(message)

inline fun logw(message: () -> String) = AdLog.w(message)

inline fun logE(message: () -> String) = AdLog.e(message)
