package valtara

/** The ad debug switch, under the name the application reads. */
typealias AdDebugFlags = valtara.ui.DebugFlags
