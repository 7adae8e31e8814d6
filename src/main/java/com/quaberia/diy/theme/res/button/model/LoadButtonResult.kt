/*
 * Reports whether loading a button by its id succeeded, with its info.
 */
package com.quaberia.diy.theme.res.button.model

data class LoadButtonResult(val itemId: String, val hasSuccess: Boolean, val info: ButtonInfo?)
