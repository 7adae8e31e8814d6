package com.bralerix.ui.push

/**
 * The push proxy screen under its other name; it is [com.bralerix.ui.push.gcm.PushGcmProxyActivity].
 */
typealias PushProxyActivity = com.bralerix.ui.push.gcm.PushGcmProxyActivity
