package mainpage

/** A screen with tabs that reports the index of the tab it shows. */
interface CurrentTabProvider {
    fun count(): Int
}
