package state

/**
 * A value held by reference and read or replaced later: the rewarded countdown timer keeps its
 * measured size in one (the receiver of app.wallpaper.detail.IndexedActionLambda kind 2).
 */
class LazyValue(var value: Any?)
