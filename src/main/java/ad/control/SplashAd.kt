package ad.control

/**
 * 启动页广告
 */
class SplashAd(oid: String) : OidAd(oid){
    companion object {
        /**
         * JvmField exposes a single shared "splash" instance as a static field to Java.
         */
        @JvmField
        val splashAd = SplashAd("splash")
    }
}
