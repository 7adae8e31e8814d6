/*
 * Exposes CurrentVersionProvider through an instance property typed as a plain () -> Version
 * supplier.
 */
package app.ads.session

import app.model.Version

class VersionProviderHolder {
    val currentVersionProvider: () -> Version = CurrentVersionProvider
}
