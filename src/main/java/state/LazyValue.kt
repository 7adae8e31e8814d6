package state

/**
 * A value computed on its first read and kept: the rewarded countdown timer holds its state in one
 * (the receiver of app.wallpaper.detail.IndexedActionLambda kind 2), and
 * app.ads.session.TargetingSignalsTask reads a flag from one.
 */
class LazyValue<T>(initializer: () -> T) {
    val value: T by lazy(initializer)
}
