/*
 * Declares a one-method interface, onSplashFinish, taking no arguments and returning nothing.
 */
package app.splash

interface SplashCallback {
    fun onSplashFinish()
}
