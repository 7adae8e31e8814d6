/*
 * Defines what a renderable ad element exposes: an optional view, layout params, readiness,
 * lifecycle calls and a controller listener.
 */
package app.ads.render

import android.view.View
import android.view.ViewGroup
import io.bidmachine.rendering.model.AdElementParams
import yb0.AdElementControllerListener

public interface AdElement {

    /**
     * AdElementLayouter calls this right after adding the view to its container, and catches any
     * exception it throws.
     */
    public fun attachTo(rootContainer: ViewGroup) { /* empty by default */ }

    public val view: View?

    public val params: AdElementParams

    public val isReady: Boolean

    public fun show()

    public fun onShown() { /* empty by default */ }

    public fun hide()

    public fun resume()

    public fun destroy()

    public fun setListener(listener: AdElementControllerListener?)

}
