package adconfig

/** The ad debug switch, under the name the ad config code imports. */
typealias AdDebugFlags = valtara.ui.DebugFlags
