package state

/**
 * The scope an ad web view's effect runs in (the argument of app.wallpaper.detail.ThemeActionLambda
 * kind 2, handed on to the ad renderer's webview.a_2).
 */
interface EffectScope
