/*
 * Mutable state the base renderer creates and shares with its GL renderer; mode starts at 1.
 */
package app.parallax

import app.wallpaper.detail.DetailUiUpdateLambda
import com.unity3d.services.core.di.o1_2

class LoaderState {
    var listener: DetailUiUpdateLambda? = null
    var callback: o1_2? = null
    var mode: Int = 1
}
