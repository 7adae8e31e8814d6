/*
 * Callback that receives new AppearanceParams whenever an appearance change is reported.
 */
package app.ads.render;

import io.bidmachine.rendering.model.AppearanceParams;

public interface AppearanceListener {
    void onAppearanceChanged(AppearanceParams params);
}
