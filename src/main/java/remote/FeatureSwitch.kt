package remote

import remoteconfig.RemoteConfigStore

/** Features switched on and off by remote config: a key is on when its value reads as true. */
object FeatureSwitch {
    fun isEnabled(key: String): Boolean = RemoteConfigStore.getBoolean(key, false)
}
