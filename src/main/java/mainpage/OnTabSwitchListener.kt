package mainpage

/** Asks the main screen to show one of its tabs (0 keyboard home, 1 wallpaper, 2 sticker store, 3 my). */
interface OnTabSwitchListener {
    fun onSwitch(tab: Int)
}
