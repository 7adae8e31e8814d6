/*
 * Callbacks for paging views: scroll offset, selected page, scroll state.
 */
package pagechange

/**
 * ViewPager PageChangeListener
 */
interface PageChangeListener {
    fun onPageScrolled(offset: Float)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
}
