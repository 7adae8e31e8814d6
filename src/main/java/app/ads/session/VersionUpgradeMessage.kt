/*
 * Builds the upgrade log text only when get is called. A null lastMaxVersion prints as "null".
 */
package app.ads.session

import app.di.Supplier
import app.model.Version

class VersionUpgradeMessage(
    val fromVersion: Version,
    val toVersion: Version,
    val lastMaxVersion: Version?
) : Supplier<Any> {
    override fun get(): Any {
        return "Upgrade detected: " + fromVersion + " -> " + toVersion + ", last max version: " + lastMaxVersion
    }
}
