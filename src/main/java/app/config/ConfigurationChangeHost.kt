/*
 * Declares paired add and remove calls for listeners that receive Configuration objects.
 */
package app.config

import android.content.res.Configuration
import n3.b_2

interface ConfigurationChangeHost {
    fun addOnConfigurationChangedListener(listener: b_2<Configuration>)
    fun removeOnConfigurationChangedListener(listener: b_2<Configuration>)

}
