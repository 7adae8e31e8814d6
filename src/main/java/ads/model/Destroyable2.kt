/*
 * Contract with one destroy() method, which EmbeddedAd and FullscreenAd2 implement so that it runs
 * once.
 */
package ads.model

interface Destroyable2 {
    /** 销毁广告实例 */
    fun destroy()
}
