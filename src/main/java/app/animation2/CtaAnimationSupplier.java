/*
 * Lazy supplier whose result depends on kind. Kind 0 gives a new default Gson instance, and any
 * other kind, including negative values, gives the same fixed animation log message.
 */
package app.animation2;

import com.google.gson.GsonBuilder;
import com.kk.parallax.wallpaper.ParallaxSettings;

import kotlin.jvm.functions.Function0;

public final class CtaAnimationSupplier implements Function0 {
    public final int kind;

    public CtaAnimationSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ParallaxSettings.Companion companion = ParallaxSettings.Companion;
                return new GsonBuilder().create();
            default:
                return "CtaAnimation: onAnimationStart";
        }
    }
}
