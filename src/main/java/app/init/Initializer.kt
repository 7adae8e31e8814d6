/*
 * A contract for one startup step: each implementation does its setup in init, given the App.
 */
package app.init

import com.bralerix.plugin.manager.App

interface Initializer {
    fun init(app: App)
}
