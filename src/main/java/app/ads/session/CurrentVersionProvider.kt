/*
 * Supplies the running version by parsing a fixed version string. If parsing fails, it logs that
 * string and falls back to Version.ZERO.
 */
package app.ads.session

import logging.Dispatcher
import app.model.Version

object CurrentVersionProvider : () -> Version {
    private const val VERSION_CODE = "3.7.1"

    override fun invoke(): Version =
        Version.parse(VERSION_CODE) ?: run {
            Dispatcher.instance.log("Unexpected version parsing error: $VERSION_CODE")
            Version.ZERO
        }
}
