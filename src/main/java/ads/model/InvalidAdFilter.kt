/*
 * Predicate that is true for ads whose isValid() is false; AdQueue removes those ads.
 */
package ads.model

/** 判断广告是否已失效 */
class InvalidAdFilter : (AdInstance) -> Boolean {
    override fun invoke(ad: AdInstance): Boolean = !ad.isValid()
}
