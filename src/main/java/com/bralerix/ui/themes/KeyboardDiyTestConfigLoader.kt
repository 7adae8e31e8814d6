/*
 * Keeps the current DIY test config in a mutable singleton field that starts with the data class
 * defaults. loadConfig replaces it with getDiyKeyboardTest's result, fetched on the IO dispatcher,
 * so earlier readers see defaults.
 */
package com.bralerix.ui.themes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remoteconfig.getDiyKeyboardTest

object KeyboardDiyTestConfigLoader {

    var defaultConfig = KeyboardDiyTestConfig(
        diyEntryTest = 0,
        discoverEntryTest = 0,
        diyKeyboardUnlockTest = 0,
        popUpTest = 0,
        popUpText = "Come get your own designed keyboard"
    )

    suspend fun loadConfig() {
        defaultConfig = withContext(Dispatchers.IO) { getDiyKeyboardTest() }
    }

}
