/*
 * Pairs a font source with whether loading it succeeded.
 */
package com.quaberia.diy.theme.res.font.model

import font.FontSource

data class LoadFontResult(val font: FontSource, val hasSuccess: Boolean) {
}
